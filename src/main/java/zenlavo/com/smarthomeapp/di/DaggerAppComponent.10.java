package zenlavo.com.smarthomeapp.di;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.zenlavo.smartcamera.VStarCameraManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import zenlavo.com.smarthomeapp.screen.smarthome.action.SelectActionFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.action.SelectActionFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.action.SelectActionPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.addroom.CreateRoomFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.addroom.CreateRoomFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.addroom.CreateRoomPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.all.AllAutomationsFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.all.AllAutomationsFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.all.AllAutomationsPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.di.AutomationsComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.di.AutomationsModule;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.EditCreateAutomationPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.flow.AutomationsFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.navigation.AutomationsRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.player.CameraCloudVideoPlayerFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.player.CameraCloudVideoPlayerFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.CameraCloudRecordingsFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.CameraCloudRecordingsFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.CameraCloudRecordingsPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.CameraCloudRecordingsPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.di.CameraCloudRecordingsComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.camerafullscreen.FullScreenCameraFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.camerafullscreen.FullScreenCameraFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.camerafullscreen.FullScreenCameraPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.configuration.DeviceConfigurationFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.configuration.DeviceConfigurationFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.configuration.DeviceConfigurationPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.devices.DevicesFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.devices.DevicesFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.devices.DevicesPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.editdevice.EditDeviceFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.editdevice.EditDeviceFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.editdevice.EditDevicePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.SmartHomeFlowFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.SmartHomeFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.SmartHomeFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.di.SmartHomeComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.all.AllScenesFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.all.AllScenesFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.all.AllScenesPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.di.ScenesComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.allschedules.AllSchedulesFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.allschedules.AllSchedulesFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.allschedules.AllSchedulesPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.di.SchedulesComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.di.SchedulesModule;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.di.SchedulesModule_ProvideNavigatorHolderFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.di.SchedulesModule_ProvideSchedulesRouterFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.editcreate.EditCreateScheduleFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.editcreate.EditCreateScheduleFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.editcreate.EditCreateSchedulePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.editcreate.EditCreateSchedulePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.flow.SchedulesFlowFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.flow.SchedulesFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.flow.SchedulesFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.flow.SchedulesFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.navigation.SchedulesRouter;

/**
 * This root class holds the nested component implementations. Each nested component stores
 * references to all of its ancestors and reads their providers while it initializes.
 */
public final class DaggerAppComponent {

    /**
     * The smart-home scope wires the presenters, routers and navigator holders of the smart-home
     * screens, and it hands out factories for the scenes, automations, schedules and
     * cloud-recordings subcomponents. Its provider fields are not final and are filled after
     * construction. A child component must only be created once they are set, because children
     * read them in their own initialize.
     */
    private static final class SmartHomeComponentImpl implements SmartHomeComponent {
        private Provider<CreateRoomPresenter> createRoomPresenterProvider;
        private Provider<DevicesPresenter> devicesPresenterProvider;
        private Provider<SmartHomeRouter> provideSmartHomeRouterProvider;
        /**
         * The smart-home flow and the bottom navigation use two separate NavigatorHolder
         * providers, so their navigators are held independently.
         */
        private Provider<NavigatorHolder> provideNavigatorHolderSmartHomeProvider;
        private Provider<NavigatorHolder> provideNavigatorHolderBottomNavigationProvider;
        private Provider<SmartHomeFlowPresenter> smartHomeFlowPresenterProvider;
        private Provider<zenlavo.com.smarthomeapp.screen.smarthome.flow.bottom_bar.BottomNavigationPresenter> bottomNavigationPresenterProvider;
        private Provider<EditDevicePresenter> editDevicePresenterProvider;
        private Provider<FullScreenCameraPresenter> fullScreenCameraPresenterProvider;
        private Provider<DeviceConfigurationPresenter> deviceConfigurationPresenterProvider;
        private Provider<AllAutomationsPresenter> allAutomationsPresenterProvider;
        private Provider<AllSchedulesPresenter> allSchedulesPresenterProvider;
        private Provider<SelectActionPresenter> selectActionPresenterProvider;
        private Provider<AllScenesPresenter> allScenesPresenterProvider;
        /**
         * This self-reference is handed to child component factories so they can reach this
         * component's providers, such as provideSmartHomeRouterProvider.
         */
        private final SmartHomeComponentImpl smartHomeComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final MainComponentImpl mainComponentImpl;
        private final GatewayComponentImpl gatewayComponentImpl;
        private final NavigationComponentImpl navigationComponentImpl;

        @Override
        public ScenesComponent.Factory plusScenesComponent() {
            // Every call returns a new factory that carries the whole chain of parent components.
            // A child can then reach any ancestor's providers.
            return new ScenesComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl, smartHomeComponentImpl);
        }

        @Override
        public AutomationsComponent.Factory plusAutomationsComponent() {
            return new AutomationsComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl, smartHomeComponentImpl);
        }

        @Override
        public SchedulesComponent.Factory plusSchedulesComponent() {
            return new SchedulesComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl, smartHomeComponentImpl);
        }

        @Override
        public CameraCloudRecordingsComponent.Factory plusCameraCloudRecordingsComponentFactory() {
            return new CameraCloudRecordingsComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl, smartHomeComponentImpl);
        }

        private SmartHomeFlowFragment injectSmartHomeFlowFragment(SmartHomeFlowFragment instance) {
            // Each injection wraps the presenter provider in a new Lazy. Whether two fragments
            // share a presenter therefore depends on how smartHomeFlowPresenterProvider is scoped,
            // not on this line.
            SmartHomeFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(smartHomeFlowPresenterProvider));
            // Unlike the presenter, the NavigatorHolder is fetched immediately during injection
            // rather than deferred through a Lazy.
            SmartHomeFlowFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderSmartHomeProvider.get());
            return instance;
        }

        private zenlavo.com.smarthomeapp.screen.smarthome.flow.bottom_bar.BottomNavigationFragment injectBottomNavigationFragment(zenlavo.com.smarthomeapp.screen.smarthome.flow.bottom_bar.BottomNavigationFragment instance) {
            zenlavo.com.smarthomeapp.screen.smarthome.flow.bottom_bar.BottomNavigationFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(bottomNavigationPresenterProvider));
            zenlavo.com.smarthomeapp.screen.smarthome.flow.bottom_bar.BottomNavigationFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderBottomNavigationProvider.get());
            return instance;
        }

        private DevicesFragment injectDevicesFragment(DevicesFragment instance) {
            DevicesFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(devicesPresenterProvider));
            // The cast throws ClassCastException if the gateway component's camera manager is not
            // a VStarCameraManager. The same applies at line 157.
            DevicesFragment_MembersInjector.injectCameraManager(instance, (VStarCameraManager) gatewayComponentImpl.provideCameraManagerProvider.get());
            return instance;
        }

        private AllScenesFragment injectAllScenesFragment(AllScenesFragment instance) {
            AllScenesFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(allScenesPresenterProvider));
            return instance;
        }

        private AllAutomationsFragment injectAllAutomationsFragment(AllAutomationsFragment instance) {
            AllAutomationsFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(allAutomationsPresenterProvider));
            return instance;
        }

        private AllSchedulesFragment injectAllSchedulesFragment(AllSchedulesFragment instance) {
            AllSchedulesFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(allSchedulesPresenterProvider));
            return instance;
        }

        private DeviceConfigurationFragment injectDeviceConfigurationFragment(DeviceConfigurationFragment instance) {
            DeviceConfigurationFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(deviceConfigurationPresenterProvider));
            return instance;
        }

        private EditDeviceFragment injectEditDeviceFragment(EditDeviceFragment instance) {
            EditDeviceFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(editDevicePresenterProvider));
            return instance;
        }

        private FullScreenCameraFragment injectFullScreenCameraFragment(FullScreenCameraFragment instance) {
            FullScreenCameraFragment_MembersInjector.injectCameraManager(instance, (VStarCameraManager) gatewayComponentImpl.provideCameraManagerProvider.get());
            FullScreenCameraFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(fullScreenCameraPresenterProvider));
            return instance;
        }

        private CameraCloudVideoPlayerFragment injectCameraCloudVideoPlayerFragment(CameraCloudVideoPlayerFragment instance) {
            // The router is resolved immediately during injection, not lazily. This fragment gets
            // no presenter from this component.
            CameraCloudVideoPlayerFragment_MembersInjector.injectRouter(instance, provideSmartHomeRouterProvider.get());
            return instance;
        }

        private SelectActionFragment injectSelectActionFragment(SelectActionFragment instance) {
            SelectActionFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(selectActionPresenterProvider));
            return instance;
        }

        private CreateRoomFragment injectCreateRoomFragment(CreateRoomFragment instance) {
            CreateRoomFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(createRoomPresenterProvider));
            return instance;
        }
    }

    /**
     * The automations scope lives under a SmartHomeComponentImpl and holds its own router,
     * navigator holder and flow presenter providers.
     */
    private static final class AutomationsComponentImpl implements AutomationsComponent {
        private Provider<AutomationsRouter> provideAutomationsRouterProvider;
        private Provider<EditCreateAutomationPresenter> editCreateAutomationPresenterProvider;
        private Provider<NavigatorHolder> provideNavigatorHolderProvider;
        private Provider<AutomationsFlowPresenter> automationsFlowPresenterProvider;
        private final AutomationsComponentImpl automationsComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final MainComponentImpl mainComponentImpl;
        private final GatewayComponentImpl gatewayComponentImpl;
        private final NavigationComponentImpl navigationComponentImpl;
        private final SmartHomeComponentImpl smartHomeComponentImpl;

        /**
         * The parent references are stored before initialize because initialize wires providers
         * that come from the parent components.
         */
        private AutomationsComponentImpl(AppComponentImpl appComponentImpl,
                MainComponentImpl mainComponentImpl,
                GatewayComponentImpl gatewayComponentImpl,
                NavigationComponentImpl navigationComponentImpl,
                SmartHomeComponentImpl smartHomeComponentImpl, AutomationsModule automationsModule) {
            this.appComponentImpl = appComponentImpl;
            this.mainComponentImpl = mainComponentImpl;
            this.gatewayComponentImpl = gatewayComponentImpl;
            this.navigationComponentImpl = navigationComponentImpl;
            this.smartHomeComponentImpl = smartHomeComponentImpl;
            initialize(automationsModule);
        }
    }

    /**
     * The schedules scope lives under a SmartHomeComponentImpl. Its SchedulesRouter and
     * NavigatorHolder are single instances per component. Presenters are built fresh for each
     * Lazy.
     */
    private static final class SchedulesComponentImpl implements SchedulesComponent {
        private Provider<SchedulesRouter> provideSchedulesRouterProvider;
        private Provider<EditCreateSchedulePresenter> editCreateSchedulePresenterProvider;
        private Provider<NavigatorHolder> provideNavigatorHolderProvider;
        private Provider<SchedulesFlowPresenter> schedulesFlowPresenterProvider;
        private final SchedulesComponentImpl schedulesComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final MainComponentImpl mainComponentImpl;
        private final GatewayComponentImpl gatewayComponentImpl;
        private final NavigationComponentImpl navigationComponentImpl;
        private final SmartHomeComponentImpl smartHomeComponentImpl;

        private SchedulesComponentImpl(AppComponentImpl appComponentImpl,
                MainComponentImpl mainComponentImpl,
                GatewayComponentImpl gatewayComponentImpl,
                NavigationComponentImpl navigationComponentImpl,
                SmartHomeComponentImpl smartHomeComponentImpl, SchedulesModule schedulesModule) {
            this.appComponentImpl = appComponentImpl;
            this.mainComponentImpl = mainComponentImpl;
            this.gatewayComponentImpl = gatewayComponentImpl;
            this.navigationComponentImpl = navigationComponentImpl;
            this.smartHomeComponentImpl = smartHomeComponentImpl;
            // The parent references are assigned before initialize runs, because initialize reads
            // smartHomeComponentImpl and gatewayComponentImpl providers. Calling initialize
            // earlier would pass nulls into the factories.
            initialize(schedulesModule);
        }

        private void initialize(SchedulesModule schedulesModule) {
            // DoubleCheck.provider keeps a single NavigatorHolder per SchedulesComponentImpl.
            // Every SchedulesFlowFragment injected through this instance receives that same
            // holder.
            provideNavigatorHolderProvider = DoubleCheck.provider(SchedulesModule_ProvideNavigatorHolderFactory.create(schedulesModule));
            // The assignment inside the argument list must stay ahead of line 232, because that
            // line reads provideSchedulesRouterProvider. The router is wrapped in DoubleCheck, so
            // the flow presenter and the edit/create presenter in one SchedulesComponentImpl share
            // one SchedulesRouter. That router is built from the parent's
            // provideSmartHomeRouterProvider, which must already be set when this component is
            // created.
            schedulesFlowPresenterProvider = SchedulesFlowPresenter_Factory.create(provideSchedulesRouterProvider = DoubleCheck.provider(SchedulesModule_ProvideSchedulesRouterFactory.create(schedulesModule, smartHomeComponentImpl.provideSmartHomeRouterProvider)));
            // This presenter factory is not wrapped in DoubleCheck, so each DoubleCheck.lazy built
            // from it creates its own presenter. The router inside it is still the shared one from
            // line 231.
            editCreateSchedulePresenterProvider = EditCreateSchedulePresenter_Factory.create(gatewayComponentImpl.provideScheduleProvider, appComponentImpl.provideFirebaseAutomatorEventsProvider, provideSchedulesRouterProvider);
        }

        @Override
        public void inject(SchedulesFlowFragment schedulesFlowFragment) {
            injectSchedulesFlowFragment(schedulesFlowFragment);
        }

        @Override
        public void inject(EditCreateScheduleFragment editCreateScheduleFragment) {
            injectEditCreateScheduleFragment(editCreateScheduleFragment);
        }

        /**
         * The navigator holder is set before the presenter Lazy. Neither value is read during
         * injection, so swapping the two lines changes nothing at this point.
         */
        private SchedulesFlowFragment injectSchedulesFlowFragment(SchedulesFlowFragment instance) {
            SchedulesFlowFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
            SchedulesFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(schedulesFlowPresenterProvider));
            return instance;
        }

        private EditCreateScheduleFragment injectEditCreateScheduleFragment(EditCreateScheduleFragment instance) {
            EditCreateScheduleFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(editCreateSchedulePresenterProvider));
            return instance;
        }
    }

    /**
     * The cloud-recordings scope is created per camera id. It supplies
     * CameraCloudRecordingsPresenter with that id together with event, download and router
     * dependencies from the parent scopes.
     */
    private static final class CameraCloudRecordingsComponentImpl implements CameraCloudRecordingsComponent {
        private Provider<CameraCloudRecordingsPresenter> cameraCloudRecordingsPresenterProvider;
        private Provider<String> cameraIdProvider;
        private final CameraCloudRecordingsComponentImpl cameraCloudRecordingsComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final MainComponentImpl mainComponentImpl;
        private final GatewayComponentImpl gatewayComponentImpl;
        private final NavigationComponentImpl navigationComponentImpl;
        private final SmartHomeComponentImpl smartHomeComponentImpl;

        private CameraCloudRecordingsComponentImpl(AppComponentImpl appComponentImpl,
                MainComponentImpl mainComponentImpl,
                GatewayComponentImpl gatewayComponentImpl,
                NavigationComponentImpl navigationComponentImpl,
                SmartHomeComponentImpl smartHomeComponentImpl, String cameraId) {
            this.appComponentImpl = appComponentImpl;
            this.mainComponentImpl = mainComponentImpl;
            this.gatewayComponentImpl = gatewayComponentImpl;
            this.navigationComponentImpl = navigationComponentImpl;
            this.smartHomeComponentImpl = smartHomeComponentImpl;
            // The parent fields must be set before initialize, which reads providers from the app,
            // gateway and smart-home components.
            initialize(cameraId);
        }

        private void initialize(String cameraId) {
            // The camera id is bound as a fixed instance for the life of this component, so each
            // camera needs its own CameraCloudRecordingsComponentImpl. Dagger's InstanceFactory
            // rejects null, so cameraId must not be null.
            cameraIdProvider = InstanceFactory.create(cameraId);
            // This provider is not wrapped in DoubleCheck, so each fragment injection gets a
            // separate presenter for the same camera id. It shares the SmartHomeRouter scoped in
            // the parent component.
            cameraCloudRecordingsPresenterProvider = CameraCloudRecordingsPresenter_Factory.create(appComponentImpl.provideGetCameraEventsInteractorProvider, gatewayComponentImpl.provideEventsProvider, smartHomeComponentImpl.provideSmartHomeRouterProvider, cameraIdProvider, appComponentImpl.provideDownloadManagerProvider);
        }

        @Override
        public void inject(CameraCloudRecordingsFragment cameraCloudRecordingsFragment) {
            injectCameraCloudRecordingsFragment(cameraCloudRecordingsFragment);
        }

        private CameraCloudRecordingsFragment injectCameraCloudRecordingsFragment(CameraCloudRecordingsFragment instance) {
            // DoubleCheck.lazy defers building the presenter until the fragment first asks for it,
            // and then returns that one instance on every later call.
            CameraCloudRecordingsFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(cameraCloudRecordingsPresenterProvider));
            return instance;
        }
    }
}
