/*
 * Supplies Dagger with a NavigationRouter by calling NavigationModule.provideFlowRouter with a
 * MainRouter taken from the injected provider. The instance get() hands off to the static
 * provideFlowRouter, which callers that already hold a MainRouter can also use directly.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.main.navigation.MainRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter;

public final class NavigationModule_ProvideFlowRouterFactory implements Factory<NavigationRouter> {
  private final NavigationModule module;

  private final Provider<MainRouter> mainRouterProvider;

  public NavigationModule_ProvideFlowRouterFactory(NavigationModule module,
      Provider<MainRouter> mainRouterProvider) {
    this.module = module;
    this.mainRouterProvider = mainRouterProvider;
  }

  @Override
  public NavigationRouter get() {
    // A MainRouter is pulled from its provider on each get(), so whether routers are shared
    // depends on how that provider is scoped.
    return provideFlowRouter(module, mainRouterProvider.get());
  }

  public static NavigationModule_ProvideFlowRouterFactory create(NavigationModule module,
      Provider<MainRouter> mainRouterProvider) {
    return new NavigationModule_ProvideFlowRouterFactory(module, mainRouterProvider);
  }

  public static NavigationRouter provideFlowRouter(NavigationModule instance,
      MainRouter mainRouter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // failure shows up here and not at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFlowRouter(mainRouter));
  }
}
