/*
 * Creates ParentalControlDevicesPresenter instances for Dagger from three providers: a
 * GetDevicesInteractor, a ResourceProvider and a ParentalControlRouter. get() resolves all three
 * and passes them to newInstance, which calls the presenter's constructor. The fields, the
 * constructor, create() and newInstance all keep the same dependency order.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.device.get.GetDevicesInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.ParentalControlRouter;

public final class ParentalControlDevicesPresenter_Factory implements Factory<ParentalControlDevicesPresenter> {
  private final Provider<GetDevicesInteractor> getDevicesInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ParentalControlRouter> routerProvider;

  public ParentalControlDevicesPresenter_Factory(
      Provider<GetDevicesInteractor> getDevicesInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ParentalControlRouter> routerProvider) {
    this.getDevicesInteractorProvider = getDevicesInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ParentalControlDevicesPresenter get() {
    // Each call builds a new presenter. Whether the interactor, the resource provider and the
    // router are shared between presenters is decided by the providers' own scoping.
    return newInstance(getDevicesInteractorProvider.get(), resourceProvider.get(), routerProvider.get());
  }

  public static ParentalControlDevicesPresenter_Factory create(
      Provider<GetDevicesInteractor> getDevicesInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ParentalControlRouter> routerProvider) {
    return new ParentalControlDevicesPresenter_Factory(getDevicesInteractorProvider, resourceProvider, routerProvider);
  }

  /**
   * The parameter order must match the ParentalControlDevicesPresenter constructor. A new
   * dependency has to be added here, in create(), in the constructor and as a field.
   */
  public static ParentalControlDevicesPresenter newInstance(
      GetDevicesInteractor getDevicesInteractor, ResourceProvider resourceProvider,
      ParentalControlRouter router) {
    return new ParentalControlDevicesPresenter(getDevicesInteractor, resourceProvider, router);
  }
}
