package zenlavo.com.smarthomeapp.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import zenlavo.com.smarthomeapp.screen.smarthome.home.HomeFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.home.HomeFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.home.HomePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.home.HomePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.home.di.HomeComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.home.di.HomeModule;
import zenlavo.com.smarthomeapp.screen.smarthome.home.di.HomeModule_ProvideHomeScreenRouterFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.home.di.HomeModule_ProvideNavigatorHolderFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.home.flow.HomeFlowFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.home.flow.HomeFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.home.flow.HomeFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.home.flow.HomeFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.home.navigation.HomeScreenRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.assignroom.AssignRoomFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.assignroom.AssignRoomFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.assignroom.AssignRoomPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.assignroom.AssignRoomPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.manual.IncludeCameraFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.manual.IncludeCameraFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.manual.IncludeCameraPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.manual.IncludeCameraPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraWizardComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.ConfigModel;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.WifiManagerUtils;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flow.CameraIncludeWizardFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure.ConfigureCameraPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure.domain.ConfigureInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig.ConnectionConfigPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.error.CameraSetupErrorPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.guide.CameraSetupGuidePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner.CameraQrScannerPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner.domain.QrScannerInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner.WifiScannerPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wirelessconnectionconfig.WirelessConnectionConfigPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.router.CameraWizardRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.di.IncludeExcludeComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.include.di.IncludeExcludeModule;
import zenlavo.com.smarthomeapp.screen.smarthome.include.di.IncludeExcludeModule_ProvideIncludeExcludeRouterFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.di.IncludeExcludeModule_ProviderNavigatorHolderFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.flow.IncludeExcludeFlowFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.flow.IncludeExcludeFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.flow.IncludeExcludePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.flow.IncludeExcludePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.select_device.SelectDeviceTypeFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.select_device.SelectDeviceTypeFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.select_device.SelectDeviceTypePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.select_device.SelectDeviceTypePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.exclude.ExcludeZigbeeFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.exclude.ExcludeZigbeeFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.exclude.ExcludeZigbeePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.exclude.ExcludeZigbeePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.include.IncludeZigbeeFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.include.IncludeZigbeeFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.include.IncludeZigbeePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.include.IncludeZigbeePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.exclude.ExcludeZvawePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.exclude.ExcludeZvawePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.exclude.ExcludeZwaveFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.exclude.ExcludeZwaveFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.IncludeZwaveFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.IncludeZwaveFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.IncludeZwavePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.IncludeZwavePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.smartinclude.SmartIncludeFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.smartinclude.SmartIncludeFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.smartinclude.SmartIncludePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.smartinclude.SmartIncludePresenter_Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Screen-level graph for the home flow. It keeps references to every enclosing component so that
  // providers from outer graphs, such as the gateway and smart-home routers, can be wired into
  // this graph.
  private static final class HomeComponentImpl implements HomeComponent {
    private Provider<HomeScreenRouter> provideHomeScreenRouterProvider;

    private Provider<HomeFlowPresenter> homeFlowPresenterProvider;

    private Provider<HomePresenter> homePresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    private final HomeModule homeModule;

    /**
     * Assign the enclosing components before calling initialize(). It reads providers from
     * smartHomeComponentImpl, gatewayComponentImpl and appComponentImpl, and would hit null fields
     * if those were still unassigned.
     */
    private HomeComponentImpl(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl,
        SmartHomeComponentImpl smartHomeComponentImpl, HomeModule homeModule) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
      this.homeModule = homeModule;
      initialize(homeModule);
    }

    /**
     * Order matters here. Each factory captures the provider objects it is given at create() time,
     * so the router provider must be assigned before either presenter factory is built. Otherwise
     * both presenters would receive a null provider.
     */
    private void initialize(final HomeModule homeModule) {
      // The router provider is not wrapped in DoubleCheck. Each get() asks HomeModule for a router
      // again, so whether both home presenters share one router depends on HomeModule.
      this.provideHomeScreenRouterProvider = HomeModule_ProvideHomeScreenRouterFactory.create(homeModule, smartHomeComponentImpl.provideSmartHomeRouterProvider);
      this.homeFlowPresenterProvider = HomeFlowPresenter_Factory.create(provideHomeScreenRouterProvider);
      this.homePresenterProvider = HomePresenter_Factory.create(gatewayComponentImpl.provideCameraManagerProvider, gatewayComponentImpl.provideCameraDispatcherProvider, gatewayComponentImpl.provideRoomsProvider, gatewayComponentImpl.provideDevicesProvider, gatewayComponentImpl.provideGatewayProvider, gatewayComponentImpl.energyUsageProvider, appComponentImpl.provideResourceProvider, provideHomeScreenRouterProvider);
    }

    @Override
    public void inject(HomeFlowFragment fragment) {
      injectHomeFlowFragment(fragment);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFlowFragment injectHomeFlowFragment(HomeFlowFragment instance) {
      // The holder comes straight from the module on every injection and is not cached in this
      // component. Injecting two HomeFlowFragment instances calls provideNavigatorHolder twice.
      HomeFlowFragment_MembersInjector.injectNavigatorHolder(instance, HomeModule_ProvideNavigatorHolderFactory.provideNavigatorHolder(homeModule));
      // DoubleCheck.lazy defers building the presenter until the fragment first calls get(). It
      // then returns that same instance for this Lazy. A fragment injected again gets a fresh Lazy
      // and therefore a new presenter.
      HomeFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(homeFlowPresenterProvider));
      return instance;
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(homePresenterProvider));
      // Unlike the presenter, the camera manager is resolved eagerly, at injection time. Anything
      // it needs must already be available when inject() runs.
      HomeFragment_MembersInjector.injectCameraManager(instance, gatewayComponentImpl.provideCameraManagerProvider.get());
      return instance;
    }
  }

  // Screen-level graph for the include/exclude device flow, covering Z-Wave, Zigbee, camera and
  // room assignment. It is also the parent of the camera wizard graph.
  private static final class IncludeExcludeComponentImpl implements IncludeExcludeComponent {
    private Provider<NavigatorHolder> providerNavigatorHolderProvider;

    private Provider<IncludeExcludeRouter> provideIncludeExcludeRouterProvider;

    private Provider<IncludeExcludePresenter> includeExcludePresenterProvider;

    private Provider<ExcludeZvawePresenter> excludeZvawePresenterProvider;

    private Provider<ExcludeZigbeePresenter> excludeZigbeePresenterProvider;

    private Provider<SelectDeviceTypePresenter> selectDeviceTypePresenterProvider;

    private Provider<IncludeZwavePresenter> includeZwavePresenterProvider;

    private Provider<IncludeZigbeePresenter> includeZigbeePresenterProvider;

    private Provider<SmartIncludePresenter> smartIncludePresenterProvider;

    private Provider<IncludeCameraPresenter> includeCameraPresenterProvider;

    private Provider<AssignRoomPresenter> assignRoomPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    /**
     * Self-reference handed to child factories so a camera wizard graph can reach this graph's
     * scoped router and navigator holder.
     */
    private final IncludeExcludeComponentImpl includeExcludeComponentImpl = this;

    /**
     * Enclosing components are stored before initialize() runs, because the provider wiring reads
     * from them.
     */
    private IncludeExcludeComponentImpl(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl,
        SmartHomeComponentImpl smartHomeComponentImpl, IncludeExcludeModule includeExcludeModule) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
      initialize(includeExcludeModule);
    }

    /**
     * Order matters here. The router provider must exist before any presenter factory captures it,
     * or those presenters would be built with a null provider.
     */
    private void initialize(final IncludeExcludeModule includeExcludeModule) {
      // DoubleCheck.provider memoises the result. Every get() on this component returns the same
      // NavigatorHolder, so the flow fragment and the router operate on one holder.
      this.providerNavigatorHolderProvider = DoubleCheck.provider(IncludeExcludeModule_ProviderNavigatorHolderFactory.create(includeExcludeModule));
      // Also memoised. All nine presenters below share a single IncludeExcludeRouter per component
      // instance, so a navigation command from any screen reaches the same holder.
      this.provideIncludeExcludeRouterProvider = DoubleCheck.provider(IncludeExcludeModule_ProvideIncludeExcludeRouterFactory.create(includeExcludeModule, smartHomeComponentImpl.provideSmartHomeRouterProvider));
      // Presenter factories are left unscoped. Each get() builds a new presenter, and only the
      // Lazy at injection time limits this to one per fragment injection.
      this.includeExcludePresenterProvider = IncludeExcludePresenter_Factory.create(provideIncludeExcludeRouterProvider);
      this.excludeZvawePresenterProvider = ExcludeZvawePresenter_Factory.create(gatewayComponentImpl.provideGatewayProvider, provideIncludeExcludeRouterProvider);
      this.excludeZigbeePresenterProvider = ExcludeZigbeePresenter_Factory.create(appComponentImpl.provideResourceProvider, gatewayComponentImpl.provideDevicesProvider, gatewayComponentImpl.provideGatewayProvider, provideIncludeExcludeRouterProvider);
      this.selectDeviceTypePresenterProvider = SelectDeviceTypePresenter_Factory.create(gatewayComponentImpl.provideGatewayProvider, provideIncludeExcludeRouterProvider);
      this.includeZwavePresenterProvider = IncludeZwavePresenter_Factory.create(gatewayComponentImpl.provideGatewayProvider, gatewayComponentImpl.provideDevicesProvider, provideIncludeExcludeRouterProvider);
      this.includeZigbeePresenterProvider = IncludeZigbeePresenter_Factory.create(gatewayComponentImpl.provideGatewayProvider, gatewayComponentImpl.provideDevicesProvider, provideIncludeExcludeRouterProvider);
      this.smartIncludePresenterProvider = SmartIncludePresenter_Factory.create(appComponentImpl.provideResourceProvider, gatewayComponentImpl.provideGatewayProvider, provideIncludeExcludeRouterProvider);
      this.includeCameraPresenterProvider = IncludeCameraPresenter_Factory.create(gatewayComponentImpl.provideGatewayProvider, provideIncludeExcludeRouterProvider);
      this.assignRoomPresenterProvider = AssignRoomPresenter_Factory.create(gatewayComponentImpl.provideRoomsProvider, gatewayComponentImpl.provideDevicesProvider, provideIncludeExcludeRouterProvider);
    }

    @Override
    public void inject(IncludeExcludeFlowFragment fragment) {
      injectIncludeExcludeFlowFragment(fragment);
    }

    @Override
    public void inject(ExcludeZwaveFragment fragment) {
      injectExcludeZwaveFragment(fragment);
    }

    @Override
    public void inject(ExcludeZigbeeFragment fragment) {
      injectExcludeZigbeeFragment(fragment);
    }

    @Override
    public void inject(SelectDeviceTypeFragment fragment) {
      injectSelectDeviceTypeFragment(fragment);
    }

    @Override
    public void inject(IncludeZwaveFragment fragment) {
      injectIncludeZwaveFragment(fragment);
    }

    @Override
    public void inject(IncludeZigbeeFragment fragment) {
      injectIncludeZigbeeFragment(fragment);
    }

    @Override
    public void inject(SmartIncludeFragment fragment) {
      injectSmartIncludeFragment(fragment);
    }

    @Override
    public void inject(IncludeCameraFragment fragment) {
      injectIncludeCameraFragment(fragment);
    }

    @Override
    public void inject(AssignRoomFragment fragment) {
      injectAssignRoomFragment(fragment);
    }

    /**
     * Each call returns a new factory that carries this graph and all its ancestors. Wizard graphs
     * built from it share this component's scoped router and holder, not copies of them.
     */
    @Override
    public CameraWizardComponent.Factory plusCameraWizardComponent() {
      return new CameraWizardComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl, smartHomeComponentImpl, includeExcludeComponentImpl);
    }

    private IncludeExcludeFlowFragment injectIncludeExcludeFlowFragment(
        IncludeExcludeFlowFragment instance) {
      // Resolved through the memoised provider, so every IncludeExcludeFlowFragment injected from
      // this component receives the same NavigatorHolder.
      IncludeExcludeFlowFragment_MembersInjector.injectNavigatorHolder(instance, providerNavigatorHolderProvider.get());
      // The Lazy delays presenter creation until first use. Repeated get() calls on it return one
      // instance.
      IncludeExcludeFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(includeExcludePresenterProvider));
      return instance;
    }

    private ExcludeZwaveFragment injectExcludeZwaveFragment(
        ExcludeZwaveFragment instance) {
      // The Z-Wave exclude presenter receives the shared router, so its navigation acts on the
      // flow's holder.
      ExcludeZwaveFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(excludeZvawePresenterProvider));
      return instance;
    }

    private ExcludeZigbeeFragment injectExcludeZigbeeFragment(
        ExcludeZigbeeFragment instance) {
      // Same pattern as above. The presenter is created on the first Lazy.get() and then reused
      // for this fragment's Lazy.
      ExcludeZigbeeFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(excludeZigbeePresenterProvider));
      return instance;
    }

    private SelectDeviceTypeFragment injectSelectDeviceTypeFragment(
        SelectDeviceTypeFragment instance) {
      // The device-type selection presenter shares the flow router with the other include and
      // exclude screens.
      SelectDeviceTypeFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(selectDeviceTypePresenterProvider));
      return instance;
    }

    private IncludeZwaveFragment injectIncludeZwaveFragment(IncludeZwaveFragment instance) {
      // The Z-Wave include presenter is built lazily with the gateway, devices and the shared
      // router.
      IncludeZwaveFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(includeZwavePresenterProvider));
      return instance;
    }

    private IncludeZigbeeFragment injectIncludeZigbeeFragment(
        IncludeZigbeeFragment instance) {
      // The Zigbee include presenter is built lazily with the gateway, devices and the shared
      // router.
      IncludeZigbeeFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(includeZigbeePresenterProvider));
      return instance;
    }

    private SmartIncludeFragment injectSmartIncludeFragment(SmartIncludeFragment instance) {
      // The smart include presenter also takes the resource provider from the application graph.
      SmartIncludeFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(smartIncludePresenterProvider));
      return instance;
    }

    private IncludeCameraFragment injectIncludeCameraFragment(IncludeCameraFragment instance) {
      // The manual camera include presenter is built lazily with the gateway and the shared
      // router.
      IncludeCameraFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(includeCameraPresenterProvider));
      return instance;
    }

    private AssignRoomFragment injectAssignRoomFragment(AssignRoomFragment instance) {
      // The room assignment presenter needs the rooms and devices providers from the gateway
      // graph, plus the shared router.
      AssignRoomFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(assignRoomPresenterProvider));
      return instance;
    }
  }

  // Graph for the camera include wizard, nested inside the include/exclude graph. It holds
  // providers for each wizard screen and their interactors, plus references to every enclosing
  // component.
  private static final class CameraWizardComponentImpl implements CameraWizardComponent {
    private Provider<NavigatorHolder> provideNavigationHolderProvider;

    private Provider<CameraWizardRouter> provideCameraWizardRouterProvider;

    private Provider<CameraIncludeWizardFlowPresenter> cameraIncludeWizardFlowPresenterProvider;

    private Provider<WifiManagerUtils> provideWifiManagerUtilsProvider;

    private Provider<ConfigModel> provideConfigModelProvider;

    private Provider<CameraQrScannerPresenter> cameraQrScannerPresenterProvider;

    private Provider<QrScannerInteractor> qrScannerInteractorProvider;

    private Provider<CameraSetupErrorPresenter> cameraSetupErrorPresenterProvider;

    private Provider<CameraSetupGuidePresenter> cameraSetupGuidePresenterProvider;

    private Provider<ConnectionConfigPresenter> connectionConfigPresenterProvider;

    private Provider<ConfigureInteractor> configureInteractorProvider;

    private Provider<ConfigureCameraPresenter> configureCameraPresenterProvider;

    private Provider<WifiScannerPresenter> wifiScannerPresenterProvider;

    private Provider<WirelessConnectionConfigPresenter> wirelessConnectionConfigPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    /**
     * Self-reference, mirroring the parent graph, so nested wiring can point back at this
     * instance.
     */
    private final CameraWizardComponentImpl cameraWizardComponentImpl = this;
  }
}
