/*
 * Creates ParentalControlAnalyticsPresenter objects for Dagger from three providers: a
 * GetDevicesInteractor, a ResourceProvider and a ParentalControlRouter. get() resolves all three
 * providers and passes the values to newInstance, which runs the presenter's constructor. The
 * fields, the constructor, create() and newInstance all list the dependencies in the same order.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.device.get.GetDevicesInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.ParentalControlRouter;

public final class ParentalControlAnalyticsPresenter_Factory implements Factory<ParentalControlAnalyticsPresenter> {
  private final Provider<GetDevicesInteractor> getDevicesInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ParentalControlRouter> routerProvider;

  public ParentalControlAnalyticsPresenter_Factory(
      Provider<GetDevicesInteractor> getDevicesInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ParentalControlRouter> routerProvider) {
    this.getDevicesInteractorProvider = getDevicesInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ParentalControlAnalyticsPresenter get() {
    // Every call returns a new presenter, because newInstance always uses new. Only the three
    // dependencies may be shared, depending on how their providers are scoped.
    return newInstance(getDevicesInteractorProvider.get(), resourceProvider.get(), routerProvider.get());
  }

  public static ParentalControlAnalyticsPresenter_Factory create(
      Provider<GetDevicesInteractor> getDevicesInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ParentalControlRouter> routerProvider) {
    return new ParentalControlAnalyticsPresenter_Factory(getDevicesInteractorProvider, resourceProvider, routerProvider);
  }

  /**
   * The arguments follow the presenter constructor's order. Adding or removing a dependency
   * therefore means changing this method, create(), the constructor and the fields together.
   */
  public static ParentalControlAnalyticsPresenter newInstance(
      GetDevicesInteractor getDevicesInteractor, ResourceProvider resourceProvider,
      ParentalControlRouter router) {
    return new ParentalControlAnalyticsPresenter(getDevicesInteractor, resourceProvider, router);
  }
}
