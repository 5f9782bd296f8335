/*
 * Derives a HomeScreenRouter from a SmartHomeRouter, the same type that
 * SmartHomeModule_ProvideSmartHomeRouterFactory builds. get() resolves the SmartHomeRouter from
 * its provider on every call, then hands it with the module to the static helper, where the module
 * turns it into the home-screen router.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.home.navigation.HomeScreenRouter;

public final class HomeModule_ProvideHomeScreenRouterFactory implements Factory<HomeScreenRouter> {
  private final HomeModule module;

  private final Provider<SmartHomeRouter> routerProvider;

  public HomeModule_ProvideHomeScreenRouterFactory(HomeModule module,
      Provider<SmartHomeRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public HomeScreenRouter get() {
    return provideHomeScreenRouter(module, routerProvider.get());
  }

  public static HomeModule_ProvideHomeScreenRouterFactory create(HomeModule module,
      Provider<SmartHomeRouter> routerProvider) {
    return new HomeModule_ProvideHomeScreenRouterFactory(module, routerProvider);
  }

  /**
   * A null from the module throws a NullPointerException here.
   */
  public static HomeScreenRouter provideHomeScreenRouter(HomeModule instance,
      SmartHomeRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeScreenRouter(router));
  }
}
