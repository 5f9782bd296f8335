/*
 * Dagger factory for ResetGatewayStepPresenter, which takes resource access, the IoT request
 * sender, Prefs and the wizard router. create keeps the four providers. get resolves them and
 * forwards the results to newInstance, the one place here that calls the presenter constructor.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.reset;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.Prefs;
import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.http.IoTRequestSender;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.navigation.GatewayWizardRouter;

public final class ResetGatewayStepPresenter_Factory implements Factory<ResetGatewayStepPresenter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<IoTRequestSender> requestSenderProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<GatewayWizardRouter> routerProvider;

  public ResetGatewayStepPresenter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<IoTRequestSender> requestSenderProvider, Provider<Prefs> prefsProvider,
      Provider<GatewayWizardRouter> routerProvider) {
    this.resourceProvider = resourceProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.prefsProvider = prefsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ResetGatewayStepPresenter get() {
    // Each call resolves all four providers and builds a new presenter. The factory itself holds
    // no instance, so reuse depends on how callers wrap it.
    return newInstance(resourceProvider.get(), requestSenderProvider.get(), prefsProvider.get(), routerProvider.get());
  }

  public static ResetGatewayStepPresenter_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<IoTRequestSender> requestSenderProvider, Provider<Prefs> prefsProvider,
      Provider<GatewayWizardRouter> routerProvider) {
    return new ResetGatewayStepPresenter_Factory(resourceProvider, requestSenderProvider, prefsProvider, routerProvider);
  }

  /**
   * Argument order must match the presenter constructor: resources, request sender, prefs, router.
   * Callers holding resolved values can use this without any Provider.
   */
  public static ResetGatewayStepPresenter newInstance(ResourceProvider resourceProvider,
      IoTRequestSender requestSender, Prefs prefs, GatewayWizardRouter router) {
    return new ResetGatewayStepPresenter(resourceProvider, requestSender, prefs, router);
  }
}
