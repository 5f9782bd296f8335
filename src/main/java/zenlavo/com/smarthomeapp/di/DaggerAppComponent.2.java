package zenlavo.com.smarthomeapp.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import zenlavo.com.smarthomeapp.helpers.Prefs;
import zenlavo.com.smarthomeapp.http.IoTRequestSender;
import zenlavo.com.smarthomeapp.http.model.GatewayDetails;
import zenlavo.com.smarthomeapp.screen.auth.di.AuthComponent;
import zenlavo.com.smarthomeapp.screen.auth.di.OAuthModule;
import zenlavo.com.smarthomeapp.screen.auth.di.OAuthModule_ProvideOAuthRouterFactory;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.refreshtoken.IRefreshTokenInteractor;
import zenlavo.com.smarthomeapp.screen.auth.ui.flow.AuthFlowFragment;
import zenlavo.com.smarthomeapp.screen.auth.ui.flow.AuthFlowPresenter;
import zenlavo.com.smarthomeapp.screen.auth.ui.flow.AuthFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.auth.ui.main.AuthFragment;
import zenlavo.com.smarthomeapp.screen.auth.ui.main.AuthPresenter;
import zenlavo.com.smarthomeapp.screen.auth.ui.main.AuthPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.auth.ui.navigation.AuthRouter;
import zenlavo.com.smarthomeapp.screen.auth.ui.resetpassword.emailstep.ResetPasswordPresenter;
import zenlavo.com.smarthomeapp.screen.auth.ui.resetpassword.emailstep.ResetPasswordPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.auth.ui.signin.SignInFragment;
import zenlavo.com.smarthomeapp.screen.auth.ui.signin.SignInPresenter;
import zenlavo.com.smarthomeapp.screen.auth.ui.signin.SignInPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.auth.ui.signup.SignUpFragment;
import zenlavo.com.smarthomeapp.screen.auth.ui.signup.SignUpPresenter;
import zenlavo.com.smarthomeapp.screen.auth.ui.signup.SignUpPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.main.di.MainComponent;
import zenlavo.com.smarthomeapp.screen.onboard.di.EditGatewayComponent;
import zenlavo.com.smarthomeapp.screen.onboard.di.GatewaysListComponent;
import zenlavo.com.smarthomeapp.screen.onboard.di.GatewaysManagementComponent;
import zenlavo.com.smarthomeapp.screen.onboard.di.GatewaysManagementModule;
import zenlavo.com.smarthomeapp.screen.onboard.di.GatewaysManagementModule_ProvideGatewayScreenRouterFactory;
import zenlavo.com.smarthomeapp.screen.onboard.di.GatewaysManagementModule_ProvideNavigatorHolderFactory;
import zenlavo.com.smarthomeapp.screen.onboard.flow.GatewaysManagementFlowFragment;
import zenlavo.com.smarthomeapp.screen.onboard.flow.GatewaysManagementFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.onboard.flow.GatewaysManagementFlowPresenter;
import zenlavo.com.smarthomeapp.screen.onboard.flow.GatewaysManagementFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.GatewaysListFragment;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.GatewaysListFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.GatewaysListPresenter;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.GatewaysListPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.edit.EditGatewayFragment;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.edit.EditGatewayFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.edit.EditGatewayPresenter;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.edit.EditGatewayPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.ConnectGatewayFragment;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.ConnectGatewayFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.ConnectGatewayPresenter;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.ConnectGatewayPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.congrats.CongratsFragment;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.congrats.CongratsFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.congrats.CongratsPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.reset.ResetGatewayStepFragment;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.reset.ResetGatewayStepFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.reset.ResetGatewayStepPresenter;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.reset.ResetGatewayStepPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.di.GatewayWizardComponent;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.di.GatewayWizardModule;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.di.GatewayWizardModule_ProvideGatewayWizardRouterFactory;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.di.GatewayWizardModule_ProvideNavigatorHolderFactory;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.flow.GatewayWizardFlowFragment;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.flow.GatewayWizardFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.flow.GatewayWizardFlowPresenter;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.flow.GatewayWizardFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.navigation.GatewayWizardRouter;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.welcome.WelcomeFragment;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.welcome.WelcomeFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.welcome.WelcomePresenter;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.welcome.WelcomePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.onboard.navigation.GatewaysScreenRouter;
import zenlavo.com.smarthomeapp.service.AuthenticatorService;
import zenlavo.com.smarthomeapp.service.AuthenticatorService_MembersInjector;
import zenlavo.com.smarthomeapp.service.NotificationService;
import zenlavo.com.smarthomeapp.service.NotificationService_MembersInjector;

// Nested component implementations that wire providers into their presenters and inject
// fragments and services.
public final class DaggerAppComponent {
  /**
   * Root scope. Its Prefs, refresh-token and request-sender providers are read both by its own
   * service injections and directly by every nested component below.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * This self-reference is handed to the child component factories so children reach the root's
     * providers through one shared instance.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<Prefs> providePrefsProvider;

    private Provider<IRefreshTokenInteractor> provideRefreshTokenInteractorProvider;

    private Provider<IoTRequestSender> provideIoTRequestSender$app_zenlavoReleaseProvider;

    @Override
    public MainComponent.Factory createMainComponent() {
      // Every call returns a new factory, so each component it builds gets its own set of
      // component-level providers.
      return new MainComponentFactory(appComponentImpl);
    }

    @Override
    public AuthComponent.Factory createOAuthComponent() {
      return new AuthComponentFactory(appComponentImpl);
    }

    @Override
    public GatewaysManagementComponent.Factory createGatewaysManagementComponent() {
      // A new GatewaysManagementComponentImpl means a new scoped NavigatorHolder and
      // GatewaysScreenRouter. Children created from different management components do not share a
      // router.
      return new GatewaysManagementComponentFactory(appComponentImpl);
    }

    @Override
    public void inject(AuthenticatorService service) {
      injectAuthenticatorService(service);
    }

    @Override
    public void inject(NotificationService service) {
      injectNotificationService(service);
    }

    /**
     * Field injection resolves each dependency with get() at the moment of the call. Injecting the
     * same service twice asks the providers again.
     */
    private AuthenticatorService injectAuthenticatorService(AuthenticatorService instance) {
      AuthenticatorService_MembersInjector.injectRefreshTokenInteractor(instance, provideRefreshTokenInteractorProvider.get());
      return instance;
    }

    private NotificationService injectNotificationService(NotificationService instance) {
      // The request sender and Prefs are both fetched eagerly here, so they must be obtainable
      // before the service uses them. The order of the two calls does not matter.
      NotificationService_MembersInjector.injectRequestSender(instance, provideIoTRequestSender$app_zenlavoReleaseProvider.get());
      NotificationService_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(EditGatewayPresenter presenter) {
    }
  }

  /**
   * Middle scope between the root and the gateway list, edit and wizard components. Its router
   * provider is the one those children share.
   */
  private static final class GatewaysManagementComponentImpl implements GatewaysManagementComponent {
    private final AppComponentImpl appComponentImpl;

    private final GatewaysManagementComponentImpl gatewaysManagementComponentImpl = this;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private Provider<GatewaysScreenRouter> provideGatewayScreenRouterProvider;

    private Provider<GatewaysManagementFlowPresenter> gatewaysManagementFlowPresenterProvider;

    /**
     * The module is consumed only during initialize and is not kept as a field.
     */
    private GatewaysManagementComponentImpl(AppComponentImpl appComponentImpl,
        GatewaysManagementModule gatewaysManagementModule) {
      this.appComponentImpl = appComponentImpl;
      initialize(gatewaysManagementModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GatewaysManagementModule gatewaysManagementModule) {
      // DoubleCheck.provider memoizes: the first get() runs the module method and every later
      // get() returns that same holder, with thread-safe double-checked locking.
      this.provideNavigatorHolderProvider = DoubleCheck.provider(GatewaysManagementModule_ProvideNavigatorHolderFactory.create(gatewaysManagementModule));
      // Must be assigned before the presenter factory below and before any child component is
      // created, because those read this field when they build their own providers. If the order
      // is swapped, a null provider is captured.
      this.provideGatewayScreenRouterProvider = DoubleCheck.provider(GatewaysManagementModule_ProvideGatewayScreenRouterFactory.create(gatewaysManagementModule, appComponentImpl.provideMainRouterProvider));
      // Unscoped: each get() builds a new presenter around the one shared router.
      this.gatewaysManagementFlowPresenterProvider = GatewaysManagementFlowPresenter_Factory.create(provideGatewayScreenRouterProvider);
    }

    @Override
    public void inject(GatewaysManagementFlowFragment fragment) {
      injectGatewaysManagementFlowFragment(fragment);
    }

    @Override
    public GatewaysListComponent.Factory plusGatewaysList() {
      // Both this scope and the root are passed on, so a list component reuses this scope's router
      // instead of making its own.
      return new GatewaysListComponentFactory(appComponentImpl, gatewaysManagementComponentImpl);
    }

    @Override
    public EditGatewayComponent.Factory plusEditGateway() {
      return new EditGatewayComponentFactory(appComponentImpl, gatewaysManagementComponentImpl);
    }

    @Override
    public GatewayWizardComponent.Factory plusGatewayWizardComponent() {
      return new GatewayWizardComponentFactory(appComponentImpl, gatewaysManagementComponentImpl);
    }

    private GatewaysManagementFlowFragment injectGatewaysManagementFlowFragment(
        GatewaysManagementFlowFragment instance) {
      GatewaysManagementFlowFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      // DoubleCheck.lazy defers creation until the fragment first calls get(), then keeps that one
      // presenter for this injection. A second inject call gives a fresh Lazy and so a fresh
      // presenter.
      GatewaysManagementFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(gatewaysManagementFlowPresenterProvider));
      return instance;
    }
  }

  /**
   * Child of the management scope. It holds no scoped providers of its own.
   */
  private static final class GatewaysListComponentImpl implements GatewaysListComponent {
    private final AppComponentImpl appComponentImpl;

    private final GatewaysManagementComponentImpl gatewaysManagementComponentImpl;

    private final GatewaysListComponentImpl gatewaysListComponentImpl = this;

    private Provider<GatewaysListPresenter> gatewaysListPresenterProvider;

    private GatewaysListComponentImpl(AppComponentImpl appComponentImpl,
        GatewaysManagementComponentImpl gatewaysManagementComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.gatewaysManagementComponentImpl = gatewaysManagementComponentImpl;
      initialize();
    }

    private void initialize() {
      // The router comes from the parent management scope. Everything else comes from the root, so
      // list, edit and wizard screens all navigate through one GatewaysScreenRouter instance.
      this.gatewaysListPresenterProvider = GatewaysListPresenter_Factory.create(appComponentImpl.provideAccountManagerWrapper$app_zenlavoReleaseProvider, appComponentImpl.provideResourceProvider, appComponentImpl.provideSignOutInteractorProvider, gatewaysManagementComponentImpl.provideGatewayScreenRouterProvider, appComponentImpl.provideIoTRequestSender$app_zenlavoReleaseProvider, appComponentImpl.providePrefsProvider);
    }

    @Override
    public void inject(GatewaysListFragment fragment) {
      injectGatewaysListFragment(fragment);
    }

    private GatewaysListFragment injectGatewaysListFragment(GatewaysListFragment instance) {
      // Wrapped in a Lazy like every fragment presenter here, so the presenter is built on first
      // use and not during injection.
      GatewaysListFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(gatewaysListPresenterProvider));
      return instance;
    }
  }

  /**
   * Child of the management scope. A new instance is built per GatewayDetails value passed to its
   * factory.
   */
  private static final class EditGatewayComponentImpl implements EditGatewayComponent {
    private final AppComponentImpl appComponentImpl;

    private final GatewaysManagementComponentImpl gatewaysManagementComponentImpl;

    private final EditGatewayComponentImpl editGatewayComponentImpl = this;

    private Provider<EditGatewayPresenter> editGatewayPresenterProvider;

    private EditGatewayComponentImpl(AppComponentImpl appComponentImpl,
        GatewaysManagementComponentImpl gatewaysManagementComponentImpl,
        GatewayDetails gatewayDetailsParam) {
      this.appComponentImpl = appComponentImpl;
      this.gatewaysManagementComponentImpl = gatewaysManagementComponentImpl;
      initialize(gatewayDetailsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GatewayDetails gatewayDetailsParam) {
      this.editGatewayPresenterProvider = EditGatewayPresenter_Factory.create(appComponentImpl.provideResourceProvider, appComponentImpl.provideIoTRequestSender$app_zenlavoReleaseProvider, appComponentImpl.providePrefsProvider, gatewaysManagementComponentImpl.provideGatewayScreenRouterProvider);
    }

    @Override
    public void inject(EditGatewayFragment fragment) {
      injectEditGatewayFragment(fragment);
    }

    private EditGatewayFragment injectEditGatewayFragment(EditGatewayFragment instance) {
      EditGatewayFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(editGatewayPresenterProvider));
      // Unlike the presenter, Prefs is resolved eagerly at injection time.
      EditGatewayFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Child of the management scope with its own navigation stack. Its NavigatorHolder is separate
   * from the parent's, so wizard steps and the management flow keep independent navigators.
   */
  private static final class GatewayWizardComponentImpl implements GatewayWizardComponent {
    private final AppComponentImpl appComponentImpl;

    private final GatewaysManagementComponentImpl gatewaysManagementComponentImpl;

    private final GatewayWizardComponentImpl gatewayWizardComponentImpl = this;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private Provider<GatewayWizardRouter> provideGatewayWizardRouterProvider;

    private Provider<GatewayWizardFlowPresenter> gatewayWizardFlowPresenterProvider;

    private Provider<WelcomePresenter> welcomePresenterProvider;

    private Provider<ConnectGatewayPresenter> connectGatewayPresenterProvider;

    private Provider<ResetGatewayStepPresenter> resetGatewayStepPresenterProvider;

    private GatewayWizardComponentImpl(AppComponentImpl appComponentImpl,
        GatewaysManagementComponentImpl gatewaysManagementComponentImpl,
        GatewayWizardModule gatewayWizardModule) {
      this.appComponentImpl = appComponentImpl;
      this.gatewaysManagementComponentImpl = gatewaysManagementComponentImpl;
      initialize(gatewayWizardModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GatewayWizardModule gatewayWizardModule) {
      // Memoized per wizard component. The flow fragment and anything else using this provider see
      // the same holder for the wizard's lifetime.
      this.provideNavigatorHolderProvider = DoubleCheck.provider(GatewayWizardModule_ProvideNavigatorHolderFactory.create(gatewayWizardModule));
      // The wizard router is built from the parent's scoped screen router and then memoized. Every
      // wizard presenter below receives this one router, and it must be assigned before those
      // factories capture it.
      this.provideGatewayWizardRouterProvider = DoubleCheck.provider(GatewayWizardModule_ProvideGatewayWizardRouterFactory.create(gatewayWizardModule, gatewaysManagementComponentImpl.provideGatewayScreenRouterProvider));
      this.gatewayWizardFlowPresenterProvider = GatewayWizardFlowPresenter_Factory.create(provideGatewayWizardRouterProvider);
      // Only the welcome step reads the avatar preferences provider.
      this.welcomePresenterProvider = WelcomePresenter_Factory.create(appComponentImpl.provideAvatarPreferencesProvider, provideGatewayWizardRouterProvider);
      this.connectGatewayPresenterProvider = ConnectGatewayPresenter_Factory.create(appComponentImpl.provideResourceProvider, appComponentImpl.provideIoTRequestSender$app_zenlavoReleaseProvider, provideGatewayWizardRouterProvider);
      // The reset step is the only wizard presenter that also takes Prefs.
      this.resetGatewayStepPresenterProvider = ResetGatewayStepPresenter_Factory.create(appComponentImpl.provideResourceProvider, appComponentImpl.provideIoTRequestSender$app_zenlavoReleaseProvider, appComponentImpl.providePrefsProvider, provideGatewayWizardRouterProvider);
    }

    @Override
    public void inject(GatewayWizardFlowFragment fragment) {
      injectGatewayWizardFlowFragment(fragment);
    }

    @Override
    public void inject(WelcomeFragment fragment) {
      injectWelcomeFragment(fragment);
    }

    @Override
    public void inject(ConnectGatewayFragment fragment) {
      injectConnectGatewayFragment(fragment);
    }

    @Override
    public void inject(ResetGatewayStepFragment fragment) {
      injectResetGatewayStepFragment(fragment);
    }

    @Override
    public void inject(CongratsFragment fragment) {
      injectCongratsFragment(fragment);
    }

    private GatewayWizardFlowFragment injectGatewayWizardFlowFragment(
        GatewayWizardFlowFragment instance) {
      // The holder is fetched eagerly because the fragment needs it to attach its navigator. The
      // presenter is deferred.
      GatewayWizardFlowFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      GatewayWizardFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(gatewayWizardFlowPresenterProvider));
      return instance;
    }

    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      WelcomeFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(welcomePresenterProvider));
      return instance;
    }

    private ConnectGatewayFragment injectConnectGatewayFragment(ConnectGatewayFragment instance) {
      ConnectGatewayFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(connectGatewayPresenterProvider));
      return instance;
    }

    private ResetGatewayStepFragment injectResetGatewayStepFragment(
        ResetGatewayStepFragment instance) {
      ResetGatewayStepFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(resetGatewayStepPresenterProvider));
      return instance;
    }

    private CongratsFragment injectCongratsFragment(CongratsFragment instance) {
      // CongratsPresenter has no dependencies, so its factory is created inline on each injection
      // instead of being kept as a field.
      CongratsFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(CongratsPresenter_Factory.create()));
      return instance;
    }
  }

  /**
   * Auth flow scope. The module is kept as a field as well as being passed to initialize.
   */
  private static final class AuthComponentImpl implements AuthComponent {
    private final OAuthModule oAuthModule;

    private final AppComponentImpl appComponentImpl;

    private final AuthComponentImpl authComponentImpl = this;

    /**
     * Not wrapped in DoubleCheck, so each get() runs the module's router method again. Whether the
     * auth presenters end up sharing one router depends entirely on that module method.
     */
    private Provider<AuthRouter> provideOAuthRouterProvider;

    private Provider<AuthFlowPresenter> authFlowPresenterProvider;

    private Provider<AuthPresenter> authPresenterProvider;

    private Provider<SignInPresenter> signInPresenterProvider;

    private Provider<SignUpPresenter> signUpPresenterProvider;

    private Provider<ResetPasswordPresenter> resetPasswordPresenterProvider;

    /**
     * The module must be non-null here, because initialize hands it to the router factory
     * immediately.
     */
    private AuthComponentImpl(AppComponentImpl appComponentImpl, OAuthModule oAuthModule) {
      this.appComponentImpl = appComponentImpl;
      this.oAuthModule = oAuthModule;
      initialize(oAuthModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OAuthModule oAuthModule) {
      // Depends on the root's main router. The auth router is derived from it on every request
      // rather than cached in this scope.
      this.provideOAuthRouterProvider = OAuthModule_ProvideOAuthRouterFactory.create(oAuthModule, appComponentImpl.provideMainRouterProvider);
      // Like the router it wraps, each presenter provider is unscoped, and a new presenter is
      // built per get().
      this.authFlowPresenterProvider = AuthFlowPresenter_Factory.create(provideOAuthRouterProvider);
      this.authPresenterProvider = AuthPresenter_Factory.create(appComponentImpl.providePrefsProvider, provideOAuthRouterProvider);
      // Sign-in, sign-up and reset-password presenters draw interactors and resources from the
      // root and navigation from this scope's router provider.
      this.signInPresenterProvider = SignInPresenter_Factory.create(appComponentImpl.provideSignInInteractorProvider, appComponentImpl.provideResourceProvider, provideOAuthRouterProvider);
      this.signUpPresenterProvider = SignUpPresenter_Factory.create(appComponentImpl.provideResourceProvider, appComponentImpl.provideSignUpInteractorProvider, provideOAuthRouterProvider);
      this.resetPasswordPresenterProvider = ResetPasswordPresenter_Factory.create(appComponentImpl.provideResourceProvider, appComponentImpl.providePasswordResetterProvider, provideOAuthRouterProvider);
    }

    @Override
    public void inject(AuthFlowFragment fragment) {
      injectAuthFlowFragment(fragment);
    }

    @Override
    public void inject(AuthFragment fragment) {
      injectAuthFragment(fragment);
    }

    @Override
    public void inject(SignInFragment fragment) {
      injectSignInFragment(fragment);
    }

    @Override
    public void inject(SignUpFragment fragment) {
      injectSignUpFragment(fragment);
    }
  }
}
