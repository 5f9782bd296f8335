/*
 * Creates a GetBlockCategoriesInteractor by passing a ParentalControlRepository to
 * ParentalControlNetworkModule.provideGetBlockCategoriesInteractor. Each get() resolves the
 * repository, hands it to the module via the static helper, and returns the result only if it is
 * not null.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di;

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.get.GetBlockCategoriesInteractor;

public final class ParentalControlNetworkModule_ProvideGetBlockCategoriesInteractorFactory implements Factory<GetBlockCategoriesInteractor> {
  private final ParentalControlNetworkModule module;

  /**
   * Repository source for the interactor; it is queried on every get() instead of being stored
   * once.
   */
  private final Provider<ParentalControlRepository> repositoryProvider;

  public ParentalControlNetworkModule_ProvideGetBlockCategoriesInteractorFactory(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBlockCategoriesInteractor get() {
    // Nothing is kept between calls, so each request re-runs the module method with a newly
    // resolved repository unless that provider itself returns a shared instance.
    return provideGetBlockCategoriesInteractor(module, repositoryProvider.get());
  }

  public static ParentalControlNetworkModule_ProvideGetBlockCategoriesInteractorFactory create(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    return new ParentalControlNetworkModule_ProvideGetBlockCategoriesInteractorFactory(module, repositoryProvider);
  }

  public static GetBlockCategoriesInteractor provideGetBlockCategoriesInteractor(
      ParentalControlNetworkModule instance, ParentalControlRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException when the module yields null, so
    // consumers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideGetBlockCategoriesInteractor(repository));
  }
}
