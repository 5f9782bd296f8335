/*
 * Builds a SmartHomeRouter from a NavigationRouter. get() first resolves the NavigationRouter from
 * its provider, then passes it with the module to the static helper. The router dependency is
 * therefore asked for again on each call, and the module decides how to turn it into a
 * SmartHomeRouter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.flow.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter;

public final class SmartHomeModule_ProvideSmartHomeRouterFactory implements Factory<SmartHomeRouter> {
  private final SmartHomeModule module;

  private final Provider<NavigationRouter> routerProvider;

  public SmartHomeModule_ProvideSmartHomeRouterFactory(SmartHomeModule module,
      Provider<NavigationRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public SmartHomeRouter get() {
    return provideSmartHomeRouter(module, routerProvider.get());
  }

  public static SmartHomeModule_ProvideSmartHomeRouterFactory create(SmartHomeModule module,
      Provider<NavigationRouter> routerProvider) {
    return new SmartHomeModule_ProvideSmartHomeRouterFactory(module, routerProvider);
  }

  /**
   * Takes an already resolved router, so it works without any Provider; a null result from the
   * module raises a NullPointerException.
   */
  public static SmartHomeRouter provideSmartHomeRouter(SmartHomeModule instance,
      NavigationRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.provideSmartHomeRouter(router));
  }
}
