package zenlavo.com.smarthomeapp.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import zenlavo.com.smarthomeapp.screen.cyber.di.CyberSecurityComponent;
import zenlavo.com.smarthomeapp.screen.settings.SettingsFragment;
import zenlavo.com.smarthomeapp.screen.settings.SettingsFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.settings.SettingsPresenter;
import zenlavo.com.smarthomeapp.screen.settings.SettingsPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.settings.di.SettingsComponent;
import zenlavo.com.smarthomeapp.screen.settings.di.SettingsModule;
import zenlavo.com.smarthomeapp.screen.settings.di.SettingsModule_ProvideNavigatorHolderFactory;
import zenlavo.com.smarthomeapp.screen.settings.di.SettingsModule_ProvideSettingsRouterFactory;
import zenlavo.com.smarthomeapp.screen.settings.flow.SettingsFlowFragment;
import zenlavo.com.smarthomeapp.screen.settings.flow.SettingsFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.settings.flow.SettingsFlowPresenter;
import zenlavo.com.smarthomeapp.screen.settings.flow.SettingsFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.settings.navigation.SettingsRouter;
import zenlavo.com.smarthomeapp.screen.settings.security.SetupSecurityDevicesFragment;
import zenlavo.com.smarthomeapp.screen.settings.security.SetupSecurityDevicesFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.settings.security.SetupSecurityDevicesPresenter;
import zenlavo.com.smarthomeapp.screen.settings.security.SetupSecurityDevicesPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.common.addactions.AddActionsFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.common.addactions.AddActionsFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.common.addactions.AddActionsPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.common.adddevice.AddDeviceFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.common.adddevice.AddDeviceFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.common.adddevice.AddDevicePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.common.addsceneanddevice.AddSceneOrDeviceFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.common.addsceneanddevice.AddSceneOrDeviceFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.common.addsceneanddevice.AddSceneOrDevicePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.device_history.DeviceHistoryFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.device_history.DeviceHistoryFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.device_history.DeviceHistoryPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.di.EnergyManagementComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.settings.EnergySettingsFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.settings.EnergySettingsFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.settings.EnergySettingsPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.settings.EnergySettingsPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.di.NavigationComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.drawer.NavigationDrawerFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.drawer.NavigationDrawerFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.drawer.NavigationDrawerPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_category.AddBlockCategoryFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_category.AddBlockCategoryPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_category.AddBlockCategoryPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_website.AddBlockWebsitePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_website.AddBlockWebsitePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.di.DeviceControlComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.di.DeviceControlModule;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.di.DeviceControlModule_ProvideDevicesControlRouterFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.di.DeviceControlModule_ProvideNavigatorHolderFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.flow.DeviceControlFlowFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.flow.DeviceControlFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.flow.DeviceControlFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info.ParentalControlDeviceInfoFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info.ParentalControlDeviceInfoPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info.ParentalControlDeviceInfoPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.navigation.DeviceControlRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.social.SocialActivityFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.social.SocialActivityFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.social.SocialActivityPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.time.TimeActivityFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.time.TimeActivityFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.time.TimeActivityPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.web.WebActivityFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.web.WebActivityFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.web.WebActivityPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.router.di.RouterComponent;

/**
 * Each nested Impl holds references to its parent component instances and reads their provider
 * fields directly, so a child's scoped objects are shared with every sibling built from the same
 * parents.
 */
public final class DaggerAppComponent {
  private static final class NavigationComponentImpl implements NavigationComponent {
    /**
     * Kept as a field so the plus methods can hand this exact instance to child factories, letting
     * children reach this component's providers such as provideFlowRouterProvider.
     */
    private final NavigationComponentImpl navigationComponentImpl = this;

    private Provider<NavigatorHolder> provideNavigatorHolderFlowProvider;

    private Provider<NavigationDrawerPresenter> navigationDrawerPresenterProvider;

    private Provider<NavigationPresenter> navigationPresenterProvider;

    private Provider<DeviceHistoryPresenter> deviceHistoryPresenterProvider;

    private Provider<AddActionsPresenter> addActionsPresenterProvider;

    private Provider<AddDevicePresenter> addDevicePresenterProvider;

    private Provider<AddSceneOrDevicePresenter> addSceneOrDevicePresenterProvider;

    private Provider<TimeActivityPresenter> timeActivityPresenterProvider;

    private Provider<SocialActivityPresenter> socialActivityPresenterProvider;

    private Provider<WebActivityPresenter> webActivityPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    @Override
    public EnergyManagementComponent.Factory plusEnergyManagementComponent(
        ) {
      return new EnergyManagementComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl);
    }

    @Override
    public RouterComponent.Factory plusRouterComponent() {
      return new RouterComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl);
    }

    @Override
    public CyberSecurityComponent.Factory plusCyberSecurityComponent() {
      return new CyberSecurityComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl);
    }

    @Override
    public ParentalControlComponent.Factory plusParentalControlComponent() {
      return new ParentalControlComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl);
    }

    @Override
    public DeviceControlComponent.Factory plusDeviceControlComponent() {
      return new DeviceControlComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl);
    }

    @Override
    public SettingsComponent.Factory plusSettingsComponent() {
      return new SettingsComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl);
    }

    private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment instance) {
      // DoubleCheck.lazy yields a Lazy that calls the provider at most once, so each fragment gets
      // one presenter, built on first use rather than during injection.
      NavigationDrawerFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(navigationDrawerPresenterProvider));
      return instance;
    }

    private NavigationFragment injectNavigationFragment(NavigationFragment instance) {
      // The holder is resolved eagerly with get(), unlike the presenter, so it is already set when
      // injection returns.
      NavigationFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderFlowProvider.get());
      NavigationFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(navigationPresenterProvider));
      return instance;
    }

    private DeviceHistoryFragment injectDeviceHistoryFragment(DeviceHistoryFragment instance) {
      DeviceHistoryFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(deviceHistoryPresenterProvider));
      return instance;
    }

    private AddActionsFragment injectAddActionsFragment(AddActionsFragment instance) {
      AddActionsFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(addActionsPresenterProvider));
      return instance;
    }

    private AddDeviceFragment injectAddDeviceFragment(AddDeviceFragment instance) {
      AddDeviceFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(addDevicePresenterProvider));
      return instance;
    }

    private AddSceneOrDeviceFragment injectAddSceneOrDeviceFragment(AddSceneOrDeviceFragment instance) {
      AddSceneOrDeviceFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(addSceneOrDevicePresenterProvider));
      return instance;
    }

    private TimeActivityFragment injectTimeActivityFragment(TimeActivityFragment instance) {
      TimeActivityFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(timeActivityPresenterProvider));
      return instance;
    }

    private SocialActivityFragment injectSocialActivityFragment(SocialActivityFragment instance) {
      SocialActivityFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(socialActivityPresenterProvider));
      return instance;
    }

    private WebActivityFragment injectWebActivityFragment(WebActivityFragment instance) {
      WebActivityFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(webActivityPresenterProvider));
      return instance;
    }
  }

  /**
   * One instance per settings flow: the NavigatorHolder and SettingsRouter below are memoized per
   * instance, so all four injected fragments share them.
   */
  private static final class SettingsComponentImpl implements SettingsComponent {
    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private Provider<SettingsRouter> provideSettingsRouterProvider;

    private Provider<SettingsFlowPresenter> settingsFlowPresenterProvider;

    private Provider<SettingsPresenter> settingsPresenterProvider;

    private Provider<SetupSecurityDevicesPresenter> setupSecurityDevicesPresenterProvider;

    private Provider<EnergySettingsPresenter> energySettingsPresenterProvider;

    private final SettingsComponentImpl settingsComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    /**
     * The parent references must be assigned before initialize runs, because initialize reads
     * provider fields from them; swapping the order would hand null providers to the factories.
     */
    private SettingsComponentImpl(
        AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl,
        GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl,
        SettingsModule settingsModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      initialize(settingsModuleParam);

    }

    private void initialize(final SettingsModule settingsModuleParam) {
      // DoubleCheck.provider memoizes, so every get() on this component returns the same
      // NavigatorHolder. Without it, each call could build a new holder, and the flow fragment
      // would receive one the router never sees.
      this.provideNavigatorHolderProvider = DoubleCheck.provider(SettingsModule_ProvideNavigatorHolderFactory.create(settingsModuleParam));
      // Also memoized, and combines the app-wide main router with the navigation component's flow
      // router. This must stay above the presenter factories below, which capture this field's
      // current value; moved later, they would capture null.
      this.provideSettingsRouterProvider = DoubleCheck.provider(SettingsModule_ProvideSettingsRouterFactory.create(settingsModuleParam, appComponentImpl.provideMainRouterProvider, navigationComponentImpl.provideFlowRouterProvider));
      // Not memoized: each get() builds a new SettingsFlowPresenter, and the lazy wrapper at
      // injection limits that to one per fragment.
      this.settingsFlowPresenterProvider = SettingsFlowPresenter_Factory.create(navigationComponentImpl.provideNavigationDrawerControllerProvider, provideSettingsRouterProvider, appComponentImpl.provideNetworkReachabilityListenerProvider);
      // The settings presenter draws from three levels at once: app-wide, gateway-level and this
      // component's router. Any of those parent providers being null at this point would fail only
      // when the presenter is first requested.
      this.settingsPresenterProvider = SettingsPresenter_Factory.create(appComponentImpl.provideSignOutInteractorProvider, appComponentImpl.provideResourceProvider, appComponentImpl.provideAccountManagerWrapper$app_zenlavoReleaseProvider, gatewayComponentImpl.provideGatewayProvider, gatewayComponentImpl.provideSmartHomeRouterProvider, provideSettingsRouterProvider, gatewayComponentImpl.provideGatewayParamsUpdaterProvider);
      // Uses the same drawer controller provider as the flow presenter, so drawer state comes from
      // the enclosing navigation component, not from settings.
      this.setupSecurityDevicesPresenterProvider = SetupSecurityDevicesPresenter_Factory.create(navigationComponentImpl.provideNavigationDrawerControllerProvider, gatewayComponentImpl.provideDevicesProvider, appComponentImpl.provideResourceProvider, provideSettingsRouterProvider);
      // Shares provideSettingsRouterProvider with the other settings presenters, so navigation
      // from the energy screen runs through the same router instance.
      this.energySettingsPresenterProvider = EnergySettingsPresenter_Factory.create(navigationComponentImpl.provideNavigationDrawerControllerProvider, gatewayComponentImpl.provideGatewayProvider, appComponentImpl.provideResourceProvider, appComponentImpl.providePrefsProvider, provideSettingsRouterProvider);
    }

    @Override
    public void inject(SettingsFlowFragment f) {
      injectSettingsFlowFragment(f);
    }

    @Override
    public void inject(SettingsFragment f) {
      injectSettingsFragment(f);
    }

    @Override
    public void inject(SetupSecurityDevicesFragment f) {
      injectSetupSecurityDevicesFragment(f);
    }

    @Override
    public void inject(EnergySettingsFragment f) {
      injectEnergySettingsFragment(f);
    }

    private SettingsFlowFragment injectSettingsFlowFragment(SettingsFlowFragment instance) {
      // The holder is fetched eagerly, while the presenter is deferred. Because the holder
      // provider is memoized, repeated injection of new SettingsFlowFragment instances in this
      // component yields the same holder.
      SettingsFlowFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      // A fresh Lazy per injection means a recreated fragment gets a new presenter, even though
      // the router it depends on stays the same instance.
      SettingsFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(settingsFlowPresenterProvider));
      return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(settingsPresenterProvider));
      return instance;
    }

    private SetupSecurityDevicesFragment injectSetupSecurityDevicesFragment(
        SetupSecurityDevicesFragment instance) {
      SetupSecurityDevicesFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(setupSecurityDevicesPresenterProvider));
      return instance;
    }

    private EnergySettingsFragment injectEnergySettingsFragment(EnergySettingsFragment instance) {
      EnergySettingsFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(energySettingsPresenterProvider));
      return instance;
    }
  }

  /**
   * Mirrors the settings component: one memoized NavigatorHolder and DeviceControlRouter per
   * instance, shared by the presenters built in initialize.
   */
  private static final class DeviceControlComponentImpl implements DeviceControlComponent {
    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private Provider<DeviceControlRouter> provideDevicesControlRouterProvider;

    private Provider<DeviceControlFlowPresenter> deviceControlFlowPresenterProvider;

    private Provider<ParentalControlDeviceInfoPresenter> parentalControlDeviceInfoPresenterProvider;

    private Provider<AddBlockCategoryPresenter> addBlockCategoryPresenterProvider;

    private Provider<AddBlockWebsitePresenter> addBlockWebsitePresenterProvider;

    private final DeviceControlComponentImpl deviceControlComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    /**
     * Parents are stored before initialize for the same reason as in the settings component:
     * initialize reads their provider fields immediately.
     */
    private DeviceControlComponentImpl(
        AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl,
        GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl,
        DeviceControlModule deviceControlModuleParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      initialize(deviceControlModuleParam);

    }

    private void initialize(final DeviceControlModule deviceControlModuleParam) {
      // Memoized so that one holder exists per device-control component instance.
      this.provideNavigatorHolderProvider = DoubleCheck.provider(DeviceControlModule_ProvideNavigatorHolderFactory.create(deviceControlModuleParam));
      // The device-control router is built on the navigation component's flow router. It is
      // memoized, so every presenter below sees one router per component.
      this.provideDevicesControlRouterProvider = DoubleCheck.provider(DeviceControlModule_ProvideDevicesControlRouterFactory.create(deviceControlModuleParam, navigationComponentImpl.provideFlowRouterProvider));
      // Must come after the router assignment above; the factory captures the provider reference,
      // and an earlier position would capture null.
      this.deviceControlFlowPresenterProvider = DeviceControlFlowPresenter_Factory.create(provideDevicesControlRouterProvider);
      // Every parental-control interactor is taken from the navigation component, so block and
      // unblock state is shared with other screens under the same navigation component, not scoped
      // to this device flow.
      this.parentalControlDeviceInfoPresenterProvider = ParentalControlDeviceInfoPresenter_Factory.create(navigationComponentImpl.provideNavigationDrawerControllerProvider, navigationComponentImpl.provideGetBlockedWebsitesInteractorProvider, navigationComponentImpl.provideGetBlockCategoriesInteractorProvider, navigationComponentImpl.provideGetInternetAccessInteractorProvider, navigationComponentImpl.provideBlockCategoryInteractorProvider, navigationComponentImpl.provideUnblockCategoryInteractorProvider, navigationComponentImpl.provideBlockWebsiteInteractorProvider, navigationComponentImpl.provideUnblockWebsiteInteractorProvider, navigationComponentImpl.provideBlockInternetAccessInteractorProvider, navigationComponentImpl.provideAllowInternetAccessInteractorProvider, appComponentImpl.provideResourceProvider, provideDevicesControlRouterProvider);
      // Takes no router, so this presenter cannot navigate through the device-control router; only
      // the interactor and resources are supplied.
      this.addBlockCategoryPresenterProvider = AddBlockCategoryPresenter_Factory.create(navigationComponentImpl.provideGetBlockCategoriesInteractorProvider, appComponentImpl.provideResourceProvider);
      this.addBlockWebsitePresenterProvider = AddBlockWebsitePresenter_Factory.create(navigationComponentImpl.provideGetWebSupervisionInteractorProvider, appComponentImpl.provideResourceProvider);
    }

    @Override
    public void inject(DeviceControlFlowFragment f) {
      injectDeviceControlFlowFragment(f);
    }

    @Override
    public void inject(ParentalControlDeviceInfoFragment f) {
      injectParentalControlDeviceInfoFragment(f);
    }

    @Override
    public void inject(AddBlockCategoryFragment f) {
      injectAddBlockCategoryFragment(f);
    }
  }
}
