/*
 * Supplies the GatewayFlowRouter by resolving a MainRouter and passing it to the navigation
 * module's provideGatewayFlowRouter. The factory stores only the module and the MainRouter
 * provider, and asks for the MainRouter when get is called.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.gateway.navigation.GatewayFlowRouter;
import zenlavo.com.smarthomeapp.screen.main.navigation.MainRouter;

public final class GatewayNavigationModule_ProvideGatewayFlowRouterFactory implements Factory<GatewayFlowRouter> {
  private final GatewayNavigationModule module;

  private final Provider<MainRouter> mainRouterProvider;

  public GatewayNavigationModule_ProvideGatewayFlowRouterFactory(GatewayNavigationModule module,
      Provider<MainRouter> mainRouterProvider) {
    this.module = module;
    this.mainRouterProvider = mainRouterProvider;
  }

  @Override
  public GatewayFlowRouter get() {
    // The MainRouter is fetched and the module called on every invocation, because this class
    // holds no previous result.
    return provideGatewayFlowRouter(module, mainRouterProvider.get());
  }

  public static GatewayNavigationModule_ProvideGatewayFlowRouterFactory create(
      GatewayNavigationModule module, Provider<MainRouter> mainRouterProvider) {
    return new GatewayNavigationModule_ProvideGatewayFlowRouterFactory(module, mainRouterProvider);
  }

  public static GatewayFlowRouter provideGatewayFlowRouter(GatewayNavigationModule instance,
      MainRouter mainRouter) {
    // Throws NullPointerException if the module returns null, so a missing flow router shows up at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayFlowRouter(mainRouter));
  }
}
