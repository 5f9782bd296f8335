/*
 * Builds GatewayWizardFlowPresenter objects for Dagger: get pulls a GatewayWizardRouter from the
 * stored provider and hands it to newInstance, which calls the presenter's constructor.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.navigation.GatewayWizardRouter;

public final class GatewayWizardFlowPresenter_Factory
    implements Factory<GatewayWizardFlowPresenter> {
  private final Provider<GatewayWizardRouter> routerProvider;

  public GatewayWizardFlowPresenter_Factory(Provider<GatewayWizardRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public GatewayWizardFlowPresenter get() {
    // Nothing is cached here, so each call asks the provider again and constructs a new presenter.
    // Whether the router is shared depends on that provider's binding.
    return newInstance(routerProvider.get());
  }

  public static GatewayWizardFlowPresenter_Factory create(
      Provider<GatewayWizardRouter> routerProvider) {
    return new GatewayWizardFlowPresenter_Factory(routerProvider);
  }

  public static GatewayWizardFlowPresenter newInstance(GatewayWizardRouter router) {
    return new GatewayWizardFlowPresenter(router);
  }
}
