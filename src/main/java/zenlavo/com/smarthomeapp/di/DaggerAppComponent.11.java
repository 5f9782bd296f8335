package zenlavo.com.smarthomeapp.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.di.AutomationsComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.di.AutomationsModule;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.di.AutomationsModule_ProvideAutomationsRouterFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.di.AutomationsModule_ProvideNavigatorHolderFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.EditCreateAutomationFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.EditCreateAutomationFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.EditCreateAutomationPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.EditCreateAutomationPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.flow.AutomationsFlowFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.flow.AutomationsFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.flow.AutomationsFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.flow.AutomationsFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.navigation.AutomationsRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerapassword.ChangeCameraPasswordFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerapassword.ChangeCameraPasswordFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerapassword.ChangeCameraPasswordPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerapassword.ChangeCameraPasswordPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerawifi.ChangeCameraWifiNetworkFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerawifi.ChangeCameraWifiNetworkFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerawifi.ChangeCameraWifiPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerawifi.ChangeCameraWifiPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.datetime.CameraCameraDateTimeSettingsFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.datetime.CameraCameraDateTimeSettingsFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.datetime.CameraDateTimeSettingsPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.datetime.CameraDateTimeSettingsPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.di.CameraSettingsComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.di.CameraSettingsModule;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.di.CameraSettingsModule_ProvideCameraSettingsRouterFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.di.CameraSettingsModule_ProvideNavigatorHolderFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.flow.CameraSettingsFlowFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.flow.CameraSettingsFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.flow.CameraSettingsFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.flow.CameraSettingsFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.navigation.CameraSettingsRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.CameraSettingsListFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.CameraSettingsListFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.CameraSettingsListPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.CameraSettingsListPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.CameraSdRecordListFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.CameraSdRecordListFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.CameraSdRecordPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.CameraSdRecordPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.playback.CameraSdRecordPlaybackFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.playback.CameraSdRecordPlaybackFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.playback.CameraSdRecordPlaybackPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.playback.CameraSdRecordPlaybackPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.home.HomePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.home.di.HomeComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.home.flow.HomeFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.home.navigation.HomeScreenRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.di.ScenesComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.di.ScenesModule;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.di.ScenesModule_ProvideGatewayScreenRouterFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.di.ScenesModule_ProvideNavigatorHolderFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.EditCreateSceneFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.EditCreateSceneFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.EditCreateScenePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.EditCreateScenePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.flow.ScenesFlowFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.flow.ScenesFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.flow.ScenesFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.flow.ScenesFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.navigation.ScenesRouter;

/**
 * Holds the subcomponent implementations. Each one keeps references to its parent components and
 * builds its provider graph once, in initialize, when it is constructed.
 */
public final class DaggerAppComponent {
  /**
   * One navigator holder and one router exist per instance of this component, shared by every
   * fragment it injects. Presenters are built fresh for each fragment.
   */
  private static final class AutomationsComponentImpl implements AutomationsComponent {
    private final AppComponentImpl appComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private Provider<AutomationsFlowPresenter> automationsFlowPresenterProvider;

    private Provider<AutomationsRouter> provideAutomationsRouterProvider;

    private Provider<EditCreateAutomationPresenter> editCreateAutomationPresenterProvider;

    private AutomationsComponentImpl(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl,
        SmartHomeComponentImpl smartHomeComponentImpl, AutomationsModule automationsModule) {
      this.appComponentImpl = appComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
      // Must run after the parent fields are assigned, because initialize reads providers from
      // smartHomeComponentImpl, gatewayComponentImpl and appComponentImpl.
      initialize(automationsModule);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AutomationsModule automationsModule) {
      // Memoized, so repeated flow-fragment injections from the same component instance receive
      // the same holder.
      this.provideNavigatorHolderProvider = DoubleCheck.provider(AutomationsModule_ProvideNavigatorHolderFactory.create(automationsModule));
      // The router provider is assigned inside this argument, and the next line reads it. Moving
      // the next line above this one would hand the edit/create factory a null provider. The
      // router wraps the parent's smart-home router and is memoized, so both presenters share one
      // router.
      this.automationsFlowPresenterProvider = AutomationsFlowPresenter_Factory.create(provideAutomationsRouterProvider = DoubleCheck.provider(AutomationsModule_ProvideAutomationsRouterFactory.create(automationsModule, smartHomeComponentImpl.provideSmartHomeRouterProvider)));
      // Not memoized: each get() builds a new presenter, though all of them share the router
      // above.
      this.editCreateAutomationPresenterProvider = EditCreateAutomationPresenter_Factory.create(gatewayComponentImpl.provideMacrosProvider, appComponentImpl.provideFirebaseAutomatorEventsProvider, provideAutomationsRouterProvider);
    }

    @Override
    public void inject(AutomationsFlowFragment automationsFlowFragment) {
      injectAutomationsFlowFragment(automationsFlowFragment);
    }

    @Override
    public void inject(EditCreateAutomationFragment editCreateAutomationFragment) {
      injectEditCreateAutomationFragment(editCreateAutomationFragment);
    }

    /**
     * The holder is fetched eagerly here, while the presenter is deferred. Each call wraps the
     * provider in a new Lazy, so every fragment instance gets its own presenter. That presenter is
     * created on its first get() and then kept for that fragment.
     */
    private AutomationsFlowFragment injectAutomationsFlowFragment(
        AutomationsFlowFragment instance) {
      AutomationsFlowFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      AutomationsFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(automationsFlowPresenterProvider));
      return instance;
    }

    /**
     * Only the flow fragment receives a navigator holder. This fragment gets just its presenter.
     */
    private EditCreateAutomationFragment injectEditCreateAutomationFragment(
        EditCreateAutomationFragment instance) {
      EditCreateAutomationFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(editCreateAutomationPresenterProvider));
      return instance;
    }
  }

  /**
   * Same layout as the automations component, but the edit/create presenter reads the scenes
   * provider instead of the macros provider.
   */
  private static final class ScenesComponentImpl implements ScenesComponent {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    private final ScenesComponentImpl scenesComponentImpl = this;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private Provider<ScenesFlowPresenter> scenesFlowPresenterProvider;

    private Provider<ScenesRouter> provideGatewayScreenRouterProvider;

    private Provider<EditCreateScenePresenter> editCreateScenePresenterProvider;

    private ScenesComponentImpl(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl,
        SmartHomeComponentImpl smartHomeComponentImpl, ScenesModule scenesModule) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
      // Parent references are assigned first because initialize reads from them.
      initialize(scenesModule);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScenesModule scenesModule) {
      this.provideNavigatorHolderProvider = DoubleCheck.provider(ScenesModule_ProvideNavigatorHolderFactory.create(scenesModule));
      // Same ordering rule as the automations component. The router provider is assigned here and
      // read on the next line, so these two lines must keep their order.
      this.scenesFlowPresenterProvider = ScenesFlowPresenter_Factory.create(provideGatewayScreenRouterProvider = DoubleCheck.provider(ScenesModule_ProvideGatewayScreenRouterFactory.create(scenesModule, smartHomeComponentImpl.provideSmartHomeRouterProvider)));
      this.editCreateScenePresenterProvider = EditCreateScenePresenter_Factory.create(gatewayComponentImpl.provideScenesProvider, appComponentImpl.provideFirebaseAutomatorEventsProvider, provideGatewayScreenRouterProvider);
    }

    @Override
    public void inject(ScenesFlowFragment scenesFlowFragment) {
      injectScenesFlowFragment(scenesFlowFragment);
    }

    @Override
    public void inject(EditCreateSceneFragment editCreateSceneFragment) {
      injectEditCreateSceneFragment(editCreateSceneFragment);
    }

    /**
     * The holder is resolved now. The presenter is built on the fragment's first access and cached
     * per fragment through its own Lazy.
     */
    private ScenesFlowFragment injectScenesFlowFragment(ScenesFlowFragment instance) {
      ScenesFlowFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      ScenesFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(scenesFlowPresenterProvider));
      return instance;
    }

    /**
     * A fresh Lazy per fragment, so two fragment instances never share an edit/create presenter.
     */
    private EditCreateSceneFragment injectEditCreateSceneFragment(EditCreateSceneFragment instance) {
      EditCreateSceneFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(editCreateScenePresenterProvider));
      return instance;
    }
  }

  /**
   * Bound to a single deviceId for its whole lifetime. All camera-settings presenters created here
   * act on that same device, so another device needs another component instance.
   */
  private static final class CameraSettingsComponentImpl implements CameraSettingsComponent {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    /**
     * Kept as a plain field as well, because the SD record list fragment receives the raw value
     * rather than a provider.
     */
    private final String deviceId;

    private final CameraSettingsComponentImpl cameraSettingsComponentImpl = this;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private Provider<CameraSettingsFlowPresenter> cameraSettingsFlowPresenterProvider;

    private Provider<CameraSettingsRouter> provideCameraSettingsRouterProvider;

    private Provider<String> deviceIdProvider;

    private Provider<CameraSettingsListPresenter> cameraSettingsListPresenterProvider;

    private Provider<ChangeCameraPasswordPresenter> changeCameraPasswordPresenterProvider;

    private Provider<ChangeCameraWifiPresenter> changeCameraWifiPresenterProvider;

    private Provider<CameraDateTimeSettingsPresenter> cameraDateTimeSettingsPresenterProvider;

    private Provider<CameraSdRecordPresenter> cameraSdRecordPresenterProvider;

    private Provider<CameraSdRecordPlaybackPresenter> cameraSdRecordPlaybackPresenterProvider;

    private CameraSettingsComponentImpl(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl,
        SmartHomeComponentImpl smartHomeComponentImpl,
        CameraSettingsModule cameraSettingsModule, String deviceId) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
      this.deviceId = deviceId;
      // The same deviceId is stored above and also bound into a provider inside initialize.
      initialize(cameraSettingsModule, deviceId);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CameraSettingsModule cameraSettingsModule, final String deviceId) {
      this.provideNavigatorHolderProvider = DoubleCheck.provider(CameraSettingsModule_ProvideNavigatorHolderFactory.create(cameraSettingsModule));
      // The router provider is assigned inside this argument and is read by every presenter
      // factory below. Those lines must stay after this one. It is memoized, so all
      // camera-settings screens from this component share one router.
      this.cameraSettingsFlowPresenterProvider = CameraSettingsFlowPresenter_Factory.create(provideCameraSettingsRouterProvider = DoubleCheck.provider(CameraSettingsModule_ProvideCameraSettingsRouterFactory.create(cameraSettingsModule, smartHomeComponentImpl.provideSmartHomeRouterProvider)));
      // InstanceFactory rejects null. A null deviceId therefore fails while this component is
      // being built, rather than later when a presenter is first requested. Every get() returns
      // this same string.
      this.deviceIdProvider = InstanceFactory.create(deviceId);
      // The list presenter is the only one here that also takes the gateway params provider.
      this.cameraSettingsListPresenterProvider = CameraSettingsListPresenter_Factory.create(gatewayComponentImpl.provideDevicesProvider, deviceIdProvider, gatewayComponentImpl.provideCameraManagerProvider, appComponentImpl.provideResourceProvider, provideCameraSettingsRouterProvider, gatewayComponentImpl.withGatewayParamsProvider);
      this.changeCameraPasswordPresenterProvider = ChangeCameraPasswordPresenter_Factory.create(gatewayComponentImpl.provideDevicesProvider, deviceIdProvider, gatewayComponentImpl.provideCameraManagerProvider, appComponentImpl.provideResourceProvider, provideCameraSettingsRouterProvider);
      // The Wi-Fi and date/time presenters take the camera dispatcher in addition to the camera
      // manager. The password presenter takes the devices provider instead.
      this.changeCameraWifiPresenterProvider = ChangeCameraWifiPresenter_Factory.create(deviceIdProvider, gatewayComponentImpl.provideCameraManagerProvider, appComponentImpl.provideResourceProvider, provideCameraSettingsRouterProvider, gatewayComponentImpl.provideCameraDispatcherProvider);
      this.cameraDateTimeSettingsPresenterProvider = CameraDateTimeSettingsPresenter_Factory.create(deviceIdProvider, gatewayComponentImpl.provideCameraManagerProvider, appComponentImpl.provideResourceProvider, provideCameraSettingsRouterProvider, gatewayComponentImpl.provideCameraDispatcherProvider);
      this.cameraSdRecordPresenterProvider = CameraSdRecordPresenter_Factory.create(deviceIdProvider, provideCameraSettingsRouterProvider, gatewayComponentImpl.provideCameraManagerProvider);
      // Playback needs only the device id and the router, with no camera manager.
      this.cameraSdRecordPlaybackPresenterProvider = CameraSdRecordPlaybackPresenter_Factory.create(deviceIdProvider, provideCameraSettingsRouterProvider);
    }

    @Override
    public void inject(CameraSettingsFlowFragment cameraSettingsFlowFragment) {
      injectCameraSettingsFlowFragment(cameraSettingsFlowFragment);
    }

    @Override
    public void inject(CameraSettingsListFragment cameraSettingsListFragment) {
      injectCameraSettingsListFragment(cameraSettingsListFragment);
    }

    @Override
    public void inject(ChangeCameraPasswordFragment changeCameraPasswordFragment) {
      injectChangeCameraPasswordFragment(changeCameraPasswordFragment);
    }

    @Override
    public void inject(ChangeCameraWifiNetworkFragment changeCameraWifiNetworkFragment) {
      injectChangeCameraWifiNetworkFragment(changeCameraWifiNetworkFragment);
    }

    @Override
    public void inject(CameraCameraDateTimeSettingsFragment cameraCameraDateTimeSettingsFragment) {
      injectCameraCameraDateTimeSettingsFragment(cameraCameraDateTimeSettingsFragment);
    }

    @Override
    public void inject(CameraSdRecordListFragment cameraSdRecordListFragment) {
      injectCameraSdRecordListFragment(cameraSdRecordListFragment);
    }

    @Override
    public void inject(CameraSdRecordPlaybackFragment cameraSdRecordPlaybackFragment) {
      injectCameraSdRecordPlaybackFragment(cameraSdRecordPlaybackFragment);
    }

    /**
     * Only the flow fragment receives the navigator holder, and it is fetched eagerly. Child
     * fragments get just a lazily built presenter.
     */
    private CameraSettingsFlowFragment injectCameraSettingsFlowFragment(
        CameraSettingsFlowFragment instance) {
      CameraSettingsFlowFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      CameraSettingsFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(cameraSettingsFlowPresenterProvider));
      return instance;
    }

    /**
     * Each fragment instance gets its own Lazy, so its presenter is built on first access and not
     * shared with other instances.
     */
    private CameraSettingsListFragment injectCameraSettingsListFragment(
        CameraSettingsListFragment instance) {
      CameraSettingsListFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(cameraSettingsListPresenterProvider));
      return instance;
    }

    private ChangeCameraPasswordFragment injectChangeCameraPasswordFragment(
        ChangeCameraPasswordFragment instance) {
      ChangeCameraPasswordFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(changeCameraPasswordPresenterProvider));
      return instance;
    }

    private ChangeCameraWifiNetworkFragment injectChangeCameraWifiNetworkFragment(
        ChangeCameraWifiNetworkFragment instance) {
      ChangeCameraWifiNetworkFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(changeCameraWifiPresenterProvider));
      return instance;
    }

    private CameraCameraDateTimeSettingsFragment injectCameraCameraDateTimeSettingsFragment(
        CameraCameraDateTimeSettingsFragment instance) {
      CameraCameraDateTimeSettingsFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(cameraDateTimeSettingsPresenterProvider));
      return instance;
    }

    /**
     * The device id is written straight into the fragment. The fragment and its presenter
     * therefore see the same value through two routes, the field and the provider.
     */
    private CameraSdRecordListFragment injectCameraSdRecordListFragment(
        CameraSdRecordListFragment instance) {
      CameraSdRecordListFragment_MembersInjector.injectDeviceId(instance, deviceId);
      CameraSdRecordListFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(cameraSdRecordPresenterProvider));
      return instance;
    }

    /**
     * Same per-fragment lazy presenter pattern as the other camera-settings screens.
     */
    private CameraSdRecordPlaybackFragment injectCameraSdRecordPlaybackFragment(
        CameraSdRecordPlaybackFragment instance) {
      CameraSdRecordPlaybackFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(cameraSdRecordPlaybackPresenterProvider));
      return instance;
    }
  }

  private static final class HomeComponentImpl implements HomeComponent {
    private final HomeComponentImpl homeComponentImpl = this;

    private Provider<HomePresenter> homePresenterProvider;

    private Provider<HomeFlowPresenter> homeFlowPresenterProvider;

    private Provider<HomeScreenRouter> provideHomeScreenRouterProvider;

  }
}
