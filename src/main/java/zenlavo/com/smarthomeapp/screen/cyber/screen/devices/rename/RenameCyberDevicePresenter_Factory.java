/*
 * Creates RenameCyberDevicePresenter objects from a rename-device interactor, a resource provider
 * and the cyber-security router. get() pulls one value from each stored provider and forwards them
 * to newInstance, which calls the constructor. create only wraps the three providers in a new
 * factory, and no presenter is cached here.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.devices.rename;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.cyber.interactors.devices.RenameDeviceInteractor;
import zenlavo.com.smarthomeapp.screen.cyber.navigation.CyberSecurityRouter;

public final class RenameCyberDevicePresenter_Factory implements Factory<RenameCyberDevicePresenter> {
  private final Provider<RenameDeviceInteractor> renameDeviceInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CyberSecurityRouter> routerProvider;

  public RenameCyberDevicePresenter_Factory(
      Provider<RenameDeviceInteractor> renameDeviceInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CyberSecurityRouter> routerProvider) {
    this.renameDeviceInteractorProvider = renameDeviceInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public RenameCyberDevicePresenter get() {
    // Dependencies are resolved in constructor-argument order on every call: interactor, resource
    // provider, then router. Two get() calls therefore give two distinct presenters.
    return newInstance(renameDeviceInteractorProvider.get(), resourceProvider.get(), routerProvider.get());
  }

  public static RenameCyberDevicePresenter_Factory create(
      Provider<RenameDeviceInteractor> renameDeviceInteractorProvider,
      Provider<ResourceProvider> resourceProvider, Provider<CyberSecurityRouter> routerProvider) {
    return new RenameCyberDevicePresenter_Factory(renameDeviceInteractorProvider, resourceProvider, routerProvider);
  }

  /**
   * Static, so a caller with already resolved dependencies can build a presenter without going
   * through the providers.
   */
  public static RenameCyberDevicePresenter newInstance(
      RenameDeviceInteractor renameDeviceInteractor, ResourceProvider resourceProvider,
      CyberSecurityRouter router) {
    return new RenameCyberDevicePresenter(renameDeviceInteractor, resourceProvider, router);
  }
}
