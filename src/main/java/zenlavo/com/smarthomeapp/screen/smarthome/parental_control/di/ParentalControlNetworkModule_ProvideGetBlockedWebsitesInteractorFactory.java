/*
 * Creates a GetBlockedWebsitesInteractor by handing a ParentalControlRepository to
 * ParentalControlNetworkModule.provideGetBlockedWebsitesInteractor. get() first resolves the
 * repository, then delegates to the static helper, which calls the module and null-checks its
 * result.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di;

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.get.GetBlockedWebsitesInteractor;

public final class ParentalControlNetworkModule_ProvideGetBlockedWebsitesInteractorFactory implements Factory<GetBlockedWebsitesInteractor> {
  private final ParentalControlNetworkModule module;

  /**
   * Consulted only in get(); creating the factory through create() does not resolve the
   * repository.
   */
  private final Provider<ParentalControlRepository> repositoryProvider;

  public ParentalControlNetworkModule_ProvideGetBlockedWebsitesInteractorFactory(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBlockedWebsitesInteractor get() {
    // Resolving the repository comes before the module call, so a failure there stops the request
    // before any interactor exists.
    return provideGetBlockedWebsitesInteractor(module, repositoryProvider.get());
  }

  public static ParentalControlNetworkModule_ProvideGetBlockedWebsitesInteractorFactory create(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    return new ParentalControlNetworkModule_ProvideGetBlockedWebsitesInteractorFactory(module, repositoryProvider);
  }

  public static GetBlockedWebsitesInteractor provideGetBlockedWebsitesInteractor(
      ParentalControlNetworkModule instance, ParentalControlRepository repository) {
    // Passing through checkNotNullFromProvides means a null from the module is reported as a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideGetBlockedWebsitesInteractor(repository));
  }
}
