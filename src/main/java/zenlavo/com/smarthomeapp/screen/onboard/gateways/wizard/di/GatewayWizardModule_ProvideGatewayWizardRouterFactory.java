/*
 * Dagger factory that obtains a GatewayWizardRouter by calling provideGatewayWizardRouter on a
 * GatewayWizardModule instance, passing the gateways screen router resolved from its provider. The
 * module object is held directly rather than through a provider.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.navigation.GatewayWizardRouter;
import zenlavo.com.smarthomeapp.screen.onboard.navigation.GatewaysScreenRouter;

public final class GatewayWizardModule_ProvideGatewayWizardRouterFactory implements Factory<GatewayWizardRouter> {
  private final GatewayWizardModule module;

  private final Provider<GatewaysScreenRouter> gatewaysRouterProvider;

  public GatewayWizardModule_ProvideGatewayWizardRouterFactory(GatewayWizardModule module,
      Provider<GatewaysScreenRouter> gatewaysRouterProvider) {
    this.module = module;
    this.gatewaysRouterProvider = gatewaysRouterProvider;
  }

  @Override
  public GatewayWizardRouter get() {
    // The gateways router is resolved at each get call, and the module method runs once per call,
    // with no caching in this factory.
    return provideGatewayWizardRouter(module, gatewaysRouterProvider.get());
  }

  public static GatewayWizardModule_ProvideGatewayWizardRouterFactory create(
      GatewayWizardModule module, Provider<GatewaysScreenRouter> gatewaysRouterProvider) {
    return new GatewayWizardModule_ProvideGatewayWizardRouterFactory(module, gatewaysRouterProvider);
  }

  public static GatewayWizardRouter provideGatewayWizardRouter(GatewayWizardModule instance,
      GatewaysScreenRouter gatewaysRouter) {
    // checkNotNullFromProvides throws if the module method returns null, instead of letting null
    // pass on into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayWizardRouter(gatewaysRouter));
  }
}
