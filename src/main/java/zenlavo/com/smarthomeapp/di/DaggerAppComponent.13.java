package zenlavo.com.smarthomeapp.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import zenlavo.com.smarthomeapp.screen.gateway.setup.SetupGatewayPresenter;
import zenlavo.com.smarthomeapp.screen.gateway.setup.di.SetupGatewayComponent;
import zenlavo.com.smarthomeapp.screen.gateway.setup.di.SetupGatewayModule;
import zenlavo.com.smarthomeapp.screen.gateway.setup.flow.SetupGatewayFlowPresenter;
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.config.ISetupGatewayConfigInteractor;
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.config.RouterConfiguration;
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.move.ISetupGatewayMoveInteractor;
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.pager.ISetupGatewayPagerInteractor;
import zenlavo.com.smarthomeapp.screen.gateway.setup.localadmin.LocalAdminSetupPresenter;
import zenlavo.com.smarthomeapp.screen.gateway.setup.navigation.SetupGatewayRouter;
import zenlavo.com.smarthomeapp.screen.gateway.setup.routermode.WanRouterSetupPresenter;
import zenlavo.com.smarthomeapp.screen.gateway.setup.routermode.wanscan.WansBottomSheetPresenter;
import zenlavo.com.smarthomeapp.screen.gateway.setup.timezone.TimeZoneSetupPresenter;
import zenlavo.com.smarthomeapp.screen.gateway.setup.wlan.WlanSetupPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraNavigationModule;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraNavigationModule_ProvideCameraWizardRouterFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraNavigationModule_ProvideNavigationHolderFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraWizardComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraWizardModule;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraWizardModule_ProvideConfigModelFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraWizardModule_ProvideWifiManagerUtilsFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.ConfigModel;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.WifiManagerUtils;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flow.CameraIncludeWizardFlowFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flow.CameraIncludeWizardFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flow.CameraIncludeWizardFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flow.CameraIncludeWizardFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure.ConfigureCameraFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure.ConfigureCameraFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure.ConfigureCameraPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure.ConfigureCameraPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure.domain.ConfigureInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure.domain.ConfigureInteractor_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig.ConnectionConfigFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig.ConnectionConfigFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig.ConnectionConfigPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig.ConnectionConfigPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.error.CameraSetupErrorFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.error.CameraSetupErrorFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.error.CameraSetupErrorPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.error.CameraSetupErrorPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.guide.CameraSetupGuideFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.guide.CameraSetupGuideFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.guide.CameraSetupGuidePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.guide.CameraSetupGuidePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner.CameraQrScannerFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner.CameraQrScannerFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner.CameraQrScannerPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner.CameraQrScannerPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner.domain.QrScannerInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner.domain.QrScannerInteractor_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner.WifiScannerFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner.WifiScannerFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner.WifiScannerPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner.WifiScannerPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wirelessconnectionconfig.WirelessConnectionConfigFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wirelessconnectionconfig.WirelessConnectionConfigFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wirelessconnectionconfig.WirelessConnectionConfigPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wirelessconnectionconfig.WirelessConnectionConfigPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.router.CameraWizardRouter;

/**
 * Holds the component implementations. Each nested component keeps references to its parent
 * implementations so it can pass the parents' providers into its own factories.
 */
public final class DaggerAppComponent {
  /**
   * One instance per camera wizard run. The scoped bindings (ConfigModel, WifiManagerUtils,
   * NavigatorHolder, CameraWizardRouter) are shared by every screen injected from the same
   * instance. A new instance starts with fresh copies of them.
   */
  private static final class CameraWizardComponentImpl implements CameraWizardComponent {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    private final IncludeExcludeComponentImpl includeExcludeComponentImpl;

    /**
     * Non-final because these are assigned in initialize, not at declaration. They are null until
     * the constructor's initialize call returns.
     */
    private Provider<ConnectionConfigPresenter> connectionConfigPresenterProvider;

    private Provider<ConfigModel> provideConfigModelProvider;

    private Provider<WifiManagerUtils> provideWifiManagerUtilsProvider;

    private Provider<WirelessConnectionConfigPresenter> wirelessConnectionConfigPresenterProvider;

    private Provider<QrScannerInteractor> qrScannerInteractorProvider;

    private Provider<CameraQrScannerPresenter> cameraQrScannerPresenterProvider;

    private Provider<CameraSetupErrorPresenter> cameraSetupErrorPresenterProvider;

    private Provider<CameraSetupGuidePresenter> cameraSetupGuidePresenterProvider;

    private Provider<ConfigureInteractor> configureInteractorProvider;

    private Provider<ConfigureCameraPresenter> configureCameraPresenterProvider;

    private Provider<NavigatorHolder> provideNavigationHolderProvider;

    private Provider<CameraWizardRouter> provideCameraWizardRouterProvider;

    private Provider<CameraIncludeWizardFlowPresenter> cameraIncludeWizardFlowPresenterProvider;

    private Provider<WifiScannerPresenter> wifiScannerPresenterProvider;

    private CameraWizardComponentImpl(
        AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl,
        GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl,
        SmartHomeComponentImpl smartHomeComponentImpl,
        IncludeExcludeComponentImpl includeExcludeComponentImpl,
        CameraWizardModule cameraWizardModule,
        CameraNavigationModule cameraNavigationModule) {
      // The parent references must be assigned before initialize runs. initialize reads providers
      // from appComponentImpl, gatewayComponentImpl and includeExcludeComponentImpl, and a null
      // parent there throws NullPointerException.
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
      this.includeExcludeComponentImpl = includeExcludeComponentImpl;

      initialize(cameraWizardModule, cameraNavigationModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final CameraWizardModule cameraWizardModule,
        final CameraNavigationModule cameraNavigationModule) {

      // DoubleCheck memoizes the first result, so every get() on this component returns the same
      // NavigatorHolder.
      this.provideNavigationHolderProvider =
          DoubleCheck.provider(
              CameraNavigationModule_ProvideNavigationHolderFactory.create(cameraNavigationModule));
      // Built from the parent's include/exclude router provider, which must already be set when
      // this component is created. Wrapped in DoubleCheck so all wizard presenters get one shared
      // router.
      this.provideCameraWizardRouterProvider =
          DoubleCheck.provider(
              CameraNavigationModule_ProvideCameraWizardRouterFactory.create(
                  cameraNavigationModule,
                  includeExcludeComponentImpl.provideIncludeExcludeRouterProvider));
      // A single ConfigModel per component. Every presenter and interactor below receives this
      // same instance.
      this.provideConfigModelProvider =
          DoubleCheck.provider(CameraWizardModule_ProvideConfigModelFactory.create(cameraWizardModule));
      // Not scoped: each get() builds a new presenter. Factory.create keeps the Provider
      // references it is given. That is why the router and config providers are assigned above; a
      // field still null at this point would stay null inside the factory.
      this.cameraIncludeWizardFlowPresenterProvider =
          CameraIncludeWizardFlowPresenter_Factory.create(
              provideCameraWizardRouterProvider, provideConfigModelProvider);
      this.connectionConfigPresenterProvider =
          ConnectionConfigPresenter_Factory.create(
              provideCameraWizardRouterProvider,
              appComponentImpl.provideResourceProvider,
              gatewayComponentImpl.provideSmartHomeRouterProvider,
              provideConfigModelProvider);
      // Scoped, so both WirelessConnectionConfigPresenter and WifiScannerPresenter get the same
      // WifiManagerUtils. It must be assigned before those two factories are created.
      this.provideWifiManagerUtilsProvider =
          DoubleCheck.provider(
              CameraWizardModule_ProvideWifiManagerUtilsFactory.create(
                  cameraWizardModule, appComponentImpl.contextProvider));
      this.wirelessConnectionConfigPresenterProvider =
          WirelessConnectionConfigPresenter_Factory.create(
              provideCameraWizardRouterProvider,
              appComponentImpl.provideResourceProvider,
              provideConfigModelProvider,
              provideWifiManagerUtilsProvider);
      this.wifiScannerPresenterProvider =
          WifiScannerPresenter_Factory.create(
              provideCameraWizardRouterProvider, provideWifiManagerUtilsProvider);
      // Unscoped, so each get() creates a new interactor. It is assigned before
      // cameraQrScannerPresenterProvider, which captures this provider.
      this.qrScannerInteractorProvider =
          QrScannerInteractor_Factory.create(
              provideConfigModelProvider, gatewayComponentImpl.provideGatewayProvider);
      this.cameraQrScannerPresenterProvider =
          CameraQrScannerPresenter_Factory.create(
              provideCameraWizardRouterProvider, qrScannerInteractorProvider);
      this.cameraSetupErrorPresenterProvider =
          CameraSetupErrorPresenter_Factory.create(provideCameraWizardRouterProvider);
      this.cameraSetupGuidePresenterProvider =
          CameraSetupGuidePresenter_Factory.create(provideCameraWizardRouterProvider);
      // Unscoped. It is assigned before configureCameraPresenterProvider, which captures this
      // provider; swapping the two would hand that factory a null provider.
      this.configureInteractorProvider =
          ConfigureInteractor_Factory.create(
              provideConfigModelProvider,
              gatewayComponentImpl.provideGatewayProvider,
              gatewayComponentImpl.provideCameraManagerProvider);
      this.configureCameraPresenterProvider =
          ConfigureCameraPresenter_Factory.create(
              provideCameraWizardRouterProvider,
              appComponentImpl.provideResourceProvider,
              provideConfigModelProvider,
              configureInteractorProvider);
    }

    /**
     * Each inject call fills the fragment's injected fields. The fragment's presenter provider is
     * unset until this runs.
     */
    @Override
    public void inject(CameraIncludeWizardFlowFragment cameraIncludeWizardFlowFragment) {
      injectCameraIncludeWizardFlowFragment(cameraIncludeWizardFlowFragment);
    }

    @Override
    public void inject(ConnectionConfigFragment connectionConfigFragment) {
      injectConnectionConfigFragment(connectionConfigFragment);
    }

    @Override
    public void inject(WirelessConnectionConfigFragment wirelessConnectionConfigFragment) {
      injectWirelessConnectionConfigFragment(wirelessConnectionConfigFragment);
    }

    @Override
    public void inject(WifiScannerFragment wifiScannerFragment) {
      injectWifiScannerFragment(wifiScannerFragment);
    }

    @Override
    public void inject(CameraQrScannerFragment cameraQrScannerFragment) {
      injectCameraQrScannerFragment(cameraQrScannerFragment);
    }

    @Override
    public void inject(CameraSetupErrorFragment cameraSetupErrorFragment) {
      injectCameraSetupErrorFragment(cameraSetupErrorFragment);
    }

    @Override
    public void inject(CameraSetupGuideFragment cameraSetupGuideFragment) {
      injectCameraSetupGuideFragment(cameraSetupGuideFragment);
    }

    @Override
    public void inject(ConfigureCameraFragment configureCameraFragment) {
      injectConfigureCameraFragment(configureCameraFragment);
    }

    private CameraIncludeWizardFlowFragment injectCameraIncludeWizardFlowFragment(
        CameraIncludeWizardFlowFragment instance) {
      // The NavigatorHolder is resolved right away because it is the scoped single instance. The
      // presenter below is only wrapped, not built.
      CameraIncludeWizardFlowFragment_MembersInjector.injectNavigatorHolder(
          instance, provideNavigationHolderProvider.get());
      // DoubleCheck.lazy builds the presenter on the first Lazy.get() and returns that same one
      // afterwards. A new Lazy is made per injection, so injecting the same fragment again yields
      // a different presenter.
      CameraIncludeWizardFlowFragment_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(cameraIncludeWizardFlowPresenterProvider));
      return instance;
    }

    private ConnectionConfigFragment injectConnectionConfigFragment(
        ConnectionConfigFragment instance) {
      // Lazy per fragment. The presenter is not constructed until the fragment first asks for it.
      // It still shares the scoped router and ConfigModel with the other wizard screens.
      ConnectionConfigFragment_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(connectionConfigPresenterProvider));
      return instance;
    }

    private WirelessConnectionConfigFragment injectWirelessConnectionConfigFragment(
        WirelessConnectionConfigFragment instance) {
      // Lazy per fragment. The presenter gets the component-wide WifiManagerUtils and ConfigModel,
      // not its own copies.
      WirelessConnectionConfigFragment_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(wirelessConnectionConfigPresenterProvider));
      return instance;
    }

    private WifiScannerFragment injectWifiScannerFragment(WifiScannerFragment instance) {
      // Lazy per fragment. It shares WifiManagerUtils with the wireless connection config screen
      // through the scoped provider.
      WifiScannerFragment_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(wifiScannerPresenterProvider));
      return instance;
    }

    private CameraQrScannerFragment injectCameraQrScannerFragment(CameraQrScannerFragment instance) {
      // Lazy per fragment. Each new presenter also gets a new QrScannerInteractor, because the
      // interactor provider is unscoped.
      CameraQrScannerFragment_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(cameraQrScannerPresenterProvider));
      return instance;
    }

    private CameraSetupErrorFragment injectCameraSetupErrorFragment(
        CameraSetupErrorFragment instance) {
      CameraSetupErrorFragment_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(cameraSetupErrorPresenterProvider));
      return instance;
    }

    private CameraSetupGuideFragment injectCameraSetupGuideFragment(
        CameraSetupGuideFragment instance) {
      CameraSetupGuideFragment_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(cameraSetupGuidePresenterProvider));
      return instance;
    }

    private ConfigureCameraFragment injectConfigureCameraFragment(
        ConfigureCameraFragment instance) {
      // Lazy per fragment. The ConfigureInteractor built with it is new per presenter, but it
      // reads the same scoped ConfigModel.
      ConfigureCameraFragment_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(configureCameraPresenterProvider));
      return instance;
    }
  }

  /**
   * One instance per gateway setup flow. The Boolean passed at creation is fixed for the lifetime
   * of the instance.
   */
  private static final class SetupGatewayComponentImpl implements SetupGatewayComponent {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SetupGatewayComponentImpl setupGatewayComponentImpl = this;

    private Provider<RouterConfiguration> provideRouterConfigurationProvider;

    private Provider<Boolean> withProvider;

    private Provider<ISetupGatewayMoveInteractor> provideSetupGatewayMoveInteractorProvider;

    private Provider<ISetupGatewayPagerInteractor> provideSetupGatewayPagerInteractorProvider;

    private Provider<SetupGatewayRouter> provideSetupGatewayRouterProvider;

    private Provider<ISetupGatewayConfigInteractor> provideSetupGatewayInteractorProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private Provider<SetupGatewayPresenter> setupGatewayPresenterProvider;

    private Provider<WanRouterSetupPresenter> wanRouterSetupPresenterProvider;

    private Provider<WlanSetupPresenter> wlanSetupPresenterProvider;

    private Provider<TimeZoneSetupPresenter> timeZoneSetupPresenterProvider;

    private Provider<LocalAdminSetupPresenter> localAdminSetupPresenterProvider;

    private Provider<SetupGatewayFlowPresenter> setupGatewayFlowPresenterProvider;

    private Provider<WansBottomSheetPresenter> wansBottomSheetPresenterProvider;

    /**
     * with is supplied per component instance and handed to initialize together with the module.
     * Changing it means creating a new component.
     */
    private SetupGatewayComponentImpl(
        AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl,
        GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl,
        SetupGatewayModule setupGatewayModule,
        Boolean with) {
      // The parent references are set before initialize so that anything initialize builds from
      // the parents sees them assigned.
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;

      initialize(setupGatewayModule, with);
    }

  }
}
