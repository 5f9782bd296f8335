package zenlavo.com.smarthomeapp.di;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.zenlavo.cybersecurity.repository.CyberRepository;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import zenlavo.com.smarthomeapp.screen.cyber.di.CyberSecurityComponent;
import zenlavo.com.smarthomeapp.screen.cyber.interactors.devices.RenameDeviceInteractor;
import zenlavo.com.smarthomeapp.screen.cyber.interactors.stats.GetSecurityStatsInteractor;
import zenlavo.com.smarthomeapp.screen.cyber.interactors.threats.GetSecurityReportInteractor;
import zenlavo.com.smarthomeapp.screen.cyber.navigation.CyberSecurityRouter;
import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.CyberDevicesPresenter;
import zenlavo.com.smarthomeapp.screen.cyber.screen.flow.CyberFlowPresenter;
import zenlavo.com.smarthomeapp.screen.cyber.screen.stats.CyberStatsPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.analytics.ParentalControlAnalyticsFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.analytics.ParentalControlAnalyticsFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.analytics.ParentalControlAnalyticsPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.analytics.ParentalControlAnalyticsPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.ParentalControlDevicesFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.ParentalControlDevicesFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.ParentalControlDevicesPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.ParentalControlDevicesPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_category.AddBlockCategoryFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_category.AddBlockCategoryFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_category.AddBlockCategoryPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_website.AddBlockWebsiteFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_website.AddBlockWebsiteFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_website.AddBlockWebsitePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.di.DeviceControlComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.flow.DeviceControlFlowFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.flow.DeviceControlFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.flow.DeviceControlFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info.ParentalControlDeviceInfoFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info.ParentalControlDeviceInfoFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info.ParentalControlDeviceInfoPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit.AddLimitInternetAccessFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit.AddLimitInternetAccessFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit.AddLimitInternetAccessPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit.AddLimitInternetAccessPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit.LimitsRepository;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNavigationModule;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNavigationModule_ProvideLimitsRepositoryFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNavigationModule_ProvideNavigatorHolderBottomBarFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNavigationModule_ProvideNavigatorHolderFlowFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNavigationModule_ProvideParentalControlRouterFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.flow.ParentalControlFlowFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.flow.ParentalControlFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.flow.ParentalControlFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.flow.ParentalControlFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.ParentalControlHomeFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.ParentalControlHomeFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.ParentalControlHomePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.ParentalControlHomePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.ParentalControlRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.bottom_bar.BottomNavigationFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.bottom_bar.BottomNavigationFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.bottom_bar.BottomNavigationPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.bottom_bar.BottomNavigationPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings.ParentalControlSettingsFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings.ParentalControlSettingsFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings.SettingsParentalControlPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings.SettingsParentalControlPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings.pin.PinSettingsFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings.pin.PinSettingsFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings.pin.PinSettingsPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings.pin.PinSettingsPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.ParentalControlSupervisionsFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.ParentalControlSupervisionsFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.ParentalControlSupervisionsPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.ParentalControlSupervisionsPresenter_Factory;

/**
 * Holds the component implementations as nested static classes. Each child reaches its parents
 * through explicit references instead of an enclosing instance.
 */
public final class DaggerAppComponent {

  /**
   * Injects the device-control screens. Fragments receive their presenters through a Lazy, so no
   * presenter is built until the fragment first asks for it.
   */
  private static final class DeviceControlComponentImpl implements DeviceControlComponent {
    private Provider<AddBlockCategoryPresenter> addBlockCategoryPresenterProvider;

    private Provider<AddBlockWebsitePresenter> addBlockWebsitePresenterProvider;

    private Provider<DeviceControlFlowPresenter> deviceControlFlowPresenterProvider;

    private Provider<ParentalControlDeviceInfoPresenter> parentalControlDeviceInfoPresenterProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    @Override
    public void inject(AddBlockWebsiteFragment fragment) {
      injectAddBlockWebsiteFragment(fragment);
    }

    private DeviceControlFlowFragment injectDeviceControlFlowFragment(
        DeviceControlFlowFragment instance) {
      // The navigator holder is fetched immediately, but the presenter is deferred through a Lazy,
      // as in the parental-control flow fragment.
      DeviceControlFlowFragment_MembersInjector.injectNavigatorHolder(instance, this.provideNavigatorHolderProvider.get());
      DeviceControlFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(this.deviceControlFlowPresenterProvider));
      return instance;
    }

    private ParentalControlDeviceInfoFragment injectParentalControlDeviceInfoFragment(
        ParentalControlDeviceInfoFragment instance) {
      ParentalControlDeviceInfoFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(this.parentalControlDeviceInfoPresenterProvider));
      return instance;
    }

    private AddBlockCategoryFragment injectAddBlockCategoryFragment(
        AddBlockCategoryFragment instance) {
      AddBlockCategoryFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(this.addBlockCategoryPresenterProvider));
      return instance;
    }

    private AddBlockWebsiteFragment injectAddBlockWebsiteFragment(AddBlockWebsiteFragment instance) {
      AddBlockWebsiteFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(this.addBlockWebsitePresenterProvider));
      return instance;
    }
  }

  /**
   * Child component for the parental-control screens. It keeps references to its parent components
   * and reads their providers, so those parents must be fully initialized before this one is
   * constructed. Cached values live as long as this object.
   */
  private static final class ParentalControlComponentImpl implements ParentalControlComponent {
    private Provider<AddLimitInternetAccessPresenter> addLimitInternetAccessPresenterProvider;

    private Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

    private Provider<ParentalControlAnalyticsPresenter> parentalControlAnalyticsPresenterProvider;

    private Provider<ParentalControlDevicesPresenter> parentalControlDevicesPresenterProvider;

    private Provider<ParentalControlFlowPresenter> parentalControlFlowPresenterProvider;

    private Provider<ParentalControlHomePresenter> parentalControlHomePresenterProvider;

    private Provider<ParentalControlSupervisionsPresenter> parentalControlSupervisionsPresenterProvider;

    private Provider<PinSettingsPresenter> pinSettingsPresenterProvider;

    private Provider<LimitsRepository> provideLimitsRepositoryProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderBottomBarProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderFlowProvider;

    private Provider<ParentalControlRouter> provideParentalControlRouterProvider;

    private Provider<SettingsParentalControlPresenter> settingsParentalControlPresenterProvider;

    private final ParentalControlComponentImpl parentalControlComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private ParentalControlComponentImpl(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl, ParentalControlNavigationModule module) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      // initialize reads the providers of the navigation and app components through these fields,
      // so all four parent references must be assigned before this call.
      initialize(module);
    }

    /**
     * The order of assignments matters. Each factory gets the current value of the provider fields
     * passed to it. The router, navigator holders and limits repository are therefore assigned
     * before any presenter factory that takes them. Moving a presenter line above the provider it
     * uses would hand that factory a null provider.
     */
    private void initialize(final ParentalControlNavigationModule parentalControlNavigationModuleParam) {
      // DoubleCheck.provider caches the first value it returns. There is one flow NavigatorHolder,
      // one router, one bottom-bar NavigatorHolder and one LimitsRepository per
      // ParentalControlComponentImpl, and every screen injected by this component shares them.
      this.provideNavigatorHolderFlowProvider = DoubleCheck.provider(ParentalControlNavigationModule_ProvideNavigatorHolderFlowFactory.create(parentalControlNavigationModuleParam));
      // The router is built on top of the navigation component's flow router. Because it is
      // cached, every presenter below routes through the same ParentalControlRouter instance.
      this.provideParentalControlRouterProvider = DoubleCheck.provider(ParentalControlNavigationModule_ProvideParentalControlRouterFactory.create(parentalControlNavigationModuleParam, navigationComponentImpl.provideFlowRouterProvider));
      // Presenter providers are left unwrapped, so every get() builds a new presenter. Scoping
      // comes only from the Lazy each fragment receives.
      this.parentalControlFlowPresenterProvider = ParentalControlFlowPresenter_Factory.create(this.provideParentalControlRouterProvider);
      this.bottomNavigationPresenterProvider = BottomNavigationPresenter_Factory.create(navigationComponentImpl.provideNavigationDrawerControllerProvider, this.provideParentalControlRouterProvider, appComponentImpl.provideNetworkReachabilityListenerProvider);
      this.provideNavigatorHolderBottomBarProvider = DoubleCheck.provider(ParentalControlNavigationModule_ProvideNavigatorHolderBottomBarFactory.create(parentalControlNavigationModuleParam));
      this.parentalControlDevicesPresenterProvider = ParentalControlDevicesPresenter_Factory.create(navigationComponentImpl.provideGetDevicesInteractorProvider, appComponentImpl.provideResourceProvider, this.provideParentalControlRouterProvider);
      // A single LimitsRepository backed by the app's prefs provider is shared by every
      // AddLimitInternetAccessPresenter built from this component.
      this.provideLimitsRepositoryProvider = DoubleCheck.provider(ParentalControlNavigationModule_ProvideLimitsRepositoryFactory.create(parentalControlNavigationModuleParam, appComponentImpl.providePrefsProvider));
      this.addLimitInternetAccessPresenterProvider = AddLimitInternetAccessPresenter_Factory.create(navigationComponentImpl.provideGetInternetAccessInteractorProvider, navigationComponentImpl.provideLimitInternetAccessInteractorProvider, navigationComponentImpl.provideAllowInternetAccessInteractorProvider, appComponentImpl.provideResourceProvider, this.provideLimitsRepositoryProvider);
      this.parentalControlSupervisionsPresenterProvider = ParentalControlSupervisionsPresenter_Factory.create(navigationComponentImpl.provideGetDevicesInteractorProvider, navigationComponentImpl.provideGetSupervisionOverviewInteractorProvider, appComponentImpl.provideResourceProvider, this.provideParentalControlRouterProvider);
      // The arguments are positional and must follow the factory's parameter list exactly. Several
      // are interactors from the navigation component, and a misplaced one may still fit the
      // slot's type.
      this.parentalControlHomePresenterProvider = ParentalControlHomePresenter_Factory.create(navigationComponentImpl.provideGetDevicesInteractorProvider, navigationComponentImpl.provideGetTimeSupervisionInteractorProvider, navigationComponentImpl.provideGetSocialSupervisionInteractorProvider, navigationComponentImpl.provideGetWebSupervisionInteractorProvider, navigationComponentImpl.provideAllowInternetAccessInteractorProvider, navigationComponentImpl.provideBlockInternetAccessInteractorProvider, navigationComponentImpl.provideGetInternetAccessInteractorProvider, navigationComponentImpl.provideBlockWebsiteInteractorProvider, navigationComponentImpl.provideUnblockWebsiteInteractorProvider, navigationComponentImpl.provideBlockCategoryInteractorProvider, navigationComponentImpl.provideUnblockCategoryInteractorProvider, appComponentImpl.provideResourceProvider, this.provideParentalControlRouterProvider);
      this.parentalControlAnalyticsPresenterProvider = ParentalControlAnalyticsPresenter_Factory.create(navigationComponentImpl.provideGetDevicesInteractorProvider, appComponentImpl.provideResourceProvider, this.provideParentalControlRouterProvider);
      this.pinSettingsPresenterProvider = PinSettingsPresenter_Factory.create(this.provideParentalControlRouterProvider);
      this.settingsParentalControlPresenterProvider = SettingsParentalControlPresenter_Factory.create(this.provideParentalControlRouterProvider);
    }

    /**
     * Each inject override fills the fragment's fields in place. The instance returned by the
     * private helper is not used.
     */
    @Override
    public void inject(BottomNavigationFragment fragment) {
      injectBottomNavigationFragment(fragment);
    }

    @Override
    public void inject(AddLimitInternetAccessFragment fragment) {
      injectAddLimitInternetAccessFragment(fragment);
    }

    @Override
    public void inject(ParentalControlSupervisionsFragment fragment) {
      injectParentalControlSupervisionsFragment(fragment);
    }

    @Override
    public void inject(ParentalControlHomeFragment fragment) {
      injectParentalControlHomeFragment(fragment);
    }

    @Override
    public void inject(ParentalControlAnalyticsFragment fragment) {
      injectParentalControlAnalyticsFragment(fragment);
    }

    @Override
    public void inject(ParentalControlDevicesFragment fragment) {
      injectParentalControlDevicesFragment(fragment);
    }

    @Override
    public void inject(ParentalControlFlowFragment fragment) {
      injectParentalControlFlowFragment(fragment);
    }

    @Override
    public void inject(PinSettingsFragment fragment) {
      injectPinSettingsFragment(fragment);
    }

    @Override
    public void inject(ParentalControlSettingsFragment fragment) {
      injectParentalControlSettingsFragment(fragment);
    }

    private BottomNavigationFragment injectBottomNavigationFragment(
        BottomNavigationFragment instance) {
      // DoubleCheck.lazy wraps the unscoped presenter provider in a new Lazy for each injection.
      // Each fragment instance therefore gets its own presenter, created on first access and then
      // reused. Injecting a recreated fragment yields a fresh presenter.
      BottomNavigationFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(this.bottomNavigationPresenterProvider));
      // The NavigatorHolder is resolved at injection time, while the presenter waits until first
      // use. The bottom bar gets the bottom-bar holder, not the flow holder. Both have the same
      // type, so swapping the providers would still compile but would bind the navigator to the
      // wrong holder.
      BottomNavigationFragment_MembersInjector.injectNavigatorHolder(instance, this.provideNavigatorHolderBottomBarProvider.get());
      return instance;
    }

    private AddLimitInternetAccessFragment injectAddLimitInternetAccessFragment(
        AddLimitInternetAccessFragment instance) {
      // The presenter built here draws on the shared LimitsRepository and on three internet-access
      // interactors from the navigation component.
      AddLimitInternetAccessFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(this.addLimitInternetAccessPresenterProvider));
      return instance;
    }

    private ParentalControlSupervisionsFragment injectParentalControlSupervisionsFragment(
        ParentalControlSupervisionsFragment instance) {
      ParentalControlSupervisionsFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(this.parentalControlSupervisionsPresenterProvider));
      return instance;
    }

    private ParentalControlHomeFragment injectParentalControlHomeFragment(
        ParentalControlHomeFragment instance) {
      ParentalControlHomeFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(this.parentalControlHomePresenterProvider));
      return instance;
    }

    private ParentalControlAnalyticsFragment injectParentalControlAnalyticsFragment(
        ParentalControlAnalyticsFragment instance) {
      ParentalControlAnalyticsFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(this.parentalControlAnalyticsPresenterProvider));
      return instance;
    }

    private ParentalControlDevicesFragment injectParentalControlDevicesFragment(
        ParentalControlDevicesFragment instance) {
      ParentalControlDevicesFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(this.parentalControlDevicesPresenterProvider));
      return instance;
    }

    private ParentalControlFlowFragment injectParentalControlFlowFragment(
        ParentalControlFlowFragment instance) {
      // The flow fragment takes the flow holder, which differs from the one given to
      // BottomNavigationFragment. All flow fragments injected by this component share it, because
      // the provider is cached.
      ParentalControlFlowFragment_MembersInjector.injectNavigatorHolder(instance, this.provideNavigatorHolderFlowProvider.get());
      ParentalControlFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(this.parentalControlFlowPresenterProvider));
      return instance;
    }

    private PinSettingsFragment injectPinSettingsFragment(PinSettingsFragment instance) {
      PinSettingsFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(this.pinSettingsPresenterProvider));
      return instance;
    }

    private ParentalControlSettingsFragment injectParentalControlSettingsFragment(
        ParentalControlSettingsFragment instance) {
      ParentalControlSettingsFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(this.settingsParentalControlPresenterProvider));
      return instance;
    }
  }

  private static final class CyberSecurityComponentImpl implements CyberSecurityComponent {
    private Provider<CyberDevicesPresenter> cyberDevicesPresenterProvider;

    private Provider<CyberFlowPresenter> cyberFlowPresenterProvider;

    private Provider<CyberStatsPresenter> cyberStatsPresenterProvider;

    private Provider<CyberRepository> provideCyberRepositoryProvider;

    private Provider<CyberSecurityRouter> provideCyberRouterProvider;

    private Provider<zenlavo.com.smarthomeapp.screen.cyber.interactors.devices.GetDevicesInteractor> provideGetDevicesInteractorProvider;

    private Provider<GetSecurityReportInteractor> provideGetSecurityReportInteractorProvider;

    private Provider<GetSecurityStatsInteractor> provideGetSecurityStatsInteractorProvider;

    private Provider<NavigatorHolder> provideNavigationHolderProvider;

    private Provider<RenameDeviceInteractor> provideRenameDeviceInteractorProvider;
  }

}
