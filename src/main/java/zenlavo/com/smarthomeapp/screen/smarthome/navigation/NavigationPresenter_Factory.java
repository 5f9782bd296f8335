/*
 * Creates NavigationPresenter objects from eleven Providers: gateway, camera manager, preferences,
 * navigation router, drawer controller, network reachability listener, IRouter, router settings
 * change holder, gateway params, gateway restrictions manager and MQTT client. The constructor and
 * create only store the Providers. get() resolves each one and passes the values to newInstance,
 * which calls the presenter constructor, so the dependencies are requested when a presenter is
 * built, not when the factory is built.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation;

import com.smarthome.routerutil.IRouter;
import com.zenlavo.gateway.Gateway;
import com.zenlavo.mqtt.MqttClient;
import com.zenlavo.smartcamera.VStarCameraManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.Prefs;
import zenlavo.com.smarthomeapp.helpers.network.NetworkReachabilityListener;
import zenlavo.com.smarthomeapp.model.GatewayParams;
import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictionsManager;
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.RouterSettingsChangeHolder;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter;

public final class NavigationPresenter_Factory implements Factory<NavigationPresenter> {
  private final Provider<Gateway> gatewayProvider;

  private final Provider<VStarCameraManager> cameraManagerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<NavigationRouter> routerProvider;

  private final Provider<NavigationDrawerController> drawerControllerProvider;

  private final Provider<NetworkReachabilityListener> networkReachabilityListenerProvider;

  /**
   * This IRouter Provider is separate from routerProvider, which supplies a NavigationRouter; the
   * two take different positions in the presenter constructor.
   */
  private final Provider<IRouter> smartRouterProvider;

  private final Provider<RouterSettingsChangeHolder> routerSettingsChangeHolderProvider;

  private final Provider<GatewayParams> gatewayParamsProvider;

  private final Provider<GatewayRestrictionsManager> gatewayRestrictionsManagerProvider;

  private final Provider<MqttClient> mqttClientProvider;

  /**
   * Only stores the Providers and requests no dependency, so building the factory never triggers
   * creation of the gateway, MQTT client or any other object.
   */
  public NavigationPresenter_Factory(Provider<Gateway> gatewayProvider,
      Provider<VStarCameraManager> cameraManagerProvider, Provider<Prefs> prefsProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<NetworkReachabilityListener> networkReachabilityListenerProvider,
      Provider<IRouter> smartRouterProvider,
      Provider<RouterSettingsChangeHolder> routerSettingsChangeHolderProvider,
      Provider<GatewayParams> gatewayParamsProvider,
      Provider<GatewayRestrictionsManager> gatewayRestrictionsManagerProvider,
      Provider<MqttClient> mqttClientProvider) {
    this.gatewayProvider = gatewayProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.prefsProvider = prefsProvider;
    this.routerProvider = routerProvider;
    this.drawerControllerProvider = drawerControllerProvider;
    this.networkReachabilityListenerProvider = networkReachabilityListenerProvider;
    this.smartRouterProvider = smartRouterProvider;
    this.routerSettingsChangeHolderProvider = routerSettingsChangeHolderProvider;
    this.gatewayParamsProvider = gatewayParamsProvider;
    this.gatewayRestrictionsManagerProvider = gatewayRestrictionsManagerProvider;
    this.mqttClientProvider = mqttClientProvider;
  }

  @Override
  public NavigationPresenter get() {
    // Every call pulls all eleven values from their Providers, in constructor order, and builds a
    // new NavigationPresenter. Whether the gateway, MQTT client or other dependencies are shared
    // across presenters depends on each Provider's own scoping.
    return newInstance(gatewayProvider.get(), cameraManagerProvider.get(), prefsProvider.get(), routerProvider.get(), drawerControllerProvider.get(), networkReachabilityListenerProvider.get(), smartRouterProvider.get(), routerSettingsChangeHolderProvider.get(), gatewayParamsProvider.get(), gatewayRestrictionsManagerProvider.get(), mqttClientProvider.get());
  }

  /**
   * Takes the same eleven Providers, in the same order, as the constructor. The parameter order
   * here, in the constructor, in get() and in newInstance must stay aligned with the
   * NavigationPresenter constructor.
   */
  public static NavigationPresenter_Factory create(Provider<Gateway> gatewayProvider,
      Provider<VStarCameraManager> cameraManagerProvider, Provider<Prefs> prefsProvider,
      Provider<NavigationRouter> routerProvider,
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<NetworkReachabilityListener> networkReachabilityListenerProvider,
      Provider<IRouter> smartRouterProvider,
      Provider<RouterSettingsChangeHolder> routerSettingsChangeHolderProvider,
      Provider<GatewayParams> gatewayParamsProvider,
      Provider<GatewayRestrictionsManager> gatewayRestrictionsManagerProvider,
      Provider<MqttClient> mqttClientProvider) {
    return new NavigationPresenter_Factory(gatewayProvider, cameraManagerProvider, prefsProvider, routerProvider, drawerControllerProvider, networkReachabilityListenerProvider, smartRouterProvider, routerSettingsChangeHolderProvider, gatewayParamsProvider, gatewayRestrictionsManagerProvider, mqttClientProvider);
  }

  /**
   * Lets callers that already hold every dependency build a presenter without any Provider. The
   * arguments are forwarded unchanged and in the same order to the NavigationPresenter
   * constructor.
   */
  public static NavigationPresenter newInstance(Gateway gateway,
      VStarCameraManager cameraManager, Prefs prefs, NavigationRouter router,
      NavigationDrawerController drawerController,
      NetworkReachabilityListener networkReachabilityListener, IRouter smartRouter,
      RouterSettingsChangeHolder routerSettingsChangeHolder, GatewayParams gatewayParams,
      GatewayRestrictionsManager gatewayRestrictionsManager, MqttClient mqttClient) {
    return new NavigationPresenter(gateway, cameraManager, prefs, router, drawerController, networkReachabilityListener, smartRouter, routerSettingsChangeHolder, gatewayParams, gatewayRestrictionsManager, mqttClient);
  }
}
