/*
 * Dagger factory that builds a new energy flow presenter on every get() call and resolves its
 * three dependencies from providers at that moment, not when the factory is built. create wraps
 * the providers, get pulls one value from each and passes them to newInstance, and newInstance is
 * the one place that calls the presenter constructor, with arguments in the order router,
 * restrictions manager, flow router.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictionsManager;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.EnergyManagementRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter;

/**
 * Factory for the energy flow presenter, which depends on the energy router, the restrictions
 * manager and the navigation flow router.
 */
public final class EnergyManagementFlowPresenter_Factory implements Factory<EnergyManagementFlowPresenter> {
  /**
   * Kept as a provider, not a value, so nothing is looked up until get() runs.
   */
  private final Provider<EnergyManagementRouter> routerProvider;

  private final Provider<GatewayRestrictionsManager> gatewayRestrictionsManagerProvider;

  private final Provider<NavigationRouter> flowRouterProvider;

  public EnergyManagementFlowPresenter_Factory(Provider<EnergyManagementRouter> routerProvider,
      Provider<GatewayRestrictionsManager> gatewayRestrictionsManagerProvider,
      Provider<NavigationRouter> flowRouterProvider) {
    this.routerProvider = routerProvider;
    this.gatewayRestrictionsManagerProvider = gatewayRestrictionsManagerProvider;
    this.flowRouterProvider = flowRouterProvider;
  }

  @Override
  public EnergyManagementFlowPresenter get() {
    // Each get() reads all three providers again, so every presenter receives whatever those
    // bindings yield at that moment.
    return newInstance(routerProvider.get(), gatewayRestrictionsManagerProvider.get(), flowRouterProvider.get());
  }

  public static EnergyManagementFlowPresenter_Factory create(
      Provider<EnergyManagementRouter> routerProvider,
      Provider<GatewayRestrictionsManager> gatewayRestrictionsManagerProvider,
      Provider<NavigationRouter> flowRouterProvider) {
    return new EnergyManagementFlowPresenter_Factory(routerProvider, gatewayRestrictionsManagerProvider, flowRouterProvider);
  }

  /**
   * Lets a caller pass the dependencies directly, with no providers involved.
   */
  public static EnergyManagementFlowPresenter newInstance(EnergyManagementRouter router,
      GatewayRestrictionsManager gatewayRestrictionsManager, NavigationRouter flowRouter) {
    return new EnergyManagementFlowPresenter(router, gatewayRestrictionsManager, flowRouter);
  }
}
