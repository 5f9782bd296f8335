/*
 * Builds EditGatewayPresenter instances for Dagger from four providers: resource access, the IoT
 * request sender, Prefs and the gateways screen router. create wraps the providers once. Each get
 * then resolves all four and passes them to newInstance, which calls the presenter constructor
 * directly.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.Prefs;
import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.http.IoTRequestSender;
import zenlavo.com.smarthomeapp.screen.onboard.navigation.GatewaysScreenRouter;

public final class EditGatewayPresenter_Factory implements Factory<EditGatewayPresenter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<IoTRequestSender> requestSenderProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<GatewaysScreenRouter> routerProvider;

  public EditGatewayPresenter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<IoTRequestSender> requestSenderProvider, Provider<Prefs> prefsProvider,
      Provider<GatewaysScreenRouter> routerProvider) {
    this.resourceProvider = resourceProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.prefsProvider = prefsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public EditGatewayPresenter get() {
    // Nothing is cached here. Every call resolves the four providers afresh and constructs a new
    // presenter, so any single-instance behaviour must come from a wrapper placed around this
    // factory.
    return newInstance(resourceProvider.get(), requestSenderProvider.get(), prefsProvider.get(), routerProvider.get());
  }

  public static EditGatewayPresenter_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<IoTRequestSender> requestSenderProvider, Provider<Prefs> prefsProvider,
      Provider<GatewaysScreenRouter> routerProvider) {
    return new EditGatewayPresenter_Factory(resourceProvider, requestSenderProvider, prefsProvider, routerProvider);
  }

  /**
   * Static entry point that bypasses the providers, for callers that already hold the four
   * resolved dependencies; the argument order matches the constructor.
   */
  public static EditGatewayPresenter newInstance(ResourceProvider resourceProvider,
      IoTRequestSender requestSender, Prefs prefs, GatewaysScreenRouter router) {
    return new EditGatewayPresenter(resourceProvider, requestSender, prefs, router);
  }
}
