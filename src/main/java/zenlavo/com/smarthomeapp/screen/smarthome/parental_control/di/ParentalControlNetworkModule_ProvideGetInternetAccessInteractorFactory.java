/*
 * Creates a GetInternetAccessInteractor by passing a ParentalControlRepository to
 * ParentalControlNetworkModule.provideGetInternetAccessInteractor. This is the interactor type the
 * AddLimitInternetAccessPresenter factory asks for first. Each get() resolves the repository,
 * calls the module through the static helper, and returns the interactor after a null check.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di;

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.get.GetInternetAccessInteractor;

public final class ParentalControlNetworkModule_ProvideGetInternetAccessInteractorFactory implements Factory<GetInternetAccessInteractor> {
  private final ParentalControlNetworkModule module;

  /**
   * Read only when an interactor is requested; creating the factory leaves the repository
   * untouched.
   */
  private final Provider<ParentalControlRepository> repositoryProvider;

  public ParentalControlNetworkModule_ProvideGetInternetAccessInteractorFactory(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInternetAccessInteractor get() {
    // The repository is resolved before the module runs, so an error while building it prevents
    // the interactor, and therefore any presenter that needs it, from being created.
    return provideGetInternetAccessInteractor(module, repositoryProvider.get());
  }

  public static ParentalControlNetworkModule_ProvideGetInternetAccessInteractorFactory create(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    return new ParentalControlNetworkModule_ProvideGetInternetAccessInteractorFactory(module, repositoryProvider);
  }

  public static GetInternetAccessInteractor provideGetInternetAccessInteractor(
      ParentalControlNetworkModule instance, ParentalControlRepository repository) {
    // A null from the module raises a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideGetInternetAccessInteractor(repository));
  }
}
