/*
 * Supplies GetBlockedWebsitesInteractorImpl objects through Dagger's Factory interface. get()
 * reads a repository from the stored provider and hands it to newInstance, so the interactor's
 * only dependency arrives through its constructor.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.get;

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBlockedWebsitesInteractorImpl_Factory implements Factory<GetBlockedWebsitesInteractorImpl> {
  private final Provider<ParentalControlRepository> repositoryProvider;

  public GetBlockedWebsitesInteractorImpl_Factory(
      Provider<ParentalControlRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBlockedWebsitesInteractorImpl get() {
    // The provider is asked again on every call and a fresh interactor is returned each time.
    return newInstance(repositoryProvider.get());
  }

  public static GetBlockedWebsitesInteractorImpl_Factory create(
      Provider<ParentalControlRepository> repositoryProvider) {
    return new GetBlockedWebsitesInteractorImpl_Factory(repositoryProvider);
  }

  /**
   * Static so that code already holding a repository can build the interactor without any
   * provider.
   */
  public static GetBlockedWebsitesInteractorImpl newInstance(ParentalControlRepository repository) {
    return new GetBlockedWebsitesInteractorImpl(repository);
  }
}
