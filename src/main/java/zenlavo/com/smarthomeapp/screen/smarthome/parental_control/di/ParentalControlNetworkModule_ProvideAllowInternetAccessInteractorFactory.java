/*
 * Creates an AllowInternetAccessInteractor by passing a ParentalControlRepository to
 * ParentalControlNetworkModule.provideAllowInternetAccessInteractor. This is one of the interactor
 * types the AddLimitInternetAccessPresenter factory requests. Each get() resolves the repository
 * and then calls the module through the static helper, which rejects a null result.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di;

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.allow.AllowInternetAccessInteractor;

public final class ParentalControlNetworkModule_ProvideAllowInternetAccessInteractorFactory implements Factory<AllowInternetAccessInteractor> {
  private final ParentalControlNetworkModule module;

  /**
   * Resolved on each get(). Whether several interactors share one repository depends on how this
   * provider is bound, not on this class.
   */
  private final Provider<ParentalControlRepository> repositoryProvider;

  public ParentalControlNetworkModule_ProvideAllowInternetAccessInteractorFactory(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AllowInternetAccessInteractor get() {
    // The repository is fetched before the module method runs, so an error while building it
    // surfaces here and no interactor is created.
    return provideAllowInternetAccessInteractor(module, repositoryProvider.get());
  }

  public static ParentalControlNetworkModule_ProvideAllowInternetAccessInteractorFactory create(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    return new ParentalControlNetworkModule_ProvideAllowInternetAccessInteractorFactory(module, repositoryProvider);
  }

  public static AllowInternetAccessInteractor provideAllowInternetAccessInteractor(
      ParentalControlNetworkModule instance, ParentalControlRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAllowInternetAccessInteractor(repository));
  }
}
