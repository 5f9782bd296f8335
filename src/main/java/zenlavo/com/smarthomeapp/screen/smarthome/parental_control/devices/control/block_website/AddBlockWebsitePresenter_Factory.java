/*
 * Builds AddBlockWebsitePresenter objects for Dagger from two dependencies, the web supervision
 * interactor and the resource provider. Dagger keeps the factory made by create; each get() pulls
 * both dependencies from their Providers and passes them to newInstance, which calls the presenter
 * constructor.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_website;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.web.GetWebSupervisionInteractor;

public final class AddBlockWebsitePresenter_Factory implements Factory<AddBlockWebsitePresenter> {
  private final Provider<GetWebSupervisionInteractor> getWebSupervisionInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AddBlockWebsitePresenter_Factory(
      Provider<GetWebSupervisionInteractor> getWebSupervisionInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.getWebSupervisionInteractorProvider = getWebSupervisionInteractorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AddBlockWebsitePresenter get() {
    // A new presenter is built on every call, and any sharing of the two dependencies depends on
    // how their Providers are scoped.
    return newInstance(getWebSupervisionInteractorProvider.get(), resourceProvider.get());
  }

  public static AddBlockWebsitePresenter_Factory create(
      Provider<GetWebSupervisionInteractor> getWebSupervisionInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AddBlockWebsitePresenter_Factory(getWebSupervisionInteractorProvider, resourceProvider);
  }

  /**
   * Static, so a presenter can be built from values already in hand, with no Providers involved.
   */
  public static AddBlockWebsitePresenter newInstance(
      GetWebSupervisionInteractor getWebSupervisionInteractor, ResourceProvider resourceProvider) {
    return new AddBlockWebsitePresenter(getWebSupervisionInteractor, resourceProvider);
  }
}
