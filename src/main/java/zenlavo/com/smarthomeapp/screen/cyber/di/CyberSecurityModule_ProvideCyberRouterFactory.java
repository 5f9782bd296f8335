/*
 * Builds a CyberSecurityRouter from a parent NavigationRouter by delegating to the module's
 * provideCyberRouter method. The parent router is requested from its provider only when get()
 * runs, and a null router from the module fails with a NullPointerException.
 */
package zenlavo.com.smarthomeapp.screen.cyber.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.cyber.navigation.CyberSecurityRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter;

public final class CyberSecurityModule_ProvideCyberRouterFactory implements Factory<CyberSecurityRouter> {
  private final CyberSecurityModule module;

  private final Provider<NavigationRouter> parentRouterProvider;

  public CyberSecurityModule_ProvideCyberRouterFactory(CyberSecurityModule module,
      Provider<NavigationRouter> parentRouterProvider) {
    this.module = module;
    this.parentRouterProvider = parentRouterProvider;
  }

  @Override
  public CyberSecurityRouter get() {
    return provideCyberRouter(module, parentRouterProvider.get());
  }

  public static CyberSecurityModule_ProvideCyberRouterFactory create(CyberSecurityModule module,
      Provider<NavigationRouter> parentRouterProvider) {
    return new CyberSecurityModule_ProvideCyberRouterFactory(module, parentRouterProvider);
  }

  public static CyberSecurityRouter provideCyberRouter(CyberSecurityModule instance,
      NavigationRouter parentRouter) {
    // checkNotNullFromProvides returns the router unchanged when it is non-null and throws
    // otherwise, so whoever requested it never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideCyberRouter(parentRouter));
  }
}
