/*
 * Builds AddSatellitePresenter objects for injection from three providers: an IRouter, a
 * ResourceProvider and a ScreensRouter. get pulls one value from each provider and passes them to
 * newInstance, which calls the presenter constructor in that same argument order.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.addsatellite;

import com.smarthome.routerutil.IRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.smarthome.router.navigation.ScreensRouter;

public final class AddSatellitePresenter_Factory implements Factory<AddSatellitePresenter> {
  private final Provider<IRouter> routerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ScreensRouter> screensRouterProvider;

  public AddSatellitePresenter_Factory(Provider<IRouter> routerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ScreensRouter> screensRouterProvider) {
    this.routerProvider = routerProvider;
    this.resourceProvider = resourceProvider;
    this.screensRouterProvider = screensRouterProvider;
  }

  @Override
  public AddSatellitePresenter get() {
    // Every call queries all three providers again and makes a new presenter, so whether the
    // dependencies are shared depends only on how those providers are scoped.
    return newInstance(routerProvider.get(), resourceProvider.get(), screensRouterProvider.get());
  }

  public static AddSatellitePresenter_Factory create(Provider<IRouter> routerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ScreensRouter> screensRouterProvider) {
    return new AddSatellitePresenter_Factory(routerProvider, resourceProvider, screensRouterProvider);
  }

  /**
   * Static path that takes ready values, so callers can build the presenter without wrapping its
   * dependencies in providers.
   */
  public static AddSatellitePresenter newInstance(IRouter router, ResourceProvider resourceProvider,
      ScreensRouter screensRouter) {
    return new AddSatellitePresenter(router, resourceProvider, screensRouter);
  }
}
