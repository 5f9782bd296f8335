/*
 * Builds a GatewaysScreenRouter from GatewaysManagementModule and a parent MainRouter. get first
 * pulls the MainRouter from its provider and then passes it to the module, so the parent router
 * must be resolvable whenever this router is requested.
 */
package zenlavo.com.smarthomeapp.screen.onboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.main.navigation.MainRouter;
import zenlavo.com.smarthomeapp.screen.onboard.navigation.GatewaysScreenRouter;

public final class GatewaysManagementModule_ProvideGatewayScreenRouterFactory implements Factory<GatewaysScreenRouter> {
  private final GatewaysManagementModule module;

  /**
   * Read on every get, so the parent router is fetched each time rather than held by the factory.
   */
  private final Provider<MainRouter> parentRouterProvider;

  public GatewaysManagementModule_ProvideGatewayScreenRouterFactory(
      GatewaysManagementModule module, Provider<MainRouter> parentRouterProvider) {
    this.module = module;
    this.parentRouterProvider = parentRouterProvider;
  }

  @Override
  public GatewaysScreenRouter get() {
    return provideGatewayScreenRouter(module, parentRouterProvider.get());
  }

  public static GatewaysManagementModule_ProvideGatewayScreenRouterFactory create(
      GatewaysManagementModule module, Provider<MainRouter> parentRouterProvider) {
    return new GatewaysManagementModule_ProvideGatewayScreenRouterFactory(module, parentRouterProvider);
  }

  public static GatewaysScreenRouter provideGatewayScreenRouter(
      GatewaysManagementModule instance, MainRouter parentRouter) {
    // Rejects a null router from the module with NullPointerException; the parentRouter argument
    // is passed on as given and is not checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayScreenRouter(parentRouter));
  }
}
