package zenlavo.com.smarthomeapp.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import zenlavo.com.smarthomeapp.screen.smarthome.action.SelectActionFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.action.SelectActionPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.action.SelectActionPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.addroom.CreateRoomFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.addroom.CreateRoomPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.addroom.CreateRoomPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.all.AllAutomationsFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.all.AllAutomationsPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.all.AllAutomationsPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.player.CameraCloudVideoPlayerFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.di.CameraSettingsComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.camerafullscreen.FullScreenCameraFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.camerafullscreen.FullScreenCameraPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.camerafullscreen.FullScreenCameraPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.configuration.DeviceConfigurationFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.configuration.DeviceConfigurationPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.configuration.DeviceConfigurationPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.devices.DevicesFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.devices.DevicesPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.devices.DevicesPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.editdevice.EditDeviceFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.editdevice.EditDevicePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.editdevice.EditDevicePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.devices.DevicesEnergyFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.devices.DevicesEnergyFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.devices.DevicesEnergyPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.devices.DevicesEnergyPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.di.EnergyManagementComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.di.EnergyManagementModule;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.di.EnergyManagementModule_ProvideEnergyManagementRouterFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.di.EnergyManagementModule_ProvideNavigatorHolderBottomBarFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.di.EnergyManagementModule_ProvideNavigatorHolderFlowFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.flow.EnergyManagementFlowFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.flow.EnergyManagementFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.flow.EnergyManagementFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.flow.EnergyManagementFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.EnergyManagementRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms.RoomsEnergyFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms.RoomsEnergyFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms.RoomsEnergyPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms.RoomsEnergyPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.totalusage.TotalEnergyUsageFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.totalusage.TotalEnergyUsageFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.totalusage.TotalEnergyUsagePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.totalusage.TotalEnergyUsagePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.SmartHomeFlowFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.SmartHomeFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.SmartHomeFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.di.SmartHomeComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.di.SmartHomeModule;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.di.SmartHomeModule_ProvideNavigatorHolderBottomNavigationFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.di.SmartHomeModule_ProvideNavigatorHolderSmartHomeFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.di.SmartHomeModule_ProvideSmartHomeRouterFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.home.di.HomeComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.include.di.IncludeExcludeComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.all.AllScenesFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.all.AllScenesPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.all.AllScenesPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.allschedules.AllSchedulesFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.allschedules.AllSchedulesPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.allschedules.AllSchedulesPresenter_Factory;

public final class DaggerAppComponent {

    /**
     * Component for the energy-management screens. Bindings from the app, gateway and navigation
     * components are reached through the provider fields of those instances. The router and the
     * two navigator holders are memoized here, so every energy screen built by one instance shares
     * them. Presenters are not memoized.
     */
    private static final class EnergyManagementComponentImpl implements EnergyManagementComponent {
        private Provider<zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.bottom_bar.BottomNavigationPresenter> bottomNavigationPresenterProvider;
        private Provider<String> currencyProvider;
        private Provider<DevicesEnergyPresenter> devicesEnergyPresenterProvider;
        private Provider<EnergyManagementFlowPresenter> energyManagementFlowPresenterProvider;
        private Provider<EnergyManagementRouter> provideEnergyManagementRouterProvider;
        private Provider<NavigatorHolder> provideNavigatorHolderBottomBarProvider;
        private Provider<NavigatorHolder> provideNavigatorHolderFlowProvider;
        private Provider<RoomsEnergyPresenter> roomsEnergyPresenterProvider;
        private Provider<TotalEnergyUsagePresenter> totalEnergyUsagePresenterProvider;
        /**
         * The parent components are kept so that `initialize` can read their provider fields. This
         * instance also keeps them reachable for as long as it lives.
         */
        private final AppComponentImpl appComponentImpl;
        private final GatewayComponentImpl gatewayComponentImpl;
        private final NavigationComponentImpl navigationComponentImpl;

        private EnergyManagementComponentImpl(AppComponentImpl appComponentImpl,
                GatewayComponentImpl gatewayComponentImpl, NavigationComponentImpl navigationComponentImpl,
                EnergyManagementModule module, String currency) {
            this.appComponentImpl = appComponentImpl;
            this.gatewayComponentImpl = gatewayComponentImpl;
            this.navigationComponentImpl = navigationComponentImpl;
            initialize(module, currency);
        }

        /**
         * Order matters here. Each factory captures the provider objects it is given at the moment
         * `create` runs. A field must therefore be assigned before any later `create` call reads
         * it, or that call would receive null.
         */
        private void initialize(EnergyManagementModule module, String currency) {
            // `DoubleCheck.provider` memoizes the module result. Every `get()` on this component
            // returns the same flow `NavigatorHolder`.
            provideNavigatorHolderFlowProvider = DoubleCheck.provider(EnergyManagementModule_ProvideNavigatorHolderFlowFactory.create(module));
            // The router provider is assigned inside the argument list, so it is already set for
            // the bottom-bar and devices presenters further down. The flow presenter receives both
            // this component's memoized energy router and the navigation component's flow router.
            energyManagementFlowPresenterProvider = EnergyManagementFlowPresenter_Factory.create(provideEnergyManagementRouterProvider = DoubleCheck.provider(EnergyManagementModule_ProvideEnergyManagementRouterFactory.create(module,
                    navigationComponentImpl.provideFlowRouterProvider)),
                    gatewayComponentImpl.provideGatewayParamsUpdaterProvider,
                    navigationComponentImpl.provideFlowRouterProvider);
            // Uses the same memoized energy router as the flow presenter, so both drive one router
            // instance.
            bottomNavigationPresenterProvider = zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.bottom_bar.BottomNavigationPresenter_Factory.create(navigationComponentImpl.provideNavigationDrawerControllerProvider,
                    provideEnergyManagementRouterProvider, appComponentImpl.provideNetworkReachabilityListenerProvider);
            // This holder is separate from the flow holder and is memoized independently. The two
            // are never interchangeable, since each fragment is given a specific one.
            provideNavigatorHolderBottomBarProvider = DoubleCheck.provider(EnergyManagementModule_ProvideNavigatorHolderBottomBarFactory.create(module));
            // The currency is bound as an instance when the component is created
            currencyProvider = InstanceFactory.create(currency);
            // The devices and total-usage presenters both read `currencyProvider`, so both see the
            // one value bound at creation.
            devicesEnergyPresenterProvider = DevicesEnergyPresenter_Factory.create(gatewayComponentImpl.energyUsageProvider,
                    appComponentImpl.provideResourceProvider, currencyProvider, provideEnergyManagementRouterProvider);
            roomsEnergyPresenterProvider = RoomsEnergyPresenter_Factory.create(gatewayComponentImpl.provideRoomsProvider,
                    gatewayComponentImpl.energyUsageProvider, appComponentImpl.provideResourceProvider);
            totalEnergyUsagePresenterProvider = TotalEnergyUsagePresenter_Factory.create(gatewayComponentImpl.energyUsageProvider,
                    appComponentImpl.provideResourceProvider, currencyProvider);
        }

        /**
         * Each `inject` overload only dispatches to the matching `inject...` helper. Calling it
         * again on the same fragment overwrites the fields set before.
         */
        @Override
        public void inject(EnergyManagementFlowFragment fragment) {
            injectEnergyManagementFlowFragment(fragment);
        }

        @Override
        public void inject(zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.bottom_bar.BottomNavigationFragment fragment) {
            injectBottomNavigationFragment(fragment);
        }

        @Override
        public void inject(DevicesEnergyFragment fragment) {
            injectDevicesEnergyFragment(fragment);
        }

        @Override
        public void inject(RoomsEnergyFragment fragment) {
            injectRoomsEnergyFragment(fragment);
        }

        @Override
        public void inject(TotalEnergyUsageFragment fragment) {
            injectTotalEnergyUsageFragment(fragment);
        }

        /**
         * The navigator holder is resolved eagerly and is the memoized instance. The presenter is
         * handed over as a `Lazy`, so it is built on the first `get()` made by the fragment.
         */
        private EnergyManagementFlowFragment injectEnergyManagementFlowFragment(EnergyManagementFlowFragment fragment) {
            EnergyManagementFlowFragment_MembersInjector.injectNavigatorHolder(fragment,
                    provideNavigatorHolderFlowProvider.get());
            // A new `Lazy` wraps an unmemoized provider on each injection. Re-injecting a fragment
            // therefore leads to a new presenter, while the router stays shared.
            EnergyManagementFlowFragment_MembersInjector.injectPresenterProvider(fragment,
                    DoubleCheck.lazy(energyManagementFlowPresenterProvider));
            return fragment;
        }

        /**
         * The presenter and holder here belong to the energy bottom bar, not the smart-home bottom
         * bar. The two classes share a simple name but live in different packages.
         */
        private zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.bottom_bar.BottomNavigationFragment injectBottomNavigationFragment(zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.bottom_bar.BottomNavigationFragment fragment) {
            zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.bottom_bar.BottomNavigationFragment_MembersInjector.injectPresenterProvider(fragment,
                    DoubleCheck.lazy(bottomNavigationPresenterProvider));
            zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.bottom_bar.BottomNavigationFragment_MembersInjector.injectNavigatorHolder(fragment,
                    provideNavigatorHolderBottomBarProvider.get());
            return fragment;
        }

        /**
         * The presenter is created on the first `Lazy.get()` and then cached for this fragment
         * only. Other fragments each get their own presenter.
         */
        private DevicesEnergyFragment injectDevicesEnergyFragment(DevicesEnergyFragment fragment) {
            DevicesEnergyFragment_MembersInjector.injectPresenterProvider(fragment,
                    DoubleCheck.lazy(devicesEnergyPresenterProvider));
            return fragment;
        }

        private RoomsEnergyFragment injectRoomsEnergyFragment(RoomsEnergyFragment fragment) {
            RoomsEnergyFragment_MembersInjector.injectPresenterProvider(fragment,
                    DoubleCheck.lazy(roomsEnergyPresenterProvider));
            return fragment;
        }

        private TotalEnergyUsageFragment injectTotalEnergyUsageFragment(TotalEnergyUsageFragment fragment) {
            TotalEnergyUsageFragment_MembersInjector.injectPresenterProvider(fragment,
                    DoubleCheck.lazy(totalEnergyUsagePresenterProvider));
            return fragment;
        }
    }

    /**
     * Component for the smart-home screens. It has the same structure as the energy component,
     * plus the main component and factories for child components. The smart-home router and both
     * navigator holders are memoized per instance, while the presenters are created fresh for each
     * injection.
     */
    private static final class SmartHomeComponentImpl implements SmartHomeComponent {
        private Provider<AllAutomationsPresenter> allAutomationsPresenterProvider;
        private Provider<AllScenesPresenter> allScenesPresenterProvider;
        private Provider<AllSchedulesPresenter> allSchedulesPresenterProvider;
        private Provider<zenlavo.com.smarthomeapp.screen.smarthome.flow.bottom_bar.BottomNavigationPresenter> bottomNavigationPresenterProvider;
        private Provider<CreateRoomPresenter> createRoomPresenterProvider;
        private Provider<DeviceConfigurationPresenter> deviceConfigurationPresenterProvider;
        private Provider<DevicesPresenter> devicesPresenterProvider;
        private Provider<EditDevicePresenter> editDevicePresenterProvider;
        private Provider<FullScreenCameraPresenter> fullScreenCameraPresenterProvider;
        private Provider<NavigatorHolder> provideNavigatorHolderBottomNavigationProvider;
        private Provider<NavigatorHolder> provideNavigatorHolderSmartHomeProvider;
        private Provider<SmartHomeRouter> provideSmartHomeRouterProvider;
        private Provider<SelectActionPresenter> selectActionPresenterProvider;
        private Provider<SmartHomeFlowPresenter> smartHomeFlowPresenterProvider;
        /**
         * A self reference handed to the child factories. Components built from them share this
         * instance's memoized router and holders.
         */
        private final SmartHomeComponentImpl smartHomeComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        /**
         * Only the full-screen camera presenter and the child factories read this field.
         */
        private final MainComponentImpl mainComponentImpl;
        private final GatewayComponentImpl gatewayComponentImpl;
        private final NavigationComponentImpl navigationComponentImpl;

        private SmartHomeComponentImpl(AppComponentImpl appComponentImpl, MainComponentImpl mainComponentImpl,
                GatewayComponentImpl gatewayComponentImpl, NavigationComponentImpl navigationComponentImpl,
                SmartHomeModule module) {
            this.appComponentImpl = appComponentImpl;
            this.mainComponentImpl = mainComponentImpl;
            this.gatewayComponentImpl = gatewayComponentImpl;
            this.navigationComponentImpl = navigationComponentImpl;
            initialize(module);
        }

        /**
         * The same ordering rule as in the energy component applies.
         * `provideSmartHomeRouterProvider` must be set before the presenter factories below
         * capture it.
         */
        private void initialize(SmartHomeModule module) {
            // The router provider is assigned inside the argument list so that every later factory
            // gets the memoized instance. The flow presenter also gets the navigation component's
            // flow router.
            smartHomeFlowPresenterProvider = SmartHomeFlowPresenter_Factory.create(provideSmartHomeRouterProvider = DoubleCheck.provider(SmartHomeModule_ProvideSmartHomeRouterFactory.create(module,
                    navigationComponentImpl.provideFlowRouterProvider)),
                    navigationComponentImpl.provideNavigationDrawerControllerProvider,
                    gatewayComponentImpl.provideGatewayParamsUpdaterProvider,
                    navigationComponentImpl.provideFlowRouterProvider);
            // The memoized smart-home `NavigatorHolder`. It is distinct from the bottom-navigation
            // holder built on a later line.
            provideNavigatorHolderSmartHomeProvider = DoubleCheck.provider(SmartHomeModule_ProvideNavigatorHolderSmartHomeFactory.create(module));
            bottomNavigationPresenterProvider = zenlavo.com.smarthomeapp.screen.smarthome.flow.bottom_bar.BottomNavigationPresenter_Factory.create(navigationComponentImpl.provideNavigationDrawerControllerProvider,
                    provideSmartHomeRouterProvider, gatewayComponentImpl.provideGatewayProvider,
                    appComponentImpl.provideNetworkReachabilityListenerProvider);
            provideNavigatorHolderBottomNavigationProvider = DoubleCheck.provider(SmartHomeModule_ProvideNavigatorHolderBottomNavigationFactory.create(module));
            devicesPresenterProvider = DevicesPresenter_Factory.create(gatewayComponentImpl.provideCameraManagerProvider,
                    gatewayComponentImpl.provideCameraDispatcherProvider, gatewayComponentImpl.provideDevicesProvider,
                    gatewayComponentImpl.provideGatewayProvider, provideSmartHomeRouterProvider);
            allScenesPresenterProvider = AllScenesPresenter_Factory.create(provideSmartHomeRouterProvider,
                    gatewayComponentImpl.provideScenesProvider, appComponentImpl.provideFirebaseAutomatorEventsProvider,
                    appComponentImpl.providePrefsProvider);
            allAutomationsPresenterProvider = AllAutomationsPresenter_Factory.create(provideSmartHomeRouterProvider,
                    gatewayComponentImpl.provideMacrosProvider, appComponentImpl.provideFirebaseAutomatorEventsProvider);
            // The first argument is this component's memoized router. The third comes from the
            // gateway component's own `provideSmartHomeRouterProvider` field, a different
            // provider.
            allSchedulesPresenterProvider = AllSchedulesPresenter_Factory.create(provideSmartHomeRouterProvider,
                    gatewayComponentImpl.provideScheduleProvider, gatewayComponentImpl.provideSmartHomeRouterProvider,
                    appComponentImpl.provideResourceProvider, appComponentImpl.provideFirebaseAutomatorEventsProvider);
            deviceConfigurationPresenterProvider = DeviceConfigurationPresenter_Factory.create(appComponentImpl.provideResourceProvider,
                    gatewayComponentImpl.provideDevicesProvider, provideSmartHomeRouterProvider);
            editDevicePresenterProvider = EditDevicePresenter_Factory.create(gatewayComponentImpl.provideRoomsProvider,
                    gatewayComponentImpl.provideDevicesProvider, provideSmartHomeRouterProvider);
            // Uses the `withGatewayParamsProvider` and camera-call bindings, which no other
            // presenter here receives.
            fullScreenCameraPresenterProvider = FullScreenCameraPresenter_Factory.create(provideSmartHomeRouterProvider,
                    gatewayComponentImpl.provideCameraManagerProvider, appComponentImpl.provideResourceProvider,
                    gatewayComponentImpl.withGatewayParamsProvider, gatewayComponentImpl.provideDevicesProvider,
                    mainComponentImpl.provideCameraCallListenerProvider);
            // Depends only on the router, so it reaches no gateway or app bindings.
            selectActionPresenterProvider = SelectActionPresenter_Factory.create(provideSmartHomeRouterProvider);
            createRoomPresenterProvider = CreateRoomPresenter_Factory.create(gatewayComponentImpl.provideGatewayProvider,
                    provideSmartHomeRouterProvider);
        }

        @Override
        public void inject(SmartHomeFlowFragment fragment) {
            injectSmartHomeFlowFragment(fragment);
        }

        @Override
        public void inject(zenlavo.com.smarthomeapp.screen.smarthome.flow.bottom_bar.BottomNavigationFragment fragment) {
            injectBottomNavigationFragment(fragment);
        }

        @Override
        public void inject(DevicesFragment fragment) {
            injectDevicesFragment(fragment);
        }

        @Override
        public void inject(AllScenesFragment fragment) {
            injectAllScenesFragment(fragment);
        }

        @Override
        public void inject(AllAutomationsFragment fragment) {
            injectAllAutomationsFragment(fragment);
        }

        @Override
        public void inject(AllSchedulesFragment fragment) {
            injectAllSchedulesFragment(fragment);
        }

        @Override
        public void inject(DeviceConfigurationFragment fragment) {
            injectDeviceConfigurationFragment(fragment);
        }

        @Override
        public void inject(EditDeviceFragment fragment) {
            injectEditDeviceFragment(fragment);
        }

        @Override
        public void inject(FullScreenCameraFragment fragment) {
            injectFullScreenCameraFragment(fragment);
        }

        @Override
        public void inject(CameraCloudVideoPlayerFragment fragment) {
            injectCameraCloudVideoPlayerFragment(fragment);
        }

        @Override
        public void inject(SelectActionFragment fragment) {
            injectSelectActionFragment(fragment);
        }

        @Override
        public void inject(CreateRoomFragment fragment) {
            injectCreateRoomFragment(fragment);
        }

        /**
         * Each call returns a new factory. Every factory is tied to this instance and to the same
         * parent components.
         */
        @Override
        public IncludeExcludeComponent.Factory plusIncludeExcludeComponent() {
            return new IncludeExcludeComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
                    navigationComponentImpl, smartHomeComponentImpl);
        }

        /**
         * Components built from this factory resolve the smart-home router and holders through
         * this instance.
         */
        @Override
        public HomeComponent.Factory plusHomeComponent() {
            return new HomeComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
                    navigationComponentImpl, smartHomeComponentImpl);
        }

        /**
         * Follows the same sharing rule as the other child factories. The parents and this
         * instance are passed unchanged.
         */
        @Override
        public CameraSettingsComponent.Factory plusCameraSettingsComponent() {
            return new CameraSettingsComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
                    navigationComponentImpl, smartHomeComponentImpl);
        }
    }
}
