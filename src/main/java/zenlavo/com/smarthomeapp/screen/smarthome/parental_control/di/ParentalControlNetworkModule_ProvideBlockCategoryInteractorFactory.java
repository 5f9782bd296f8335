/*
 * Creates a BlockCategoryInteractor by giving a ParentalControlRepository to
 * ParentalControlNetworkModule.provideBlockCategoryInteractor. get() resolves the repository,
 * delegates to the static helper, and returns the module's result only after a null check.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di;

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.block.BlockCategoryInteractor;

public final class ParentalControlNetworkModule_ProvideBlockCategoryInteractorFactory implements Factory<BlockCategoryInteractor> {
  private final ParentalControlNetworkModule module;

  /**
   * Read only inside get(), so constructing or creating this factory never touches the repository.
   */
  private final Provider<ParentalControlRepository> repositoryProvider;

  public ParentalControlNetworkModule_ProvideBlockCategoryInteractorFactory(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BlockCategoryInteractor get() {
    // Each call produces whatever the module returns for the freshly resolved repository; nothing
    // is cached in this factory.
    return provideBlockCategoryInteractor(module, repositoryProvider.get());
  }

  public static ParentalControlNetworkModule_ProvideBlockCategoryInteractorFactory create(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    return new ParentalControlNetworkModule_ProvideBlockCategoryInteractorFactory(module, repositoryProvider);
  }

  public static BlockCategoryInteractor provideBlockCategoryInteractor(
      ParentalControlNetworkModule instance, ParentalControlRepository repository) {
    // A null interactor from the module causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBlockCategoryInteractor(repository));
  }
}
