/*
 * Creates a BlockWebsiteInteractor by passing a ParentalControlRepository to
 * ParentalControlNetworkModule.provideBlockWebsiteInteractor. get() resolves the repository, calls
 * the module through the static helper, and null-checks the interactor before returning it.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di;

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.block.BlockWebsiteInteractor;

public final class ParentalControlNetworkModule_ProvideBlockWebsiteInteractorFactory implements Factory<BlockWebsiteInteractor> {
  private final ParentalControlNetworkModule module;

  /**
   * Resolved lazily, inside get() only, so the repository is not built until an interactor is
   * actually requested.
   */
  private final Provider<ParentalControlRepository> repositoryProvider;

  public ParentalControlNetworkModule_ProvideBlockWebsiteInteractorFactory(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BlockWebsiteInteractor get() {
    // The repository is resolved first; if that throws, the module is never called.
    return provideBlockWebsiteInteractor(module, repositoryProvider.get());
  }

  public static ParentalControlNetworkModule_ProvideBlockWebsiteInteractorFactory create(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    return new ParentalControlNetworkModule_ProvideBlockWebsiteInteractorFactory(module, repositoryProvider);
  }

  public static BlockWebsiteInteractor provideBlockWebsiteInteractor(
      ParentalControlNetworkModule instance, ParentalControlRepository repository) {
    // The static helper can be used with an already resolved repository; a null from the module
    // raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBlockWebsiteInteractor(repository));
  }
}
