package zenlavo.com.smarthomeapp.di;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.zenlavo.cybersecurity.repository.CyberRepository;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import zenlavo.com.smarthomeapp.screen.cyber.di.CyberSecurityComponent;
import zenlavo.com.smarthomeapp.screen.cyber.di.CyberSecurityModule;
import zenlavo.com.smarthomeapp.screen.cyber.di.CyberSecurityModule_ProvideCyberRepositoryFactory;
import zenlavo.com.smarthomeapp.screen.cyber.di.CyberSecurityModule_ProvideCyberRouterFactory;
import zenlavo.com.smarthomeapp.screen.cyber.di.CyberSecurityModule_ProvideGetDevicesInteractorFactory;
import zenlavo.com.smarthomeapp.screen.cyber.di.CyberSecurityModule_ProvideGetSecurityReportInteractorFactory;
import zenlavo.com.smarthomeapp.screen.cyber.di.CyberSecurityModule_ProvideGetSecurityStatsInteractorFactory;
import zenlavo.com.smarthomeapp.screen.cyber.di.CyberSecurityModule_ProvideNavigationHolderFactory;
import zenlavo.com.smarthomeapp.screen.cyber.di.CyberSecurityModule_ProvideRenameDeviceInteractorFactory;
import zenlavo.com.smarthomeapp.screen.cyber.di.CyberSecurityModule_ProvideReportWrongThreatInteractorFactory;
import zenlavo.com.smarthomeapp.screen.cyber.interactors.devices.RenameDeviceInteractor;
import zenlavo.com.smarthomeapp.screen.cyber.interactors.stats.GetSecurityStatsInteractor;
import zenlavo.com.smarthomeapp.screen.cyber.interactors.threats.GetSecurityReportInteractor;
import zenlavo.com.smarthomeapp.screen.cyber.interactors.threats.ReportWrongThreatInteractor;
import zenlavo.com.smarthomeapp.screen.cyber.navigation.CyberSecurityRouter;
import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.CyberDevicesFragment;
import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.CyberDevicesFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.CyberDevicesPresenter;
import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.CyberDevicesPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.rename.RenameCyberDeviceFragment;
import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.rename.RenameCyberDeviceFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.rename.RenameCyberDevicePresenter;
import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.rename.RenameCyberDevicePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.cyber.screen.flow.CyberFlowFragment;
import zenlavo.com.smarthomeapp.screen.cyber.screen.flow.CyberFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.cyber.screen.flow.CyberFlowPresenter;
import zenlavo.com.smarthomeapp.screen.cyber.screen.flow.CyberFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.cyber.screen.stats.CyberStatsFragment;
import zenlavo.com.smarthomeapp.screen.cyber.screen.stats.CyberStatsFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.cyber.screen.stats.CyberStatsPresenter;
import zenlavo.com.smarthomeapp.screen.cyber.screen.stats.CyberStatsPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.ThreatsFragment;
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.ThreatsFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.ThreatsPresenter;
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.ThreatsPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.devices.DevicesEnergyPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.di.EnergyManagementComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.di.EnergyManagementModule;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.flow.EnergyManagementFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.EnergyManagementRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms.RoomsEnergyPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.totalusage.TotalEnergyUsagePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.router.addsatellite.AddSatelliteFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.router.addsatellite.AddSatelliteFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.router.addsatellite.AddSatellitePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.router.addsatellite.AddSatellitePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.router.di.RouterComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.router.di.RouterModule;
import zenlavo.com.smarthomeapp.screen.smarthome.router.di.RouterModule_ProvideNavigatorHolderFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.router.di.RouterModule_ProvideRouterFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.router.flow.RouterFlowFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.router.flow.RouterFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.router.flow.RouterFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.router.flow.RouterFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.router.navigation.ScreensRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.router.stats.RouterStatsFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.router.stats.RouterStatsFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.router.stats.RouterStatsPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.router.stats.RouterStatsPresenter_Factory;

/**
 * Holds one nested implementation per subcomponent. Each nested class keeps references to its
 * parent components and draws shared providers from them, so a subcomponent never outlives the
 * parents it was created from.
 */
public final class DaggerAppComponent {

  /**
   * One instance per CyberSecurityModule binding. It holds the four enclosing components so it can
   * reach their providers during initialize. Scoped objects (navigator holder, router, repository,
   * interactors) live as long as this object does.
   */
  private static final class CyberSecurityComponentImpl implements CyberSecurityComponent {
    private final CyberSecurityComponentImpl cyberSecurityComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private Provider<CyberDevicesPresenter> cyberDevicesPresenterProvider;

    private Provider<CyberFlowPresenter> cyberFlowPresenterProvider;

    private Provider<CyberStatsPresenter> cyberStatsPresenterProvider;

    private Provider<CyberRepository> provideCyberRepositoryProvider;

    private Provider<zenlavo.com.smarthomeapp.screen.cyber.interactors.devices.GetDevicesInteractor> provideGetDevicesInteractorProvider;

    private Provider<RenameCyberDevicePresenter> renameCyberDevicePresenterProvider;

    private Provider<RenameDeviceInteractor> provideRenameDeviceInteractorProvider;

    private Provider<NavigatorHolder> provideNavigationHolderProvider;

    private Provider<CyberSecurityRouter> provideCyberRouterProvider;

    private Provider<GetSecurityStatsInteractor> provideGetSecurityStatsInteractorProvider;

    private Provider<GetSecurityReportInteractor> provideGetSecurityReportInteractorProvider;

    private Provider<ReportWrongThreatInteractor> provideReportWrongThreatInteractorProvider;

    private Provider<ThreatsPresenter> threatsPresenterProvider;

    /**
     * The parent components are stored before initialize runs, because initialize reads
     * navigationComponentImpl, gatewayComponentImpl and appComponentImpl. Reordering these lines
     * would hand null providers to the factories.
     */
    private CyberSecurityComponentImpl(AppComponentImpl appComponentImpl, MainComponentImpl mainComponentImpl,
        GatewayComponentImpl gatewayComponentImpl, NavigationComponentImpl navigationComponentImpl,
        CyberSecurityModule cyberSecurityModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      initialize(cyberSecurityModuleParam);
    }

    /**
     * Each factory stores the Provider it is handed at the moment it is created, so every provider
     * must be assigned before any line that passes it on. Moving a line above the one that sets
     * its input would leave that factory holding null, and it would fail only when the presenter
     * is first built.
     */
    private void initialize(final CyberSecurityModule cyberSecurityModuleParam) {
      // DoubleCheck.provider memoizes. This holder is created once per CyberSecurityComponentImpl,
      // and every CyberFlowFragment injected from this component gets that same instance.
      this.provideNavigationHolderProvider = DoubleCheck.provider(CyberSecurityModule_ProvideNavigationHolderFactory.create(cyberSecurityModuleParam));
      // One CyberSecurityRouter per component. It is built on the parent NavigationComponentImpl's
      // flow router, so cyber screens navigate inside that flow.
      this.provideCyberRouterProvider = DoubleCheck.provider(CyberSecurityModule_ProvideCyberRouterFactory.create(cyberSecurityModuleParam, navigationComponentImpl.provideFlowRouterProvider));
      // Presenter factories are not wrapped in DoubleCheck, so each get() builds a new presenter.
      // The Lazy handed to the fragment is what keeps it to one presenter per fragment instance.
      this.cyberFlowPresenterProvider = CyberFlowPresenter_Factory.create(navigationComponentImpl.provideNavigationDrawerControllerProvider, provideCyberRouterProvider, appComponentImpl.provideNetworkReachabilityListenerProvider);
      // A single CyberRepository per component, built on the gateway's internet-security provider.
      // All the interactors below share it.
      this.provideCyberRepositoryProvider = DoubleCheck.provider(CyberSecurityModule_ProvideCyberRepositoryFactory.create(cyberSecurityModuleParam, gatewayComponentImpl.provideInternetSecurityProvider));
      // The interactors are memoized too. The stats, devices, rename and threats screens of one
      // component reuse the same interactor objects.
      this.provideGetSecurityStatsInteractorProvider = DoubleCheck.provider(CyberSecurityModule_ProvideGetSecurityStatsInteractorFactory.create(cyberSecurityModuleParam, provideCyberRepositoryProvider));
      this.cyberStatsPresenterProvider = CyberStatsPresenter_Factory.create(provideGetSecurityStatsInteractorProvider, appComponentImpl.provideResourceProvider, provideCyberRouterProvider);
      this.provideGetDevicesInteractorProvider = DoubleCheck.provider(CyberSecurityModule_ProvideGetDevicesInteractorFactory.create(cyberSecurityModuleParam, provideCyberRepositoryProvider));
      this.cyberDevicesPresenterProvider = CyberDevicesPresenter_Factory.create(provideGetDevicesInteractorProvider, appComponentImpl.provideResourceProvider, provideCyberRouterProvider);
      this.provideRenameDeviceInteractorProvider = DoubleCheck.provider(CyberSecurityModule_ProvideRenameDeviceInteractorFactory.create(cyberSecurityModuleParam, provideCyberRepositoryProvider));
      this.renameCyberDevicePresenterProvider = RenameCyberDevicePresenter_Factory.create(provideRenameDeviceInteractorProvider, appComponentImpl.provideResourceProvider, provideCyberRouterProvider);
      this.provideReportWrongThreatInteractorProvider = DoubleCheck.provider(CyberSecurityModule_ProvideReportWrongThreatInteractorFactory.create(cyberSecurityModuleParam, provideCyberRepositoryProvider));
      this.provideGetSecurityReportInteractorProvider = DoubleCheck.provider(CyberSecurityModule_ProvideGetSecurityReportInteractorFactory.create(cyberSecurityModuleParam, provideCyberRepositoryProvider));
      // The same GetDevicesInteractor instance is shared with the devices presenter (the provider
      // from line 126), not built anew here.
      this.threatsPresenterProvider = ThreatsPresenter_Factory.create(appComponentImpl.provideResourceProvider, appComponentImpl.provideAccountManagerWrapper$app_zenlavoReleaseProvider, provideGetDevicesInteractorProvider, provideReportWrongThreatInteractorProvider, provideGetSecurityReportInteractorProvider, provideCyberRouterProvider);
    }

    @Override
    public void inject(CyberFlowFragment cyberFlowFragment) {
      injectCyberFlowFragment(cyberFlowFragment);
    }

    @Override
    public void inject(CyberStatsFragment cyberStatsFragment) {
      injectCyberStatsFragment(cyberStatsFragment);
    }

    @Override
    public void inject(CyberDevicesFragment cyberDevicesFragment) {
      injectCyberDevicesFragment(cyberDevicesFragment);
    }

    @Override
    public void inject(RenameCyberDeviceFragment renameCyberDeviceFragment) {
      injectRenameCyberDeviceFragment(renameCyberDeviceFragment);
    }

    @Override
    public void inject(ThreatsFragment threatsFragment) {
      injectThreatsFragment(threatsFragment);
    }

    /**
     * The injected instance is returned, but the public inject(...) methods ignore that return
     * value.
     */
    private CyberFlowFragment injectCyberFlowFragment(CyberFlowFragment instance) {
      // The navigator holder is fetched eagerly with get(), not wrapped in a Lazy. Because it is
      // memoized, a re-injected fragment receives the same holder as before.
      CyberFlowFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigationHolderProvider.get());
      // DoubleCheck.lazy calls the factory only on the first get() of the Lazy and caches the
      // result. The presenter therefore exists only once the fragment asks for it, and only once
      // per fragment.
      CyberFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(cyberFlowPresenterProvider));
      return instance;
    }

    private CyberStatsFragment injectCyberStatsFragment(CyberStatsFragment instance) {
      CyberStatsFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(cyberStatsPresenterProvider));
      return instance;
    }

    private CyberDevicesFragment injectCyberDevicesFragment(CyberDevicesFragment instance) {
      CyberDevicesFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(cyberDevicesPresenterProvider));
      return instance;
    }

    private RenameCyberDeviceFragment injectRenameCyberDeviceFragment(RenameCyberDeviceFragment instance) {
      RenameCyberDeviceFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(renameCyberDevicePresenterProvider));
      return instance;
    }

    private ThreatsFragment injectThreatsFragment(ThreatsFragment instance) {
      ThreatsFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(threatsPresenterProvider));
      return instance;
    }
  }

  /**
   * Same pattern as the cyber component. Its navigator holder and ScreensRouter are memoized for
   * the life of this object, while its three presenters are rebuilt on each get().
   */
  private static final class RouterComponentImpl implements RouterComponent {
    private final RouterComponentImpl routerComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private Provider<RouterFlowPresenter> routerFlowPresenterProvider;

    private Provider<ScreensRouter> provideRouterProvider;

    private Provider<RouterStatsPresenter> routerStatsPresenterProvider;

    private Provider<AddSatellitePresenter> addSatellitePresenterProvider;

    private RouterComponentImpl(AppComponentImpl appComponentImpl, MainComponentImpl mainComponentImpl,
        GatewayComponentImpl gatewayComponentImpl, NavigationComponentImpl navigationComponentImpl,
        RouterModule routerModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      initialize(routerModuleParam);
    }

    /**
     * Order matters here as well: provideRouterProvider must be set before the three presenter
     * factories below capture it.
     */
    private void initialize(final RouterModule routerModuleParam) {
      this.provideNavigatorHolderProvider = DoubleCheck.provider(RouterModule_ProvideNavigatorHolderFactory.create(routerModuleParam));
      // The ScreensRouter wraps the parent navigation component's flow router. It is shared by the
      // flow, stats and add-satellite presenters of this component.
      this.provideRouterProvider = DoubleCheck.provider(RouterModule_ProvideRouterFactory.create(routerModuleParam, navigationComponentImpl.provideFlowRouterProvider));
      this.routerFlowPresenterProvider = RouterFlowPresenter_Factory.create(provideRouterProvider, gatewayComponentImpl.provideGatewayParamsUpdaterProvider, appComponentImpl.provideResourceProvider);
      // Most inputs come from the gateway component, so the stats presenter sees the gateway's own
      // smart-home router and params updater, not copies.
      this.routerStatsPresenterProvider = RouterStatsPresenter_Factory.create(navigationComponentImpl.provideNavigationDrawerControllerProvider, gatewayComponentImpl.provideSmartHomeRouterProvider, provideRouterProvider, appComponentImpl.provideResourceProvider, appComponentImpl.provideNetworkReachabilityListenerProvider, gatewayComponentImpl.provideGatewayParamsUpdaterProvider, gatewayComponentImpl.withTitleProvider);
      this.addSatellitePresenterProvider = AddSatellitePresenter_Factory.create(gatewayComponentImpl.provideSmartHomeRouterProvider, appComponentImpl.provideResourceProvider, provideRouterProvider);
    }

    @Override
    public void inject(RouterFlowFragment routerFlowFragment) {
      injectRouterFlowFragment(routerFlowFragment);
    }

    @Override
    public void inject(RouterStatsFragment routerStatsFragment) {
      injectRouterStatsFragment(routerStatsFragment);
    }

    @Override
    public void inject(AddSatelliteFragment addSatelliteFragment) {
      injectAddSatelliteFragment(addSatelliteFragment);
    }

    private RouterFlowFragment injectRouterFlowFragment(RouterFlowFragment instance) {
      // The holder is injected before the presenter Lazy. Neither step builds a presenter, so the
      // fragment must call get() on the Lazy itself.
      RouterFlowFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      RouterFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(routerFlowPresenterProvider));
      return instance;
    }

    private RouterStatsFragment injectRouterStatsFragment(RouterStatsFragment instance) {
      RouterStatsFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(routerStatsPresenterProvider));
      return instance;
    }

    private AddSatelliteFragment injectAddSatelliteFragment(AddSatelliteFragment instance) {
      AddSatelliteFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(addSatellitePresenterProvider));
      return instance;
    }
  }

  /**
   * It takes a currency string at construction in addition to its module. Otherwise it holds the
   * same four parent components as its siblings.
   */
  private static final class EnergyManagementComponentImpl implements EnergyManagementComponent {
    private final EnergyManagementComponentImpl energyManagementComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private Provider<TotalEnergyUsagePresenter> totalEnergyUsagePresenterProvider;

    private Provider<DevicesEnergyPresenter> devicesEnergyPresenterProvider;

    private Provider<RoomsEnergyPresenter> roomsEnergyPresenterProvider;

    private Provider<zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.bottom_bar.BottomNavigationPresenter> bottomNavigationPresenterProvider;

    private Provider<EnergyManagementFlowPresenter> energyManagementFlowPresenterProvider;

    private Provider<EnergyManagementRouter> provideEnergyManagementRouterProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderFlowProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderBottomBarProvider;

    private Provider<String> currencyProvider;

    /**
     * currencyParam is a plain String given by the caller. It is stored only through initialize;
     * this constructor does not check it.
     */
    private EnergyManagementComponentImpl(AppComponentImpl appComponentImpl, MainComponentImpl mainComponentImpl,
        GatewayComponentImpl gatewayComponentImpl, NavigationComponentImpl navigationComponentImpl,
        EnergyManagementModule energyManagementModuleParam, String currencyParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      // Runs after the parent fields are set, for the same reason as in the other components:
      // initialize reads them.
      initialize(energyManagementModuleParam, currencyParam);
    }
  }
}
