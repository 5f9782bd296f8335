/*
 * Supplies a ScreensRouter built by RouterModule.provideRouter from a parent NavigationRouter. get
 * first fetches the parent router from its provider, then passes the module and that router to the
 * static provideRouter, which rejects a null result.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.router.navigation.ScreensRouter;

public final class RouterModule_ProvideRouterFactory implements Factory<ScreensRouter> {
  private final RouterModule module;

  private final Provider<NavigationRouter> parentRouterProvider;

  public RouterModule_ProvideRouterFactory(RouterModule module,
      Provider<NavigationRouter> parentRouterProvider) {
    this.module = module;
    this.parentRouterProvider = parentRouterProvider;
  }

  @Override
  public ScreensRouter get() {
    // The parent provider and the module method run again on every get call, so any reuse of one
    // router must come from scoping outside this class.
    return provideRouter(module, parentRouterProvider.get());
  }

  public static RouterModule_ProvideRouterFactory create(RouterModule module,
      Provider<NavigationRouter> parentRouterProvider) {
    return new RouterModule_ProvideRouterFactory(module, parentRouterProvider);
  }

  public static ScreensRouter provideRouter(RouterModule instance,
      NavigationRouter parentRouter) {
    // A null return from the module method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(parentRouter));
  }
}
