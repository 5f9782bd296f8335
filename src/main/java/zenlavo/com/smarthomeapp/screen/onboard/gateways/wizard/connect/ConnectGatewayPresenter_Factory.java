/*
 * Dagger factory for ConnectGatewayPresenter, combining resource access, the IoT request sender
 * and the wizard router. create stores the three providers, get resolves them, and newInstance
 * invokes the presenter constructor with the results.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.http.IoTRequestSender;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.navigation.GatewayWizardRouter;

public final class ConnectGatewayPresenter_Factory implements Factory<ConnectGatewayPresenter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<IoTRequestSender> requestSenderProvider;

  private final Provider<GatewayWizardRouter> routerProvider;

  public ConnectGatewayPresenter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<IoTRequestSender> requestSenderProvider,
      Provider<GatewayWizardRouter> routerProvider) {
    this.resourceProvider = resourceProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ConnectGatewayPresenter get() {
    // Providers are resolved in constructor-argument order, and a new presenter is returned on
    // every call with nothing cached, so two get calls yield two distinct presenters.
    return newInstance(resourceProvider.get(), requestSenderProvider.get(), routerProvider.get());
  }

  public static ConnectGatewayPresenter_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<IoTRequestSender> requestSenderProvider,
      Provider<GatewayWizardRouter> routerProvider) {
    return new ConnectGatewayPresenter_Factory(resourceProvider, requestSenderProvider, routerProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller can build the presenter without going through
   * any Provider; argument order is resources, request sender, router.
   */
  public static ConnectGatewayPresenter newInstance(ResourceProvider resourceProvider,
      IoTRequestSender requestSender, GatewayWizardRouter router) {
    return new ConnectGatewayPresenter(resourceProvider, requestSender, router);
  }
}
