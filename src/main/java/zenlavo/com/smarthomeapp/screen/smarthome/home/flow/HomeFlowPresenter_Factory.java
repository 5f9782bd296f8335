/*
 * Builds HomeFlowPresenter objects whose sole dependency is a HomeScreenRouter; get() resolves the
 * router from its provider and passes it to newInstance, creating a new presenter on every call.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.home.navigation.HomeScreenRouter;

public final class HomeFlowPresenter_Factory implements Factory<HomeFlowPresenter> {
  private final Provider<HomeScreenRouter> routerProvider;

  public HomeFlowPresenter_Factory(Provider<HomeScreenRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public HomeFlowPresenter get() {
    return newInstance(routerProvider.get());
  }

  public static HomeFlowPresenter_Factory create(Provider<HomeScreenRouter> routerProvider) {
    return new HomeFlowPresenter_Factory(routerProvider);
  }

  /**
   * Usable without a provider when a router is already at hand.
   */
  public static HomeFlowPresenter newInstance(HomeScreenRouter router) {
    return new HomeFlowPresenter(router);
  }
}
