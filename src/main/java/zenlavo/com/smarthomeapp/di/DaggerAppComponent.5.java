package zenlavo.com.smarthomeapp.di;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import zenlavo.com.smarthomeapp.screen.gateway.setup.di.SetupGatewayComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.common.addactions.AddActionsFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.common.addactions.AddActionsPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.common.addactions.AddActionsPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.common.adddevice.AddDeviceFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.common.adddevice.AddDevicePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.common.adddevice.AddDevicePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.common.addsceneanddevice.AddSceneOrDeviceFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.common.addsceneanddevice.AddSceneOrDevicePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.common.addsceneanddevice.AddSceneOrDevicePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.device_history.DeviceHistoryFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.device_history.DeviceHistoryPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.device_history.DeviceHistoryPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.di.SmartHomeComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.di.NavigationComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.di.NavigationModule;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.di.NavigationModule_ProvideFlowRouterFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.di.NavigationModule_ProvideNavigationDrawerControllerFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.di.NavigationModule_ProvideNavigatorHolderFlowFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.drawer.NavigationDrawerFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.drawer.NavigationDrawerPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.drawer.NavigationDrawerPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNetworkModule;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNetworkModule_ProvideAllowInternetAccessInteractorFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNetworkModule_ProvideBlockCategoryInteractorFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNetworkModule_ProvideBlockInternetAccessInteractorFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNetworkModule_ProvideBlockWebsiteInteractorFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNetworkModule_ProvideGetBlockCategoriesInteractorFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNetworkModule_ProvideGetBlockedWebsitesInteractorFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNetworkModule_ProvideGetDevicesInteractorFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNetworkModule_ProvideGetInternetAccessInteractorFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNetworkModule_ProvideGetSocialSupervisionInteractorFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNetworkModule_ProvideGetSupervisionOverviewInteractorFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNetworkModule_ProvideGetTimeSupervisionInteractorFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNetworkModule_ProvideGetWebSupervisionInteractorFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNetworkModule_ProvideLimitInternetAccessInteractorFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNetworkModule_ProvideParentalControlRepositoryFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNetworkModule_ProvideUnblockCategoryInteractorFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNetworkModule_ProvideUnblockWebsiteInteractorFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.block.BlockCategoryInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.get.GetBlockCategoriesInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.unblock.UnblockCategoryInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.device.get.GetDevicesInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.allow.AllowInternetAccessInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.block.BlockInternetAccessInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.get.GetInternetAccessInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.limit.LimitInternetAccessInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.overview.GetSupervisionOverviewInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.social.GetSocialSupervisionInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.time.GetTimeSupervisionInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.web.GetWebSupervisionInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.block.BlockWebsiteInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.get.GetBlockedWebsitesInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.unblock.UnblockWebsiteInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.social.SocialActivityFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.social.SocialActivityPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.social.SocialActivityPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.time.TimeActivityFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.time.TimeActivityPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.time.TimeActivityPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.web.WebActivityFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.web.WebActivityPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.web.WebActivityPresenter_Factory;

public final class DaggerAppComponent {
    /**
     * Navigation-level component that sits under the app, main and gateway components. It holds
     * one set of DoubleCheck-wrapped providers per instance, so two instances keep separate
     * routers, drawer controllers and parental-control repositories.
     */
    private static final class NavigationComponentImpl implements NavigationComponent {
        private Provider<WebActivityPresenter> webActivityPresenterProvider;

        private Provider<SocialActivityPresenter> socialActivityPresenterProvider;

        private Provider<TimeActivityPresenter> timeActivityPresenterProvider;

        private Provider<DeviceHistoryPresenter> deviceHistoryPresenterProvider;

        private Provider<AddDevicePresenter> addDevicePresenterProvider;

        private Provider<AddSceneOrDevicePresenter> addSceneOrDevicePresenterProvider;

        private Provider<AddActionsPresenter> addActionsPresenterProvider;

        private Provider<NavigationDrawerController> provideNavigationDrawerControllerProvider;

        private Provider<NavigationPresenter> navigationPresenterProvider;

        /**
         * Self-reference handed to child component builders and factories, so children can reach
         * this component's bindings as well as those of its parents.
         */
        private final NavigationComponentImpl navigationComponentImpl = this;

        private final DaggerAppComponent.AppComponentImpl appComponentImpl;

        private final DaggerAppComponent.MainComponentImpl mainComponentImpl;

        private final DaggerAppComponent.GatewayComponentImpl gatewayComponentImpl;

        private Provider<NavigationRouter> provideFlowRouterProvider;

        private Provider<NavigationDrawerPresenter> navigationDrawerPresenterProvider;

        private Provider<ParentalControlRepository> provideParentalControlRepositoryProvider;

        private Provider<GetSocialSupervisionInteractor> provideGetSocialSupervisionInteractorProvider;

        private Provider<BlockWebsiteInteractor> provideBlockWebsiteInteractorProvider;

        private Provider<UnblockWebsiteInteractor> provideUnblockWebsiteInteractorProvider;

        private Provider<BlockCategoryInteractor> provideBlockCategoryInteractorProvider;

        private Provider<UnblockCategoryInteractor> provideUnblockCategoryInteractorProvider;

        private Provider<GetDevicesInteractor> provideGetDevicesInteractorProvider;

        private Provider<GetTimeSupervisionInteractor> provideGetTimeSupervisionInteractorProvider;

        private Provider<GetInternetAccessInteractor> provideGetInternetAccessInteractorProvider;

        private Provider<BlockInternetAccessInteractor> provideBlockInternetAccessInteractorProvider;

        private Provider<AllowInternetAccessInteractor> provideAllowInternetAccessInteractorProvider;

        private Provider<LimitInternetAccessInteractor> provideLimitInternetAccessInteractorProvider;

        private Provider<GetSupervisionOverviewInteractor> provideGetSupervisionOverviewInteractorProvider;

        private Provider<GetBlockedWebsitesInteractor> provideGetBlockedWebsitesInteractorProvider;

        private Provider<GetBlockCategoriesInteractor> provideGetBlockCategoriesInteractorProvider;

        private Provider<GetWebSupervisionInteractor> provideGetWebSupervisionInteractorProvider;

        private Provider<NavigatorHolder> provideNavigatorHolderFlowProvider;

        private Provider<CoroutineScope> withScopeProvider;

        /**
         * The three parent components must be the instances this component lives under. Their
         * Provider objects are reused directly, so objects they scope stay shared between the
         * parents and this component.
         */
        private NavigationComponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
                                        DaggerAppComponent.MainComponentImpl mainComponentImpl,
                                        DaggerAppComponent.GatewayComponentImpl gatewayComponentImpl,
                                        NavigationModule navigationModuleParam,
                                        ParentalControlNetworkModule parentalControlNetworkModuleParam,
                                        CoroutineScope withScopeParam) {
            // The parent components are stored before initialize runs because initialize reads
            // their provider fields. Swapping the order would dereference null.
            this.appComponentImpl = appComponentImpl;
            this.mainComponentImpl = mainComponentImpl;
            this.gatewayComponentImpl = gatewayComponentImpl;
            initialize(navigationModuleParam, parentalControlNetworkModuleParam, withScopeParam);
        }

        /**
         * Assignment order matters here. Each factory captures the Provider objects it is handed
         * when create is called, so a provider must be assigned before any later line passes it
         * on. For example, moving the repository line below the interactor lines would give those
         * interactors a null provider.
         */
        private void initialize(final NavigationModule navigationModuleParam,
                                final ParentalControlNetworkModule parentalControlNetworkModuleParam,
                                final CoroutineScope withScopeParam) {
            // DoubleCheck.provider memoizes. The first get() builds the router, and every later
            // get() on this component returns that same instance, created lazily and
            // thread-safely. All screens injected through this component therefore share one
            // NavigationRouter, derived from the app-wide main router.
            this.provideFlowRouterProvider = DoubleCheck.provider(NavigationModule_ProvideFlowRouterFactory.create(navigationModuleParam, appComponentImpl.provideMainRouterProvider));
            // withScopeProvider is assigned inside this argument list, so it exists only from this
            // point on and feeds only the drawer controller. InstanceFactory.create rejects a null
            // scope, so building this component without one fails here rather than at first use.
            this.provideNavigationDrawerControllerProvider = DoubleCheck.provider(NavigationModule_ProvideNavigationDrawerControllerFactory.create(navigationModuleParam, withScopeProvider = InstanceFactory.create(withScopeParam)));
            // Presenter factories are not wrapped in DoubleCheck, so every get() creates a new
            // presenter. Only the router, the drawer controller and the other DoubleCheck-wrapped
            // dependencies are shared between presenters.
            this.navigationDrawerPresenterProvider = NavigationDrawerPresenter_Factory.create(provideFlowRouterProvider, provideNavigationDrawerControllerProvider, appComponentImpl.provideSignOutInteractorProvider, appComponentImpl.provideAccountManagerWrapper$app_zenlavoReleaseProvider, appComponentImpl.providePrefsProvider, gatewayComponentImpl.withGatewayParamsProvider, gatewayComponentImpl.provideGatewayParamsUpdaterProvider);
            this.provideNavigatorHolderFlowProvider = DoubleCheck.provider(NavigationModule_ProvideNavigatorHolderFlowFactory.create(navigationModuleParam));
            this.navigationPresenterProvider = NavigationPresenter_Factory.create(gatewayComponentImpl.provideGatewayProvider, gatewayComponentImpl.provideCameraManagerProvider, appComponentImpl.providePrefsProvider, provideFlowRouterProvider, provideNavigationDrawerControllerProvider, appComponentImpl.provideNetworkReachabilityListenerProvider, gatewayComponentImpl.provideSmartHomeRouterProvider, gatewayComponentImpl.provideRouterSettingsChangeHolderProvider, gatewayComponentImpl.withGatewayParamsProvider, gatewayComponentImpl.provideGatewayParamsUpdaterProvider, appComponentImpl.provideMqttClientProvider);
            this.deviceHistoryPresenterProvider = DeviceHistoryPresenter_Factory.create(provideNavigationDrawerControllerProvider, gatewayComponentImpl.provideDevicesStatesProvider, gatewayComponentImpl.provideDevicesProvider, provideFlowRouterProvider);
            // The add-actions, add-device and add-scene presenters use only gateway-level bindings
            // and none of this component's providers. Their position in this sequence is therefore
            // free, provided they stay after the constructor has stored gatewayComponentImpl.
            this.addActionsPresenterProvider = AddActionsPresenter_Factory.create(gatewayComponentImpl.provideScenesProvider, gatewayComponentImpl.provideDevicesProvider, gatewayComponentImpl.provideMacrosProvider);
            this.addDevicePresenterProvider = AddDevicePresenter_Factory.create(gatewayComponentImpl.provideDevicesProvider, gatewayComponentImpl.provideMacrosProvider);
            this.addSceneOrDevicePresenterProvider = AddSceneOrDevicePresenter_Factory.create(gatewayComponentImpl.provideScenesProvider, gatewayComponentImpl.provideDevicesProvider, gatewayComponentImpl.provideMacrosProvider);
            // There is one repository per navigation component, built on the gateway component's
            // internet-security binding. Every parental-control interactor below is created from
            // this same provider, so all of them use the same repository instance.
            this.provideParentalControlRepositoryProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideParentalControlRepositoryFactory.create(parentalControlNetworkModuleParam, gatewayComponentImpl.provideInternetSecurityProvider));
            this.provideGetDevicesInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideGetDevicesInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
            this.provideGetTimeSupervisionInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideGetTimeSupervisionInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
            this.provideGetInternetAccessInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideGetInternetAccessInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
            this.provideBlockInternetAccessInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideBlockInternetAccessInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
            this.provideAllowInternetAccessInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideAllowInternetAccessInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
            // The time, social and web presenters all take the same drawer controller, device
            // interactor, resource provider and flow router. Only their supervision and action
            // interactors differ.
            this.timeActivityPresenterProvider = TimeActivityPresenter_Factory.create(provideNavigationDrawerControllerProvider, provideGetDevicesInteractorProvider, provideGetTimeSupervisionInteractorProvider, provideGetInternetAccessInteractorProvider, provideBlockInternetAccessInteractorProvider, provideAllowInternetAccessInteractorProvider, appComponentImpl.provideResourceProvider, provideFlowRouterProvider);
            this.provideGetSocialSupervisionInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideGetSocialSupervisionInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
            // The website and category block/unblock interactors are wrapped in DoubleCheck. The
            // social and web activity presenters therefore receive the same instances rather than
            // separate copies.
            this.provideBlockWebsiteInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideBlockWebsiteInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
            this.provideUnblockWebsiteInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideUnblockWebsiteInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
            this.provideBlockCategoryInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideBlockCategoryInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
            this.provideUnblockCategoryInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideUnblockCategoryInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
            this.socialActivityPresenterProvider = SocialActivityPresenter_Factory.create(provideNavigationDrawerControllerProvider, provideGetDevicesInteractorProvider, provideGetSocialSupervisionInteractorProvider, provideBlockWebsiteInteractorProvider, provideUnblockWebsiteInteractorProvider, provideBlockCategoryInteractorProvider, provideUnblockCategoryInteractorProvider, appComponentImpl.provideResourceProvider, provideFlowRouterProvider);
            this.provideGetWebSupervisionInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideGetWebSupervisionInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
            this.webActivityPresenterProvider = WebActivityPresenter_Factory.create(provideNavigationDrawerControllerProvider, provideGetDevicesInteractorProvider, provideGetWebSupervisionInteractorProvider, provideBlockWebsiteInteractorProvider, provideUnblockWebsiteInteractorProvider, provideBlockCategoryInteractorProvider, provideUnblockCategoryInteractorProvider, appComponentImpl.provideResourceProvider, provideFlowRouterProvider);
            this.provideLimitInternetAccessInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideLimitInternetAccessInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
            this.provideGetSupervisionOverviewInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideGetSupervisionOverviewInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
            this.provideGetBlockedWebsitesInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideGetBlockedWebsitesInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
            this.provideGetBlockCategoriesInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideGetBlockCategoriesInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
        }

        /**
         * Each inject overload only forwards to a per-type helper. The overload is chosen by the
         * static type of the argument at the call site.
         */
        @Override
        public void inject(NavigationDrawerFragment navigationDrawerFragment) {
            injectNavigationDrawerFragment(navigationDrawerFragment);
        }

        @Override
        public void inject(NavigationFragment navigationFragment) {
            injectNavigationFragment(navigationFragment);
        }

        @Override
        public void inject(DeviceHistoryFragment deviceHistoryFragment) {
            injectDeviceHistoryFragment(deviceHistoryFragment);
        }

        @Override
        public void inject(AddActionsFragment addActionsFragment) {
            injectAddActionsFragment(addActionsFragment);
        }

        @Override
        public void inject(AddDeviceFragment addDeviceFragment) {
            injectAddDeviceFragment(addDeviceFragment);
        }

        @Override
        public void inject(AddSceneOrDeviceFragment addSceneOrDeviceFragment) {
            injectAddSceneOrDeviceFragment(addSceneOrDeviceFragment);
        }

        @Override
        public void inject(TimeActivityFragment timeActivityFragment) {
            injectTimeActivityFragment(timeActivityFragment);
        }

        @Override
        public void inject(SocialActivityFragment socialActivityFragment) {
            injectSocialActivityFragment(socialActivityFragment);
        }

        @Override
        public void inject(WebActivityFragment webActivityFragment) {
            injectWebActivityFragment(webActivityFragment);
        }

        /**
         * Each call returns a new builder wired to this component and its three parents. Every
         * child built from it shares the router and drawer controller held here.
         */
        @Override
        public SetupGatewayComponent.Builder plusSetupGatewayComponent() {
            return new DaggerAppComponent.SetupGatewayComponentBuilder(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl);
        }

        /**
         * Same wiring as the setup builder, for the smart-home child. A new factory is returned
         * per call, and each resulting component still shares this component's DoubleCheck-wrapped
         * bindings.
         */
        @Override
        public SmartHomeComponent.Factory plusSmartHomeComponent() {
            return new DaggerAppComponent.SmartHomeComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl);
        }
    }
}
