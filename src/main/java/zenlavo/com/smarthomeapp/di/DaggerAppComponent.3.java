package zenlavo.com.smarthomeapp.di;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.smarthome.routerutil.IRouter;
import com.smarthome.routerutil.NetworkContextStorage;
import com.zenlavo.InternetSecurityManagement;
import com.zenlavo.core.http.useragent.AndroidHttpUserAgent;
import com.zenlavo.gateway.AuthenticatorProvider;
import com.zenlavo.gateway.Gateway;
import com.zenlavo.gateway.providers.DeviceStatesProvider;
import com.zenlavo.gateway.providers.DevicesProvider;
import com.zenlavo.gateway.providers.EnergyUsageProvider;
import com.zenlavo.gateway.providers.EventsProvider;
import com.zenlavo.gateway.providers.MacrosProvider;
import com.zenlavo.gateway.providers.RoomsProvider;
import com.zenlavo.gateway.providers.ScenesProvider;
import com.zenlavo.gateway.providers.SchedulesProvider;
import com.zenlavo.networkintefaces.NetworkDetailsProvider;
import com.zenlavo.smartcamera.VStarCameraManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import zenlavo.com.smarthomeapp.helpers.Prefs;
import zenlavo.com.smarthomeapp.interactors.LaunchInteractor;
import zenlavo.com.smarthomeapp.interactors.LaunchInteractor_Factory;
import zenlavo.com.smarthomeapp.model.GatewayParams;
import zenlavo.com.smarthomeapp.screen.auth.di.AuthComponent;
import zenlavo.com.smarthomeapp.screen.auth.di.OAuthModule;
import zenlavo.com.smarthomeapp.screen.auth.di.OAuthModule_ProvideNavigatorHolderFactory;
import zenlavo.com.smarthomeapp.screen.auth.ui.changepassword.ChangePasswordFragment;
import zenlavo.com.smarthomeapp.screen.auth.ui.changepassword.ChangePasswordFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.auth.ui.changepassword.ChangePasswordPresenter;
import zenlavo.com.smarthomeapp.screen.auth.ui.changepassword.ChangePasswordPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.auth.ui.flow.AuthFlowFragment;
import zenlavo.com.smarthomeapp.screen.auth.ui.flow.AuthFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.auth.ui.flow.AuthFlowPresenter;
import zenlavo.com.smarthomeapp.screen.auth.ui.main.AuthFragment;
import zenlavo.com.smarthomeapp.screen.auth.ui.main.AuthFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.auth.ui.main.AuthPresenter;
import zenlavo.com.smarthomeapp.screen.auth.ui.resetpassword.emailstep.ResetPasswordFragment;
import zenlavo.com.smarthomeapp.screen.auth.ui.resetpassword.emailstep.ResetPasswordFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.auth.ui.resetpassword.emailstep.ResetPasswordPresenter;
import zenlavo.com.smarthomeapp.screen.auth.ui.signin.SignInFragment;
import zenlavo.com.smarthomeapp.screen.auth.ui.signin.SignInFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.auth.ui.signin.SignInPresenter;
import zenlavo.com.smarthomeapp.screen.auth.ui.signup.SignUpFragment;
import zenlavo.com.smarthomeapp.screen.auth.ui.signup.SignUpFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.auth.ui.signup.SignUpPresenter;
import zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.WaitingMailFragment;
import zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.WaitingMailFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.WaitingMailPresenter;
import zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.WaitingMailPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.di.WaitingMailComponent;
import zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.domain.WaitingMailParams;
import zenlavo.com.smarthomeapp.screen.gateway.GatewayFlowPresenter;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayComponent;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayNavigationModule;
import zenlavo.com.smarthomeapp.screen.gateway.navigation.GatewayFlowRouter;
import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictionsManager;
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.RouterSettingsChangeHolder;
import zenlavo.com.smarthomeapp.screen.main.MainFragment;
import zenlavo.com.smarthomeapp.screen.main.MainFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.main.MainPresenter;
import zenlavo.com.smarthomeapp.screen.main.MainPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.main.di.MainComponent;
import zenlavo.com.smarthomeapp.screen.main.di.MainComponentModule;
import zenlavo.com.smarthomeapp.screen.main.di.MainComponentModule_ProvideCameraCallListenerFactory;
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkExtractor;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.listener.CameraCallListener;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.ui.CameraCallFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.ui.CameraCallFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.ui.CameraCallPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.ui.CameraCallPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.control.thermostat.ThermostatControlPresenter;
import zenlavo.com.smarthomeapp.service.CallActionBroadcastReceiver;
import zenlavo.com.smarthomeapp.service.CallActionBroadcastReceiver_MembersInjector;
import zenlavo.com.smarthomeapp.service.CameraCallService;
import zenlavo.com.smarthomeapp.service.CameraCallService_MembersInjector;

public final class DaggerAppComponent {

  /**
   * Subgraph for the auth screens. It holds its parent and the OAuthModule so its bindings can
   * draw on app-level providers as well as its own.
   */
  private static final class AuthComponentImpl implements AuthComponent {
    private final AppComponentImpl appComponentImpl;

    private final OAuthModule oAuthModule;

    /**
     * Self reference that is handed to child components, so a WaitingMailComponent can reach this
     * graph's providers, such as provideOAuthRouterProvider.
     */
    private final AuthComponentImpl authComponentImpl = this;

    private Provider<AuthFlowPresenter> authFlowPresenterProvider;

    private Provider<AuthPresenter> authPresenterProvider;

    private Provider<ResetPasswordPresenter> resetPasswordPresenterProvider;

    private Provider<SignInPresenter> signInPresenterProvider;

    private Provider<SignUpPresenter> signUpPresenterProvider;

    @Override
    public void inject(ResetPasswordFragment fragment) {
      injectResetPasswordFragment(fragment);
    }

    /**
     * Each call builds a new factory, so every waiting-mail screen can get its own child component
     * with its own params.
     */
    @Override
    public WaitingMailComponent.Factory plusWaitingMailComponent() {
      return new WaitingMailComponentFactory(appComponentImpl, authComponentImpl);
    }

    private AuthFlowFragment injectAuthFlowFragment(AuthFlowFragment instance) {
      // The navigator holder is asked of oAuthModule on every injection. Whether fragments share
      // one holder depends on that module.
      AuthFlowFragment_MembersInjector.injectNavigatorHolder(instance, OAuthModule_ProvideNavigatorHolderFactory.provideNavigatorHolder(oAuthModule));
      // DoubleCheck.lazy gives this fragment its own Lazy. The presenter is built on the first
      // get() and then cached in that Lazy only, so two fragments get two presenters.
      AuthFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(authFlowPresenterProvider));
      return instance;
    }

    private AuthFragment injectAuthFragment(AuthFragment instance) {
      AuthFragment_MembersInjector.injectDaggerPresenter(instance, DoubleCheck.lazy(authPresenterProvider));
      return instance;
    }

    private SignInFragment injectSignInFragment(SignInFragment instance) {
      SignInFragment_MembersInjector.injectDaggerPresenter(instance, DoubleCheck.lazy(signInPresenterProvider));
      return instance;
    }

    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      SignUpFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(signUpPresenterProvider));
      return instance;
    }

    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      ResetPasswordFragment_MembersInjector.injectDaggerPresenter(instance, DoubleCheck.lazy(resetPasswordPresenterProvider));
      return instance;
    }
  }

  /**
   * Child of AuthComponentImpl that is bound to one WaitingMailParams value. A new instance is
   * needed for each distinct params value.
   */
  private static final class WaitingMailComponentImpl implements WaitingMailComponent {
    private final AppComponentImpl appComponentImpl;

    private final AuthComponentImpl authComponentImpl;

    /**
     * Self reference kept in the same pattern as the other components, though no child is created
     * from here.
     */
    private final WaitingMailComponentImpl waitingMailComponentImpl = this;

    private Provider<WaitingMailParams> waitingMailParamsProvider;

    private Provider<WaitingMailPresenter> waitingMailPresenterProvider;

    private WaitingMailComponentImpl(AppComponentImpl appComponentImpl,
        AuthComponentImpl authComponentImpl, WaitingMailParams params) {
      this.appComponentImpl = appComponentImpl;
      this.authComponentImpl = authComponentImpl;

      initialize(params);

    }

    private void initialize(final WaitingMailParams params) {
      // Every presenter built by this component receives this same params object.
      this.waitingMailParamsProvider = InstanceFactory.create(params);
      // This depends on waitingMailParamsProvider being assigned on the line above. The factory
      // keeps the reference it is given now, so reordering would hand it null.
      this.waitingMailPresenterProvider = WaitingMailPresenter_Factory.create(waitingMailParamsProvider, appComponentImpl.provideSignInInteractorProvider, authComponentImpl.provideOAuthRouterProvider, appComponentImpl.provideResourceProvider);
    }

    @Override
    public void inject(WaitingMailFragment fragment) {
      injectWaitingMailFragment(fragment);
    }

    private WaitingMailFragment injectWaitingMailFragment(WaitingMailFragment instance) {
      WaitingMailFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(waitingMailPresenterProvider));
      return instance;
    }
  }

  /**
   * Subgraph for the main screen, the camera-call UI, CameraCallService and
   * CallActionBroadcastReceiver. It is also the parent of the gateway flow.
   */
  private static final class MainComponentImpl implements MainComponent {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl = this;

    private Provider<MainPresenter> mainPresenterProvider;

    private Provider<LaunchInteractor> launchInteractorProvider;

    private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

    private Provider<CameraCallListener> provideCameraCallListenerProvider;

    private Provider<CameraCallPresenter> cameraCallPresenterProvider;

    private MainComponentImpl(AppComponentImpl appComponentImpl, MainComponentModule mainComponentModule) {
      this.appComponentImpl = appComponentImpl;

      initialize(mainComponentModule);

    }

    private void initialize(final MainComponentModule mainComponentModule) {
      // Must be assigned before mainPresenterProvider. MainPresenter_Factory captures this field's
      // current value, so a later assignment would not be seen.
      this.launchInteractorProvider = LaunchInteractor_Factory.create(appComponentImpl.providePrefsProvider, appComponentImpl.provideIoTRequestSender$app_zenlavoReleaseProvider, appComponentImpl.contextProvider, appComponentImpl.provideAccountManagerWrapper$app_zenlavoReleaseProvider);
      this.mainPresenterProvider = MainPresenter_Factory.create(appComponentImpl.provideAccountManagerWrapper$app_zenlavoReleaseProvider, launchInteractorProvider, appComponentImpl.provideIoTRequestSender$app_zenlavoReleaseProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideMainRouterProvider);
      this.changePasswordPresenterProvider = ChangePasswordPresenter_Factory.create(appComponentImpl.provideResourceProvider, appComponentImpl.provideChangePasswordInteractorProvider, appComponentImpl.provideMainRouterProvider);
      // DoubleCheck.provider caches the listener, so one CameraCallListener exists per
      // MainComponentImpl. Every CameraCallPresenter from this component shares it.
      this.provideCameraCallListenerProvider = DoubleCheck.provider(MainComponentModule_ProvideCameraCallListenerFactory.create(mainComponentModule));
      // Depends on the cached listener provider from the previous line being set first.
      this.cameraCallPresenterProvider = CameraCallPresenter_Factory.create(appComponentImpl.provideResourceProvider, provideCameraCallListenerProvider);
    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    @Override
    public void inject(ChangePasswordFragment fragment) {
      injectChangePasswordFragment(fragment);
    }

    @Override
    public void inject(CameraCallFragment fragment) {
      injectCameraCallFragment(fragment);
    }

    @Override
    public void inject(CameraCallService context) {
      injectCameraCallService(context);
    }

    @Override
    public void inject(CallActionBroadcastReceiver context) {
      injectCallActionBroadcastReceiver(context);
    }

    /**
     * Passes this component along so the gateway graph can reach main-level bindings as well as
     * app-level ones.
     */
    @Override
    public GatewayComponent.Builder plusGatewayFlowComponent() {
      return new GatewayComponentBuilder(appComponentImpl, mainComponentImpl);
    }

    private MainFragment injectMainFragment(MainFragment instance) {
      // The navigator holder and deep-link extractor are fetched eagerly at injection time, while
      // the presenter stays lazy until the fragment first asks for it.
      MainFragment_MembersInjector.injectNavigatorHolder(instance, (NavigatorHolder) appComponentImpl.provideNavigatorHolderProvider.get());
      MainFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(mainPresenterProvider));
      MainFragment_MembersInjector.injectDeepLinkExtractor(instance, (DeepLinkExtractor) appComponentImpl.provideDeepLinkExtractorProvider.get());
      return instance;
    }

    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      ChangePasswordFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(changePasswordPresenterProvider));
      return instance;
    }

    private CameraCallFragment injectCameraCallFragment(CameraCallFragment instance) {
      CameraCallFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(cameraCallPresenterProvider));
      // AuthenticatorProvider and Prefs come from the app graph, so this fragment,
      // CameraCallService and CallActionBroadcastReceiver all read from the same app-level
      // sources.
      CameraCallFragment_MembersInjector.injectAuthenticatorProvider(instance, (AuthenticatorProvider) appComponentImpl.provideAuthenticatorProvider.get());
      CameraCallFragment_MembersInjector.injectPrefs(instance, (Prefs) appComponentImpl.providePrefsProvider.get());
      return instance;
    }

    /**
     * A service has no presenter here. All its dependencies are resolved immediately when inject
     * runs.
     */
    private CameraCallService injectCameraCallService(CameraCallService instance) {
      CameraCallService_MembersInjector.injectAuthenticatorProvider(instance, (AuthenticatorProvider) appComponentImpl.provideAuthenticatorProvider.get());
      CameraCallService_MembersInjector.injectNetworkDetailsProvider(instance, (NetworkDetailsProvider) appComponentImpl.provideNetworkDetailsProvider.get());
      CameraCallService_MembersInjector.injectPrefs(instance, (Prefs) appComponentImpl.providePrefsProvider.get());
      return instance;
    }

    /**
     * Like the service, the receiver gets its values eagerly. It should be injected before these
     * fields are read in its own callbacks.
     */
    private CallActionBroadcastReceiver injectCallActionBroadcastReceiver(
        CallActionBroadcastReceiver instance) {
      CallActionBroadcastReceiver_MembersInjector.injectAuthenticatorProvider(instance, (AuthenticatorProvider) appComponentImpl.provideAuthenticatorProvider.get());
      CallActionBroadcastReceiver_MembersInjector.injectPrefs(instance, (Prefs) appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Gateway-flow subgraph created through GatewayComponentBuilder. It holds gateway data
   * providers, the camera and router helpers, and flow navigation, all tied to one title, one
   * GatewayParams and one CoroutineScope.
   */
  private static final class GatewayComponentImpl implements GatewayComponent {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    /**
     * Self reference following the same pattern as the other components.
     */
    private final GatewayComponentImpl gatewayComponentImpl = this;

    private Provider<GatewayRestrictionsManager> provideGatewayParamsUpdaterProvider;

    private Provider<Gateway> provideGatewayProvider;

    private Provider<DevicesProvider> provideDevicesProvider;

    private Provider<DeviceStatesProvider> provideDevicesStatesProvider;

    private Provider<ScenesProvider> provideScenesProvider;

    private Provider<EventsProvider> provideEventsProvider;

    private Provider<RoomsProvider> provideRoomsProvider;

    private Provider<SchedulesProvider> provideScheduleProvider;

    private Provider<MacrosProvider> provideMacrosProvider;

    private Provider<EnergyUsageProvider> energyUsageProvider;

    private Provider<CoroutineDispatcher> provideCameraDispatcherProvider;

    private Provider<NetworkContextStorage> provideNetworkStorageProvider;

    private Provider<IRouter> provideSmartHomeRouterProvider;

    private Provider<VStarCameraManager> provideCameraManagerProvider;

    private Provider<InternetSecurityManagement> provideInternetSecurityProvider;

    private Provider<RouterSettingsChangeHolder> provideRouterSettingsChangeHolderProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private Provider<GatewayFlowRouter> provideGatewayFlowRouterProvider;

    private Provider<AndroidHttpUserAgent> provideInternetSecurityUserAgentProvider;

    private Provider<GatewayFlowPresenter> gatewayFlowPresenterProvider;

    private Provider<String> withTitleProvider;

    private Provider<ThermostatControlPresenter> thermostatControlPresenterProvider;

    private Provider<GatewayParams> withGatewayParamsProvider;

    private Provider<CoroutineScope> withCoroutineScopeProvider;

    /**
     * withTitle, withGatewayParams and withCoroutineScope are fixed for this instance's lifetime.
     * A different gateway or scope needs a new component from plusGatewayFlowComponent.
     */
    private GatewayComponentImpl(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayNavigationModule gatewayNavigationModule,
        GatewayModule gatewayModule, String withTitle, GatewayParams withGatewayParams,
        CoroutineScope withCoroutineScope) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;

      // Fields are assigned first so that the providers built during initialization can read
      // appComponentImpl and mainComponentImpl.
      initialize(gatewayNavigationModule, gatewayModule, withTitle, withGatewayParams, withCoroutineScope);

    }
  }
}
