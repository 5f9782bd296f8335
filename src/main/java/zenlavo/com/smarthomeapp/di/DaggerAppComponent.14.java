package zenlavo.com.smarthomeapp.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import zenlavo.com.smarthomeapp.http.model.GatewayDetails;
import zenlavo.com.smarthomeapp.screen.auth.di.AuthComponent;
import zenlavo.com.smarthomeapp.screen.auth.di.OAuthModule;
import zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.di.WaitingMailComponent;
import zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.domain.WaitingMailParams;
import zenlavo.com.smarthomeapp.screen.cyber.di.CyberSecurityComponent;
import zenlavo.com.smarthomeapp.screen.gateway.setup.SetupGatewayFragment;
import zenlavo.com.smarthomeapp.screen.gateway.setup.SetupGatewayFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.gateway.setup.SetupGatewayPresenter;
import zenlavo.com.smarthomeapp.screen.gateway.setup.SetupGatewayPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.gateway.setup.di.SetupGatewayComponent;
import zenlavo.com.smarthomeapp.screen.gateway.setup.di.SetupGatewayModule;
import zenlavo.com.smarthomeapp.screen.gateway.setup.di.SetupGatewayModule_ProvideNavigatorHolderFactory;
import zenlavo.com.smarthomeapp.screen.gateway.setup.di.SetupGatewayModule_ProvideRouterConfigurationFactory;
import zenlavo.com.smarthomeapp.screen.gateway.setup.di.SetupGatewayModule_ProvideSetupGatewayInteractorFactory;
import zenlavo.com.smarthomeapp.screen.gateway.setup.di.SetupGatewayModule_ProvideSetupGatewayMoveInteractorFactory;
import zenlavo.com.smarthomeapp.screen.gateway.setup.di.SetupGatewayModule_ProvideSetupGatewayPagerInteractorFactory;
import zenlavo.com.smarthomeapp.screen.gateway.setup.di.SetupGatewayModule_ProvideSetupGatewayRouterFactory;
import zenlavo.com.smarthomeapp.screen.gateway.setup.flow.SetupGatewayFlowFragment;
import zenlavo.com.smarthomeapp.screen.gateway.setup.flow.SetupGatewayFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.gateway.setup.flow.SetupGatewayFlowPresenter;
import zenlavo.com.smarthomeapp.screen.gateway.setup.flow.SetupGatewayFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.config.ISetupGatewayConfigInteractor;
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.config.RouterConfiguration;
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.move.ISetupGatewayMoveInteractor;
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.pager.ISetupGatewayPagerInteractor;
import zenlavo.com.smarthomeapp.screen.gateway.setup.localadmin.LocalAdminSetupFragment;
import zenlavo.com.smarthomeapp.screen.gateway.setup.localadmin.LocalAdminSetupFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.gateway.setup.localadmin.LocalAdminSetupPresenter;
import zenlavo.com.smarthomeapp.screen.gateway.setup.localadmin.LocalAdminSetupPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.gateway.setup.navigation.SetupGatewayRouter;
import zenlavo.com.smarthomeapp.screen.gateway.setup.routermode.WanRouterSetupFragment;
import zenlavo.com.smarthomeapp.screen.gateway.setup.routermode.WanRouterSetupFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.gateway.setup.routermode.WanRouterSetupPresenter;
import zenlavo.com.smarthomeapp.screen.gateway.setup.routermode.WanRouterSetupPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.gateway.setup.routermode.wanscan.WansBottomSheetFragment;
import zenlavo.com.smarthomeapp.screen.gateway.setup.routermode.wanscan.WansBottomSheetFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.gateway.setup.routermode.wanscan.WansBottomSheetPresenter;
import zenlavo.com.smarthomeapp.screen.gateway.setup.routermode.wanscan.WansBottomSheetPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.gateway.setup.timezone.TimeZoneSetupFragment;
import zenlavo.com.smarthomeapp.screen.gateway.setup.timezone.TimeZoneSetupFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.gateway.setup.timezone.TimeZoneSetupPresenter;
import zenlavo.com.smarthomeapp.screen.gateway.setup.timezone.TimeZoneSetupPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.gateway.setup.wlan.WlanSetupFragment;
import zenlavo.com.smarthomeapp.screen.gateway.setup.wlan.WlanSetupFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.gateway.setup.wlan.WlanSetupPresenter;
import zenlavo.com.smarthomeapp.screen.gateway.setup.wlan.WlanSetupPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.onboard.di.EditGatewayComponent;
import zenlavo.com.smarthomeapp.screen.onboard.di.GatewaysListComponent;
import zenlavo.com.smarthomeapp.screen.onboard.di.GatewaysManagementComponent;
import zenlavo.com.smarthomeapp.screen.onboard.di.GatewaysManagementModule;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.di.GatewayWizardComponent;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.di.GatewayWizardModule;
import zenlavo.com.smarthomeapp.screen.settings.di.SettingsComponent;
import zenlavo.com.smarthomeapp.screen.settings.di.SettingsModule;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.di.DeviceControlComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.di.DeviceControlModule;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNavigationModule;

public final class DaggerAppComponent {
  /**
   * Subcomponent for the gateway setup flow. Module-provided objects are memoized per instance of
   * this class, so a new instance starts the flow with a new interactor, router and navigator
   * holder.
   */
  private static final class SetupGatewayComponentImpl implements SetupGatewayComponent {
    private Provider<LocalAdminSetupPresenter> localAdminSetupPresenterProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private Provider<RouterConfiguration> provideRouterConfigurationProvider;

    private Provider<ISetupGatewayConfigInteractor> provideSetupGatewayInteractorProvider;

    private Provider<ISetupGatewayMoveInteractor> provideSetupGatewayMoveInteractorProvider;

    private Provider<ISetupGatewayPagerInteractor> provideSetupGatewayPagerInteractorProvider;

    private Provider<SetupGatewayRouter> provideSetupGatewayRouterProvider;

    private Provider<SetupGatewayFlowPresenter> setupGatewayFlowPresenterProvider;

    private Provider<SetupGatewayPresenter> setupGatewayPresenterProvider;

    private Provider<TimeZoneSetupPresenter> timeZoneSetupPresenterProvider;

    private Provider<WanRouterSetupPresenter> wanRouterSetupPresenterProvider;

    private Provider<WansBottomSheetPresenter> wansBottomSheetPresenterProvider;

    private Provider<Boolean> withProvider;

    private Provider<WlanSetupPresenter> wlanSetupPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    /**
     * The parent component objects are kept so that initialize can reach their providers, such as
     * the smart home router, the flow router and the resource provider. They must be assigned
     * before initialize runs, because it reads them.
     */
    private SetupGatewayComponentImpl(AppComponentImpl appComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl, SetupGatewayModule setupGatewayModuleParam,
        Boolean withParam) {
      this.appComponentImpl = appComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      initialize(setupGatewayModuleParam, withParam);
    }

    /**
     * Order matters here: each factory keeps the provider objects it is given when it is created,
     * so every field passed to a later factory must already be assigned above it. Moving a line up
     * past one of its inputs would leave that factory holding null, and it would only fail later,
     * when a screen asks for its presenter.
     */
    private void initialize(SetupGatewayModule module, Boolean withParam) {
      // Memoized providers call the module at most once per component; later get() calls return
      // the cached object.
      this.provideNavigatorHolderProvider = DoubleCheck.provider(SetupGatewayModule_ProvideNavigatorHolderFactory.create(module));
      this.provideRouterConfigurationProvider = DoubleCheck.provider(SetupGatewayModule_ProvideRouterConfigurationFactory.create(module));
      // The config interactor is memoized, so one instance is shared by every setup screen built
      // from this component. The flow, time zone, local admin, WAN and WLAN presenters all see the
      // same state. It also depends on the router configuration memoized just above.
      this.provideSetupGatewayInteractorProvider = DoubleCheck.provider(SetupGatewayModule_ProvideSetupGatewayInteractorFactory.create(module, gatewayComponentImpl.provideSmartHomeRouterProvider, this.provideRouterConfigurationProvider, gatewayComponentImpl.provideRouterSettingsChangeHolderProvider));
      // The bound instance given to the component is exposed as a provider.
      this.withProvider = InstanceFactory.create(withParam);
      // The setup router wraps the navigation component's flow router together with the bound
      // Boolean. Because it is memoized, the flow presenter, the pager presenter and the WLAN
      // presenter all navigate through the same router.
      this.provideSetupGatewayRouterProvider = DoubleCheck.provider(SetupGatewayModule_ProvideSetupGatewayRouterFactory.create(module, navigationComponentImpl.provideFlowRouterProvider, this.withProvider));
      // Presenter factories are not wrapped in DoubleCheck, so every get() builds a new presenter.
      // Sharing happens only through the memoized interactors and router they receive.
      this.setupGatewayFlowPresenterProvider = SetupGatewayFlowPresenter_Factory.create(appComponentImpl.provideResourceProvider, this.provideSetupGatewayInteractorProvider, this.provideSetupGatewayRouterProvider);
      this.provideSetupGatewayPagerInteractorProvider = DoubleCheck.provider(SetupGatewayModule_ProvideSetupGatewayPagerInteractorFactory.create(module));
      this.provideSetupGatewayMoveInteractorProvider = DoubleCheck.provider(SetupGatewayModule_ProvideSetupGatewayMoveInteractorFactory.create(module));
      // The setup pager presenter takes the navigation drawer controller from the navigation
      // component, and the pager and move interactors from this component. The move interactor is
      // also shared with the local admin, WAN and WLAN presenters.
      this.setupGatewayPresenterProvider = SetupGatewayPresenter_Factory.create(navigationComponentImpl.provideNavigationDrawerControllerProvider, this.provideSetupGatewayPagerInteractorProvider, this.provideSetupGatewayMoveInteractorProvider, this.provideSetupGatewayRouterProvider);
      this.timeZoneSetupPresenterProvider = TimeZoneSetupPresenter_Factory.create(this.provideSetupGatewayInteractorProvider);
      this.localAdminSetupPresenterProvider = LocalAdminSetupPresenter_Factory.create(appComponentImpl.provideResourceProvider, this.provideSetupGatewayInteractorProvider, this.provideSetupGatewayMoveInteractorProvider);
      this.wanRouterSetupPresenterProvider = WanRouterSetupPresenter_Factory.create(appComponentImpl.provideResourceProvider, this.provideSetupGatewayInteractorProvider, this.provideSetupGatewayMoveInteractorProvider);
      // Unlike the other setup presenters, this one uses the gateway component's router provider
      // directly and does not use the shared config interactor.
      this.wansBottomSheetPresenterProvider = WansBottomSheetPresenter_Factory.create(appComponentImpl.provideResourceProvider, gatewayComponentImpl.provideSmartHomeRouterProvider);
      this.wlanSetupPresenterProvider = WlanSetupPresenter_Factory.create(appComponentImpl.provideResourceProvider, this.provideSetupGatewayInteractorProvider, this.provideSetupGatewayMoveInteractorProvider, this.provideSetupGatewayRouterProvider);
    }

    /**
     * Each inject overload only fills the fields of the given fragment. It creates nothing until
     * the fragment reads its presenter.
     */
    @Override
    public void inject(SetupGatewayFlowFragment fragment) {
      injectSetupGatewayFlowFragment(fragment);
    }

    @Override
    public void inject(SetupGatewayFragment fragment) {
      injectSetupGatewayFragment(fragment);
    }

    @Override
    public void inject(TimeZoneSetupFragment fragment) {
      injectTimeZoneSetupFragment(fragment);
    }

    @Override
    public void inject(LocalAdminSetupFragment fragment) {
      injectLocalAdminSetupFragment(fragment);
    }

    @Override
    public void inject(WanRouterSetupFragment fragment) {
      injectWanRouterSetupFragment(fragment);
    }

    @Override
    public void inject(WansBottomSheetFragment fragment) {
      injectWansBottomSheetFragment(fragment);
    }

    @Override
    public void inject(WlanSetupFragment fragment) {
      injectWlanSetupFragment(fragment);
    }

    private SetupGatewayFlowFragment injectSetupGatewayFlowFragment(SetupGatewayFlowFragment fragment) {
      // The navigator holder is resolved right away rather than lazily. It is memoized, so every
      // injection of this flow fragment in one component receives the same holder.
      SetupGatewayFlowFragment_MembersInjector.injectNavigatorHolder(fragment, provideNavigatorHolderProvider.get());
      // DoubleCheck.lazy defers building the presenter until the fragment first asks for it, then
      // returns that same instance on later calls. Each injection gets its own Lazy, so a
      // re-injected fragment gets a fresh presenter.
      SetupGatewayFlowFragment_MembersInjector.injectPresenterProvider(fragment, DoubleCheck.lazy(setupGatewayFlowPresenterProvider));
      return fragment;
    }

    private SetupGatewayFragment injectSetupGatewayFragment(SetupGatewayFragment fragment) {
      SetupGatewayFragment_MembersInjector.injectPresenterProvider(fragment, DoubleCheck.lazy(setupGatewayPresenterProvider));
      return fragment;
    }

    private TimeZoneSetupFragment injectTimeZoneSetupFragment(TimeZoneSetupFragment fragment) {
      TimeZoneSetupFragment_MembersInjector.injectPresenterProvider(fragment, DoubleCheck.lazy(timeZoneSetupPresenterProvider));
      return fragment;
    }

    private LocalAdminSetupFragment injectLocalAdminSetupFragment(LocalAdminSetupFragment fragment) {
      LocalAdminSetupFragment_MembersInjector.injectPresenterProvider(fragment, DoubleCheck.lazy(localAdminSetupPresenterProvider));
      return fragment;
    }

    private WanRouterSetupFragment injectWanRouterSetupFragment(WanRouterSetupFragment fragment) {
      WanRouterSetupFragment_MembersInjector.injectPresenterProvider(fragment, DoubleCheck.lazy(wanRouterSetupPresenterProvider));
      return fragment;
    }

    private WansBottomSheetFragment injectWansBottomSheetFragment(WansBottomSheetFragment fragment) {
      WansBottomSheetFragment_MembersInjector.injectPresenterProvider(fragment, DoubleCheck.lazy(wansBottomSheetPresenterProvider));
      return fragment;
    }

    private WlanSetupFragment injectWlanSetupFragment(WlanSetupFragment fragment) {
      WlanSetupFragment_MembersInjector.injectPresenterProvider(fragment, DoubleCheck.lazy(wlanSetupPresenterProvider));
      return fragment;
    }
  }

  /**
   * Builds wizard components as children of one management component. The parent is kept so that
   * each child can reach the management-scoped bindings.
   */
  private static final class GatewayWizardComponentFactory implements GatewayWizardComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final GatewaysManagementComponentImpl gatewaysManagementComponentImpl;

    private GatewayWizardComponentFactory(AppComponentImpl appComponentImpl,
        GatewaysManagementComponentImpl gatewaysManagementComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.gatewaysManagementComponentImpl = gatewaysManagementComponentImpl;
    }

    @Override
    public GatewayWizardComponent create() {
      // A new module is created on every create() call, so wizard components never share module
      // state with each other.
      return new GatewayWizardComponentImpl(appComponentImpl, gatewaysManagementComponentImpl, new GatewayWizardModule());
    }
  }

  private static final class EditGatewayComponentFactory implements EditGatewayComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final GatewaysManagementComponentImpl gatewaysManagementComponentImpl;

    private EditGatewayComponentFactory(AppComponentImpl appComponentImpl,
        GatewaysManagementComponentImpl gatewaysManagementComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.gatewaysManagementComponentImpl = gatewaysManagementComponentImpl;
    }

    @Override
    public EditGatewayComponent create(GatewayDetails details) {
      // A null GatewayDetails throws NullPointerException here, before any component state is
      // built.
      Preconditions.checkNotNull(details);
      return new EditGatewayComponentImpl(appComponentImpl, gatewaysManagementComponentImpl, details);
    }
  }

  private static final class GatewaysListComponentFactory implements GatewaysListComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final GatewaysManagementComponentImpl gatewaysManagementComponentImpl;

    private GatewaysListComponentFactory(AppComponentImpl appComponentImpl,
        GatewaysManagementComponentImpl gatewaysManagementComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.gatewaysManagementComponentImpl = gatewaysManagementComponentImpl;
    }

    @Override
    public GatewaysListComponent create() {
      return new GatewaysListComponentImpl(appComponentImpl, gatewaysManagementComponentImpl);
    }
  }

  private static final class GatewaysManagementComponentFactory implements GatewaysManagementComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GatewaysManagementComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public GatewaysManagementComponent create() {
      // Each management component gets its own module. Gateway list, edit and wizard components
      // built from it share that one parent instance.
      return new GatewaysManagementComponentImpl(appComponentImpl, new GatewaysManagementModule());
    }
  }

  private static final class WaitingMailComponentFactory implements WaitingMailComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AuthComponentImpl authComponentImpl;

    private WaitingMailComponentFactory(AppComponentImpl appComponentImpl, AuthComponentImpl authComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.authComponentImpl = authComponentImpl;
    }

    @Override
    public WaitingMailComponent create(WaitingMailParams params) {
      // A null WaitingMailParams throws NullPointerException here, before the subcomponent is
      // built.
      Preconditions.checkNotNull(params);
      return new WaitingMailComponentImpl(appComponentImpl, authComponentImpl, params);
    }
  }

  private static final class AuthComponentFactory implements AuthComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AuthComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AuthComponent create() {
      // Each call returns an independent auth component with a new OAuth module.
      return new AuthComponentImpl(appComponentImpl, new OAuthModule());
    }
  }

  /**
   * The four parent components are passed through unchanged to every settings component this
   * factory creates. Children therefore share their parents' memoized objects.
   */
  private static final class SettingsComponentFactory implements SettingsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private SettingsComponentFactory(AppComponentImpl appComponentImpl, MainComponentImpl mainComponentImpl,
        GatewayComponentImpl gatewayComponentImpl, NavigationComponentImpl navigationComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
    }

    @Override
    public SettingsComponent create() {
      // A new SettingsModule is created on each call, so module state is never shared between
      // settings components.
      return new SettingsComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl, new SettingsModule());
    }
  }

  private static final class DeviceControlComponentFactory implements DeviceControlComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private DeviceControlComponentFactory(AppComponentImpl appComponentImpl, MainComponentImpl mainComponentImpl,
        GatewayComponentImpl gatewayComponentImpl, NavigationComponentImpl navigationComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
    }

    @Override
    public DeviceControlComponent create() {
      return new DeviceControlComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl, new DeviceControlModule());
    }
  }

  private static final class ParentalControlComponentFactory implements ParentalControlComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private ParentalControlComponentFactory(AppComponentImpl appComponentImpl, MainComponentImpl mainComponentImpl,
        GatewayComponentImpl gatewayComponentImpl, NavigationComponentImpl navigationComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
    }

    @Override
    public ParentalControlComponent create() {
      return new ParentalControlComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl, new ParentalControlNavigationModule());
    }
  }

  private static final class CyberSecurityComponentFactory implements CyberSecurityComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private CyberSecurityComponentFactory(AppComponentImpl appComponentImpl, MainComponentImpl mainComponentImpl,
        GatewayComponentImpl gatewayComponentImpl, NavigationComponentImpl navigationComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
    }
  }
}
