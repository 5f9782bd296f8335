package zenlavo.com.smarthomeapp.di;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.smarthome.routerutil.IRouter;
import com.smarthome.routerutil.NetworkContextStorage;
import com.zenlavo.InternetSecurityManagement;
import com.zenlavo.core.http.useragent.AndroidHttpUserAgent;
import com.zenlavo.gateway.Gateway;
import com.zenlavo.gateway.providers.DeviceStatesProvider;
import com.zenlavo.gateway.providers.DevicesProvider;
import com.zenlavo.gateway.providers.EnergyUsageProvider;
import com.zenlavo.gateway.providers.EventsProvider;
import com.zenlavo.gateway.providers.MacrosProvider;
import com.zenlavo.gateway.providers.RoomsProvider;
import com.zenlavo.gateway.providers.ScenesProvider;
import com.zenlavo.gateway.providers.SchedulesProvider;
import com.zenlavo.smartcamera.VStarCameraManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import zenlavo.com.smarthomeapp.model.GatewayParams;
import zenlavo.com.smarthomeapp.screen.gateway.GatewayFlowFragment;
import zenlavo.com.smarthomeapp.screen.gateway.GatewayFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.gateway.GatewayFlowPresenter;
import zenlavo.com.smarthomeapp.screen.gateway.GatewayFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayComponent;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_EnergyUsageProviderFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideCameraDispatcherFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideCameraManagerFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideDevicesProviderFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideDevicesStatesProviderFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideEventsProviderFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideGatewayFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideGatewayParamsUpdaterFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideInternetSecurityFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideInternetSecurityUserAgentFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideMacrosProviderFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideNetworkStorageFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideRoomsProviderFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideRouterSettingsChangeHolderFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideScenesProviderFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideScheduleProviderFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideSmartHomeRouterFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayNavigationModule;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayNavigationModule_ProvideGatewayFlowRouterFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayNavigationModule_ProvideNavigatorHolderFactory;
import zenlavo.com.smarthomeapp.screen.gateway.navigation.GatewayFlowRouter;
import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictionsManager;
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.RouterSettingsChangeHolder;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.curtain.CurtainInPerformSetupPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.curtain.CurtainInPerformSetupPresenter_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.dimmer.DimmerInPerformSetupPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.dimmer.DimmerInPerformSetupPresenter_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.triggers.sensor.TriggerSetupPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.triggers.sensor.TriggerSetupPresenter_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.common.addactions.AddActionsPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.common.adddevice.AddDevicePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.common.addsceneanddevice.AddSceneOrDevicePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.common.colordimmer.ColorDimmerControlInAutomatorSetupPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.common.colordimmer.ColorDimmerControlInAutomatorSetupPresenter_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.control.curtain.CurtainControlPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.control.curtain.CurtainControlPresenter_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.control.delay.DelayControlPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer.DimmerControlPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer.DimmerControlPresenter_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer.color.ColorDimmerControlPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer.color.ColorDimmerControlPresenter_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.control.thermostat.ThermostatControlControlFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.control.thermostat.ThermostatControlControlFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.control.thermostat.ThermostatControlPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.control.thermostat.ThermostatControlPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.device_history.DeviceHistoryPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms.devicesbottomsheet.DevicesBottomSheetPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms.devicesbottomsheet.DevicesBottomSheetPresenter_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.di.NavigationComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.drawer.NavigationDrawerPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.allow.AllowInternetAccessInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.curtain.CurtainInSceneSetupPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.curtain.CurtainInSceneSetupPresenter_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.dimmer.DimmerInSceneSetupPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.dimmer.DimmerInSceneSetupPresenter_MembersInjector;

/**
 * Object graph for the app, built on Dagger. Providers wrapped in DoubleCheck.provider hold one
 * instance per component object, while InstanceFactory providers hand back the exact value passed
 * in at build time.
 */
public final class DaggerAppComponent {
  /**
   * Graph for one gateway session. All gateway-bound services (Gateway, routers, device, room and
   * scene providers) are built once per instance of this class, so a second GatewayComponentImpl
   * gets its own Gateway rather than sharing one.
   */
  private static final class GatewayComponentImpl implements GatewayComponent {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    /**
     * Handed to child component builders as their parent, so children resolve gateway bindings
     * from this same instance.
     */
    private final GatewayComponentImpl gatewayComponentImpl = this;

    private Provider<GatewayFlowRouter> provideGatewayFlowRouterProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private Provider<CoroutineScope> withCoroutineScopeProvider;

    private Provider<String> withTitleProvider;

    private Provider<GatewayParams> withGatewayParamsProvider;

    private Provider<NetworkContextStorage> provideNetworkStorageProvider;

    private Provider<IRouter> provideSmartHomeRouterProvider;

    private Provider<Gateway> provideGatewayProvider;

    private Provider<GatewayRestrictionsManager> provideGatewayParamsUpdaterProvider;

    private Provider<GatewayFlowPresenter> gatewayFlowPresenterProvider;

    private Provider<DevicesProvider> provideDevicesProvider;

    private Provider<RoomsProvider> provideRoomsProvider;

    private Provider<ThermostatControlPresenter> thermostatControlPresenterProvider;

    private Provider<VStarCameraManager> provideCameraManagerProvider;

    private Provider<CoroutineDispatcher> provideCameraDispatcherProvider;

    private Provider<RouterSettingsChangeHolder> provideRouterSettingsChangeHolderProvider;

    private Provider<DeviceStatesProvider> provideDevicesStatesProvider;

    private Provider<ScenesProvider> provideScenesProvider;

    private Provider<MacrosProvider> provideMacrosProvider;

    private Provider<AndroidHttpUserAgent> provideInternetSecurityUserAgentProvider;

    private Provider<InternetSecurityManagement> provideInternetSecurityProvider;

    private Provider<SchedulesProvider> provideScheduleProvider;

    private Provider<EnergyUsageProvider> energyUsageProvider;

    private Provider<EventsProvider> provideEventsProvider;

    /**
     * Order matters: each factory captures the provider fields as they are at the moment it is
     * created, so a provider must be assigned before any later factory that takes it. A field read
     * too early would be captured as null and fail only on the first get().
     */
    private void initialize(final GatewayNavigationModule gatewayNavigationModuleParam,
        final GatewayModule gatewayModuleParam, final String withTitleParam, final GatewayParams withGatewayParamsParam,
        final CoroutineScope withCoroutineScopeParam) {
      // Scoped: every injection of NavigatorHolder in this component gets the same object,
      // matching the single GatewayFlowRouter built on the next line.
      this.provideNavigatorHolderProvider = DoubleCheck.provider(GatewayNavigationModule_ProvideNavigatorHolderFactory.create(gatewayNavigationModuleParam));
      this.provideGatewayFlowRouterProvider = DoubleCheck.provider(GatewayNavigationModule_ProvideGatewayFlowRouterFactory.create(gatewayNavigationModuleParam, appComponentImpl.provideMainRouterProvider));
      // Build-time values wrapped as providers. Dagger's InstanceFactory rejects a null instance,
      // so the scope and params must be non-null when the component is built.
      this.withCoroutineScopeProvider = InstanceFactory.create(withCoroutineScopeParam);
      this.withGatewayParamsProvider = InstanceFactory.create(withGatewayParamsParam);
      // Dependency chain runs network storage, then smart home router, then Gateway, then params
      // updater, then the flow presenter. Each step reads the provider assigned just above it, so
      // these lines cannot be reordered.
      this.provideNetworkStorageProvider = DoubleCheck.provider(GatewayModule_ProvideNetworkStorageFactory.create(gatewayModuleParam, appComponentImpl.providePrefsProvider, appComponentImpl.provideAuthenticatorProvider, appComponentImpl.provideAccountManagerWrapper$app_zenlavoReleaseProvider));
      this.provideSmartHomeRouterProvider = DoubleCheck.provider(GatewayModule_ProvideSmartHomeRouterFactory.create(gatewayModuleParam, withGatewayParamsProvider, appComponentImpl.contextProvider, provideNetworkStorageProvider));
      this.provideGatewayProvider = DoubleCheck.provider(GatewayModule_ProvideGatewayFactory.create(gatewayModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideAuthenticatorProvider, appComponentImpl.providePrefsProvider, withGatewayParamsProvider, provideSmartHomeRouterProvider));
      this.provideGatewayParamsUpdaterProvider = DoubleCheck.provider(GatewayModule_ProvideGatewayParamsUpdaterFactory.create(gatewayModuleParam, withCoroutineScopeProvider, appComponentImpl.provideMqttClientProvider, withGatewayParamsProvider, appComponentImpl.provideJsonProvider, provideGatewayProvider));
      // Left unscoped on purpose: every get() builds a new GatewayFlowPresenter. The fragment
      // wraps it in DoubleCheck.lazy to keep one per fragment.
      this.gatewayFlowPresenterProvider = GatewayFlowPresenter_Factory.create(provideGatewayFlowRouterProvider, provideGatewayParamsUpdaterProvider);
      this.provideDevicesProvider = DoubleCheck.provider(GatewayModule_ProvideDevicesProviderFactory.create(gatewayModuleParam, provideGatewayProvider));
      this.provideRoomsProvider = DoubleCheck.provider(GatewayModule_ProvideRoomsProviderFactory.create(gatewayModuleParam, provideGatewayProvider));
      // Unscoped like the flow presenter, but it receives the shared, scoped DevicesProvider, so
      // all thermostat presenters read from the same device source.
      this.thermostatControlPresenterProvider = ThermostatControlPresenter_Factory.create(provideDevicesProvider, appComponentImpl.provideResourceProvider);
      // Must be assigned before the camera manager factory below, which captures this provider as
      // its dispatcher.
      this.provideCameraDispatcherProvider = DoubleCheck.provider(GatewayModule_ProvideCameraDispatcherFactory.create(gatewayModuleParam));
      this.provideCameraManagerProvider = DoubleCheck.provider(GatewayModule_ProvideCameraManagerFactory.create(gatewayModuleParam, provideCameraDispatcherProvider, appComponentImpl.contextProvider, appComponentImpl.provideNetworkDetailsProvider, appComponentImpl.provideMqttClientProvider));
      this.provideRouterSettingsChangeHolderProvider = DoubleCheck.provider(GatewayModule_ProvideRouterSettingsChangeHolderFactory.create(gatewayModuleParam));
      this.provideDevicesStatesProvider = DoubleCheck.provider(GatewayModule_ProvideDevicesStatesProviderFactory.create(gatewayModuleParam, provideGatewayProvider));
      this.provideScenesProvider = DoubleCheck.provider(GatewayModule_ProvideScenesProviderFactory.create(gatewayModuleParam, provideGatewayProvider));
      this.provideMacrosProvider = DoubleCheck.provider(GatewayModule_ProvideMacrosProviderFactory.create(gatewayModuleParam, provideGatewayProvider));
      this.provideInternetSecurityUserAgentProvider = DoubleCheck.provider(GatewayModule_ProvideInternetSecurityUserAgentFactory.create(gatewayModuleParam, appComponentImpl.contextProvider));
      this.provideInternetSecurityProvider = DoubleCheck.provider(GatewayModule_ProvideInternetSecurityFactory.create(gatewayModuleParam, appComponentImpl.contextProvider, appComponentImpl.providePrefsProvider, withGatewayParamsProvider, appComponentImpl.provideAuthTokenHandlerProvider, provideInternetSecurityUserAgentProvider, appComponentImpl.provideMppLoggerProvider));
      this.provideScheduleProvider = DoubleCheck.provider(GatewayModule_ProvideScheduleProviderFactory.create(gatewayModuleParam, provideGatewayProvider));
      this.energyUsageProvider = DoubleCheck.provider(GatewayModule_EnergyUsageProviderFactory.create(gatewayModuleParam, provideGatewayProvider));
      this.provideEventsProvider = DoubleCheck.provider(GatewayModule_ProvideEventsProviderFactory.create(gatewayModuleParam, provideGatewayProvider));
      // Assigned last. No factory above reads it, so its position in the order does not matter.
      this.withTitleProvider = InstanceFactory.create(withTitleParam);
    }

    /**
     * DelayControlPresenter has no members bound here, so injecting it changes nothing.
     */
    @Override
    public void inject(final DelayControlPresenter delayControlPresenter) {
    }

    @Override
    public void inject(final GatewayFlowFragment gatewayFlowFragment) {
      injectGatewayFlowFragment(gatewayFlowFragment);
    }

    @Override
    public void inject(final DimmerInSceneSetupPresenter dimmerInSceneSetupPresenter) {
      injectDimmerInSceneSetupPresenter(dimmerInSceneSetupPresenter);
    }

    @Override
    public void inject(final CurtainInSceneSetupPresenter curtainInSceneSetupPresenter) {
      injectCurtainInSceneSetupPresenter(curtainInSceneSetupPresenter);
    }

    @Override
    public void inject(final CurtainControlPresenter curtainControlPresenter) {
      injectCurtainControlPresenter(curtainControlPresenter);
    }

    @Override
    public void inject(final DimmerControlPresenter dimmerControlPresenter) {
      injectDimmerControlPresenter(dimmerControlPresenter);
    }

    @Override
    public void inject(final ColorDimmerControlPresenter colorDimmerControlPresenter) {
      injectColorDimmerControlPresenter(colorDimmerControlPresenter);
    }

    @Override
    public void inject(final CurtainInPerformSetupPresenter curtainInPerformSetupPresenter) {
      injectCurtainInPerformSetupPresenter(curtainInPerformSetupPresenter);
    }

    @Override
    public void inject(final DimmerInPerformSetupPresenter dimmerInPerformSetupPresenter) {
      injectDimmerInPerformSetupPresenter(dimmerInPerformSetupPresenter);
    }

    @Override
    public void inject(final TriggerSetupPresenter triggerSetupPresenter) {
      injectTriggerSetupPresenter(triggerSetupPresenter);
    }

    @Override
    public void inject(final DevicesBottomSheetPresenter devicesBottomSheetPresenter) {
      injectDevicesBottomSheetPresenter(devicesBottomSheetPresenter);
    }

    @Override
    public void inject(
        final ColorDimmerControlInAutomatorSetupPresenter colorDimmerControlInAutomatorSetupPresenter) {
      injectColorDimmerControlInAutomatorSetupPresenter(colorDimmerControlInAutomatorSetupPresenter);
    }

    @Override
    public void inject(final ThermostatControlControlFragment thermostatControlControlFragment) {
      injectThermostatControlControlFragment(thermostatControlControlFragment);
    }

    /**
     * Always the same Gateway for the life of this component, because its provider is scoped. Two
     * calls return one object.
     */
    @Override
    public Gateway getGateway() {
      return provideGatewayProvider.get();
    }

    /**
     * Same scoped IRouter that the Gateway factory received, so callers and the Gateway share one
     * router.
     */
    @Override
    public IRouter getRouter() {
      return provideSmartHomeRouterProvider.get();
    }

    /**
     * The child builder gets all three parent graphs, so the navigation component sees the same
     * scoped Gateway, routers and providers as this component.
     */
    @Override
    public NavigationComponent.Builder plusNavigationComponent() {
      return new NavigationComponentBuilder(appComponentImpl, mainComponentImpl, gatewayComponentImpl);
    }

    /**
     * The NavigatorHolder is resolved right away. The presenter is only built on the first
     * Lazy.get() and is then reused for this fragment. For example, two fragments produce two
     * presenters, while repeated get() calls on one fragment produce one.
     */
    private GatewayFlowFragment injectGatewayFlowFragment(GatewayFlowFragment instance) {
      GatewayFlowFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      GatewayFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(gatewayFlowPresenterProvider));
      return instance;
    }

    /**
     * Each of the presenter injectors below sets the single scoped DevicesProvider. Scene,
     * automation and control screens in one gateway session therefore share device data tied to
     * the same Gateway.
     */
    private DimmerInSceneSetupPresenter injectDimmerInSceneSetupPresenter(
        DimmerInSceneSetupPresenter instance) {
      DimmerInSceneSetupPresenter_MembersInjector.injectDevicesProvider(instance, provideDevicesProvider.get());
      return instance;
    }

    private CurtainInSceneSetupPresenter injectCurtainInSceneSetupPresenter(
        CurtainInSceneSetupPresenter instance) {
      CurtainInSceneSetupPresenter_MembersInjector.injectDeviceProvider(instance, provideDevicesProvider.get());
      return instance;
    }

    private CurtainControlPresenter injectCurtainControlPresenter(CurtainControlPresenter instance) {
      CurtainControlPresenter_MembersInjector.injectDevicesProvider(instance, provideDevicesProvider.get());
      return instance;
    }

    private DimmerControlPresenter injectDimmerControlPresenter(DimmerControlPresenter instance) {
      DimmerControlPresenter_MembersInjector.injectDevicesProvider(instance, provideDevicesProvider.get());
      return instance;
    }

    private ColorDimmerControlPresenter injectColorDimmerControlPresenter(
        ColorDimmerControlPresenter instance) {
      ColorDimmerControlPresenter_MembersInjector.injectDevicesProvider(instance, provideDevicesProvider.get());
      return instance;
    }

    private CurtainInPerformSetupPresenter injectCurtainInPerformSetupPresenter(
        CurtainInPerformSetupPresenter instance) {
      CurtainInPerformSetupPresenter_MembersInjector.injectDeviceProvider(instance, provideDevicesProvider.get());
      return instance;
    }

    private DimmerInPerformSetupPresenter injectDimmerInPerformSetupPresenter(
        DimmerInPerformSetupPresenter instance) {
      DimmerInPerformSetupPresenter_MembersInjector.injectDevicesProvider(instance, provideDevicesProvider.get());
      return instance;
    }

    private TriggerSetupPresenter injectTriggerSetupPresenter(TriggerSetupPresenter instance) {
      TriggerSetupPresenter_MembersInjector.injectDeviceProvider(instance, provideDevicesProvider.get());
      return instance;
    }

    /**
     * Receives the scoped RoomsProvider, which is built from the same Gateway as the
     * DevicesProvider.
     */
    private DevicesBottomSheetPresenter injectDevicesBottomSheetPresenter(
        DevicesBottomSheetPresenter instance) {
      DevicesBottomSheetPresenter_MembersInjector.injectRoomsProvider(instance, provideRoomsProvider.get());
      return instance;
    }

    private ColorDimmerControlInAutomatorSetupPresenter injectColorDimmerControlInAutomatorSetupPresenter(
        ColorDimmerControlInAutomatorSetupPresenter instance) {
      ColorDimmerControlInAutomatorSetupPresenter_MembersInjector.injectDeviceProvider(instance, provideDevicesProvider.get());
      return instance;
    }

    private ThermostatControlControlFragment injectThermostatControlControlFragment(
        ThermostatControlControlFragment instance) {
      // Lazy wrapper: the thermostat presenter is not created during injection, only on its first
      // get(). After that, the same presenter is returned for this fragment.
      ThermostatControlControlFragment_MembersInjector.injectDaggerPresenter(instance, DoubleCheck.lazy(thermostatControlPresenterProvider));
      return instance;
    }
  }

  /**
   * Child graph created through GatewayComponentImpl.plusNavigationComponent and holding providers
   * for navigation-level presenters and interactors.
   */
  private static final class NavigationComponentImpl implements NavigationComponent {
    private Provider<DeviceHistoryPresenter> deviceHistoryPresenterProvider;

    private Provider<NavigationPresenter> navigationPresenterProvider;

    private Provider<NavigationDrawerPresenter> navigationDrawerPresenterProvider;

    private Provider<AddSceneOrDevicePresenter> addSceneOrDevicePresenterProvider;

    private Provider<AddActionsPresenter> addActionsPresenterProvider;

    private Provider<AddDevicePresenter> addDevicePresenterProvider;

    private Provider<AllowInternetAccessInteractor> provideAllowInternetAccessInteractorProvider;
  }
}
