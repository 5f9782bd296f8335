/*
 * Builds CyberDevicesPresenter objects from three providers: the devices interactor, the resource
 * provider and the cyber-security router. get() resolves each dependency and passes them to
 * newInstance, which calls the presenter's constructor. create only wraps the providers in a new
 * factory, and no presenter is kept here.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.devices;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.cyber.interactors.devices.GetDevicesInteractor;
import zenlavo.com.smarthomeapp.screen.cyber.navigation.CyberSecurityRouter;

public final class CyberDevicesPresenter_Factory implements Factory<CyberDevicesPresenter> {
  private final Provider<GetDevicesInteractor> getDevicesInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CyberSecurityRouter> routerProvider;

  public CyberDevicesPresenter_Factory(Provider<GetDevicesInteractor> getDevicesInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CyberSecurityRouter> routerProvider) {
    this.getDevicesInteractorProvider = getDevicesInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CyberDevicesPresenter get() {
    // The providers are asked in constructor-argument order on every call, so each get() yields a
    // new presenter; whether its dependencies are shared depends on their own bindings.
    return newInstance(getDevicesInteractorProvider.get(), resourceProvider.get(), routerProvider.get());
  }

  public static CyberDevicesPresenter_Factory create(
      Provider<GetDevicesInteractor> getDevicesInteractorProvider,
      Provider<ResourceProvider> resourceProvider, Provider<CyberSecurityRouter> routerProvider) {
    return new CyberDevicesPresenter_Factory(getDevicesInteractorProvider, resourceProvider, routerProvider);
  }

  /**
   * Static, so code that already holds resolved dependencies can build a presenter without any
   * Provider.
   */
  public static CyberDevicesPresenter newInstance(GetDevicesInteractor getDevicesInteractor,
      ResourceProvider resourceProvider, CyberSecurityRouter router) {
    return new CyberDevicesPresenter(getDevicesInteractor, resourceProvider, router);
  }
}
