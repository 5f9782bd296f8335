/*
 * Creates a BlockInternetAccessInteractor from a ParentalControlRepository through
 * ParentalControlNetworkModule.provideBlockInternetAccessInteractor. It follows the same path as
 * the allow interactor: on each get(), the repository provider runs, then the module method, then
 * a null check on the result.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di;

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.block.BlockInternetAccessInteractor;

public final class ParentalControlNetworkModule_ProvideBlockInternetAccessInteractorFactory implements Factory<BlockInternetAccessInteractor> {
  private final ParentalControlNetworkModule module;

  /**
   * Supplies the repository the interactor is built on; it is asked again on every get().
   */
  private final Provider<ParentalControlRepository> repositoryProvider;

  public ParentalControlNetworkModule_ProvideBlockInternetAccessInteractorFactory(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BlockInternetAccessInteractor get() {
    // Because this factory holds no instance, two get() calls give two module invocations; any
    // single shared interactor has to come from scoping outside this class.
    return provideBlockInternetAccessInteractor(module, repositoryProvider.get());
  }

  public static ParentalControlNetworkModule_ProvideBlockInternetAccessInteractorFactory create(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    return new ParentalControlNetworkModule_ProvideBlockInternetAccessInteractorFactory(module, repositoryProvider);
  }

  public static BlockInternetAccessInteractor provideBlockInternetAccessInteractor(
      ParentalControlNetworkModule instance, ParentalControlRepository repository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBlockInternetAccessInteractor(repository));
  }
}
