package zenlavo.com.smarthomeapp.di;

import android.accounts.AccountManager;
import android.content.Context;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.google.gson.Gson;
import com.zenlavo.core.http.auth.AuthTokenHandler;
import com.zenlavo.core.log.MppLogger;
import com.zenlavo.gateway.AuthenticatorProvider;
import com.zenlavo.mqtt.MqttClient;
import com.zenlavo.networkintefaces.NetworkDetailsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import zenlavo.com.smarthomeapp.di.modules.AccountModule;
import zenlavo.com.smarthomeapp.di.modules.AccountModule_ProvideAccountManagerWrapper$app_zenlavoReleaseFactory;
import zenlavo.com.smarthomeapp.di.modules.AccountModule_ProvideAuthRepositoryFactory;
import zenlavo.com.smarthomeapp.di.modules.AccountModule_ProvideAuthTokenHandlerFactory;
import zenlavo.com.smarthomeapp.di.modules.AccountModule_ProvideAuthenticatorProviderFactory;
import zenlavo.com.smarthomeapp.di.modules.AccountModule_ProvideChangePasswordInteractorFactory;
import zenlavo.com.smarthomeapp.di.modules.AccountModule_ProvideIdentityAuthenticator$app_zenlavoReleaseFactory;
import zenlavo.com.smarthomeapp.di.modules.AccountModule_ProvideMqttClientFactory;
import zenlavo.com.smarthomeapp.di.modules.AccountModule_ProvideNetworkDetailsProviderFactory;
import zenlavo.com.smarthomeapp.di.modules.AccountModule_ProvidePasswordResetterFactory;
import zenlavo.com.smarthomeapp.di.modules.AccountModule_ProvideRefreshTokenInteractorFactory;
import zenlavo.com.smarthomeapp.di.modules.AccountModule_ProvideSignInInteractorFactory;
import zenlavo.com.smarthomeapp.di.modules.AccountModule_ProvideSignOutInteractorFactory;
import zenlavo.com.smarthomeapp.di.modules.AccountModule_ProvideSignUpInteractorFactory;
import zenlavo.com.smarthomeapp.di.modules.DataModule;
import zenlavo.com.smarthomeapp.di.modules.DataModule_ProvideAvatarPreferencesFactory;
import zenlavo.com.smarthomeapp.di.modules.FirebaseAnalyticsModule;
import zenlavo.com.smarthomeapp.di.modules.FirebaseAnalyticsModule_ProvideFirebaseAutomatorEventsFactory;
import zenlavo.com.smarthomeapp.di.modules.NetworkModule;
import zenlavo.com.smarthomeapp.di.modules.NetworkModule_ProvideApiFactory;
import zenlavo.com.smarthomeapp.di.modules.NetworkModule_ProvideGetCameraEventsInteractorFactory;
import zenlavo.com.smarthomeapp.di.modules.NetworkModule_ProvideGsonFactory;
import zenlavo.com.smarthomeapp.di.modules.NetworkModule_ProvideHostSelectionInterceptor$app_zenlavoReleaseFactory;
import zenlavo.com.smarthomeapp.di.modules.NetworkModule_ProvideIdentityAuthenticationInterceptor$app_zenlavoReleaseFactory;
import zenlavo.com.smarthomeapp.di.modules.NetworkModule_ProvideIoTOkHttpClientFactory;
import zenlavo.com.smarthomeapp.di.modules.NetworkModule_ProvideIoTRequestSender$app_zenlavoReleaseFactory;
import zenlavo.com.smarthomeapp.di.modules.NetworkModule_ProvideIoTRetrofit$app_zenlavoReleaseFactory;
import zenlavo.com.smarthomeapp.di.modules.NetworkModule_ProvideIotCloudApi$app_zenlavoReleaseFactory;
import zenlavo.com.smarthomeapp.di.modules.NetworkModule_ProvideJsonFactory;
import zenlavo.com.smarthomeapp.di.modules.NetworkModule_ProvideKeyCloakRetrofitFactory;
import zenlavo.com.smarthomeapp.di.modules.NetworkModule_ProvideLocalApi$app_zenlavoReleaseFactory;
import zenlavo.com.smarthomeapp.di.modules.NetworkModule_ProvideLocalOkHttpClientFactory;
import zenlavo.com.smarthomeapp.di.modules.NetworkModule_ProvideLocalRetrofit$app_zenlavoReleaseFactory;
import zenlavo.com.smarthomeapp.di.modules.NetworkModule_ProvideOkHttpClient$app_zenlavoReleaseFactory;
import zenlavo.com.smarthomeapp.di.modules.NetworkModule_ProvideRetrofitBuilder$app_zenlavoReleaseFactory;
import zenlavo.com.smarthomeapp.di.modules.PlatformModule;
import zenlavo.com.smarthomeapp.di.modules.PlatformModule_ProvideAccountManagerFactory;
import zenlavo.com.smarthomeapp.di.modules.PlatformModule_ProvideDownloadManagerFactory;
import zenlavo.com.smarthomeapp.di.modules.PlatformModule_ProvideGatewayIpProviderFactory;
import zenlavo.com.smarthomeapp.di.modules.PlatformModule_ProvideMppLoggerFactory;
import zenlavo.com.smarthomeapp.di.modules.PlatformModule_ProvideNetworkReachabilityListenerFactory;
import zenlavo.com.smarthomeapp.di.modules.PlatformModule_ProvidePrefsFactory;
import zenlavo.com.smarthomeapp.di.modules.PlatformModule_ProvideResourceProviderFactory;
import zenlavo.com.smarthomeapp.helpers.Prefs;
import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.helpers.firebase.automator.FirebaseAutomatorEvents;
import zenlavo.com.smarthomeapp.helpers.network.NetworkReachabilityListener;
import zenlavo.com.smarthomeapp.helpers.utils.DownloadManager;
import zenlavo.com.smarthomeapp.http.GatewayIpProvider;
import zenlavo.com.smarthomeapp.http.HostSelectionInterceptor;
import zenlavo.com.smarthomeapp.http.IoTCloudApi;
import zenlavo.com.smarthomeapp.http.IoTRequestSender;
import zenlavo.com.smarthomeapp.http.LocalApi;
import zenlavo.com.smarthomeapp.interactors.LaunchInteractor;
import zenlavo.com.smarthomeapp.interactors.LaunchInteractor_Factory;
import zenlavo.com.smarthomeapp.interactors.cameraevents.GetCameraEventsInteractor;
import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper;
import zenlavo.com.smarthomeapp.screen.auth.authenticator.IdentityAuthenticator;
import zenlavo.com.smarthomeapp.screen.auth.domain.IAuthRepository;
import zenlavo.com.smarthomeapp.screen.auth.domain.api.KeyCloakApi;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.changePassword.IChangePasswordInteractor;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.refreshtoken.IRefreshTokenInteractor;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.resetpassword.IPasswordResetInteractor;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signin.ISignInInteractor;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signout.ISignOutInteractor;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signup.ISignUpInteractor;
import zenlavo.com.smarthomeapp.screen.auth.interceptors.IdentityHeaderInterceptor;
import zenlavo.com.smarthomeapp.screen.main.di.MainModule;
import zenlavo.com.smarthomeapp.screen.main.di.MainModule_ProvideDeepLinkExtractorFactory;
import zenlavo.com.smarthomeapp.screen.main.di.MainModule_ProvideMainRouterFactory;
import zenlavo.com.smarthomeapp.screen.main.di.MainModule_ProvideNavigatorHolderFactory;
import zenlavo.com.smarthomeapp.screen.main.navigation.MainRouter;
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkExtractor;
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.avatar.AvatarPreferences;

/**
 * This is the entry point to the app-wide object graph. It cannot be instantiated; get it through
 * builder().
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * This holds the single required input. The Context stays set after build(), so the same builder
   * can be used to build again.
   */
  private static final class Builder implements AppComponent.Builder {
    private Context context;

    @Override
    public Builder context(Context context) {
      // A null Context is rejected here with a NullPointerException. Without the check it would
      // fail only later, when the first object that needs a Context is built.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public AppComponent build() {
      // This throws IllegalStateException if context(...) was never called.
      Preconditions.checkBuilderRequirement(context, Context.class);
      // Every build() creates fresh modules and a new component with its own cached instances. Two
      // components built this way share no singletons.
      return new AppComponentImpl(new DataModule(), new PlatformModule(), new NetworkModule(), new FirebaseAnalyticsModule(), new AccountModule(), new MainModule(), context);
    }
  }

  /**
   * This holds one Provider per binding. The DoubleCheck-wrapped ones are the singletons of this
   * component.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Retrofit.Builder> provideRetrofitBuilder$app_zenlavoReleaseProvider;

    private Provider<OkHttpClient> provideOkHttpClient$app_zenlavoReleaseProvider;

    private Provider<Prefs> providePrefsProvider;

    private Provider<KeyCloakApi> provideApiProvider;

    private Provider<AccountManager> provideAccountManagerProvider;

    private Provider<AccountManagerWrapper> provideAccountManagerWrapper$app_zenlavoReleaseProvider;

    private Provider<IAuthRepository> provideAuthRepositoryProvider;

    private Provider<IRefreshTokenInteractor> provideRefreshTokenInteractorProvider;

    private Provider<IdentityHeaderInterceptor> provideIdentityAuthenticationInterceptor$app_zenlavoReleaseProvider;

    private Provider<IdentityAuthenticator> provideIdentityAuthenticator$app_zenlavoReleaseProvider;

    private Provider<OkHttpClient> provideIoTOkHttpClientProvider;

    private Provider<Retrofit> provideIoTRetrofit$app_zenlavoReleaseProvider;

    private Provider<IoTCloudApi> provideIotCloudApi$app_zenlavoReleaseProvider;

    private Provider<GatewayIpProvider> provideGatewayIpProvider;

    private Provider<HostSelectionInterceptor> provideHostSelectionInterceptor$app_zenlavoReleaseProvider;

    private Provider<OkHttpClient> provideLocalOkHttpClientProvider;

    private Provider<Retrofit> provideLocalRetrofit$app_zenlavoReleaseProvider;

    private Provider<LocalApi> provideLocalApi$app_zenlavoReleaseProvider;

    private Provider<IoTRequestSender> provideIoTRequestSender$app_zenlavoReleaseProvider;

    private Provider<Retrofit> provideKeyCloakRetrofitProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private Provider<MainRouter> provideMainRouterProvider;

    private Provider<DeepLinkExtractor> provideDeepLinkExtractorProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<IChangePasswordInteractor> provideChangePasswordInteractorProvider;

    private Provider<AuthenticatorProvider> provideAuthenticatorProvider;

    private Provider<NetworkDetailsProvider> provideNetworkDetailsProvider;

    private Provider<MqttClient> provideMqttClientProvider;

    private Provider<Json> provideJsonProvider;

    private Provider<AuthTokenHandler> provideAuthTokenHandlerProvider;

    private Provider<MppLogger> provideMppLoggerProvider;

    private Provider<ISignOutInteractor> provideSignOutInteractorProvider;

    private Provider<NetworkReachabilityListener> provideNetworkReachabilityListenerProvider;

    private Provider<FirebaseAutomatorEvents> provideFirebaseAutomatorEventsProvider;

    private Provider<DownloadManager> provideDownloadManagerProvider;

    private Provider<GetCameraEventsInteractor> provideGetCameraEventsInteractorProvider;

    private Provider<LaunchInteractor> launchInteractorProvider;

    private Provider<ISignInInteractor> provideSignInInteractorProvider;

    private Provider<ISignUpInteractor> provideSignUpInteractorProvider;

    private Provider<IPasswordResetInteractor> providePasswordResetterProvider;

    private Provider<AvatarPreferences> provideAvatarPreferencesProvider;

    private AppComponentImpl(DataModule dataModuleParam, PlatformModule platformModuleParam,
        NetworkModule networkModuleParam, FirebaseAnalyticsModule firebaseAnalyticsModuleParam,
        AccountModule accountModuleParam, MainModule mainModuleParam, Context contextParam) {

      initialize(dataModuleParam, platformModuleParam, networkModuleParam, firebaseAnalyticsModuleParam, accountModuleParam, mainModuleParam, contextParam);
    }

    /**
     * This only wires providers and builds nothing. A DoubleCheck wrapper builds its value on the
     * first get() and then returns that same instance, thread-safely, for the life of this
     * component. A plain factory builds a new instance on every get().
     */
    private void initialize(final DataModule dataModuleParam,
        final PlatformModule platformModuleParam, final NetworkModule networkModuleParam,
        final FirebaseAnalyticsModule firebaseAnalyticsModuleParam,
        final AccountModule accountModuleParam, final MainModule mainModuleParam,
        final Context contextParam) {
      // The Gson provider is assigned inside this argument list, so it exists before the Retrofit
      // builder factory captures it. Each factory keeps the Provider reference it gets at
      // creation, so every field must be assigned before a later line passes it on. If a line
      // moves below its first use, the consumer gets a null provider, and that fails only when the
      // consumer is first requested.
      this.provideRetrofitBuilder$app_zenlavoReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitBuilder$app_zenlavoReleaseFactory.create(networkModuleParam, provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam))));
      // InstanceFactory returns the builder's Context unchanged on every get() and rejects null.
      // It needs no DoubleCheck because nothing is built, and every consumer of contextProvider
      // gets this same object.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.provideOkHttpClient$app_zenlavoReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClient$app_zenlavoReleaseFactory.create(networkModuleParam, contextProvider));
      this.providePrefsProvider = DoubleCheck.provider(PlatformModule_ProvidePrefsFactory.create(platformModuleParam, contextProvider));
      // This one is not cached, so each get() builds a new Retrofit. Only the cached KeyCloak API
      // below uses it, so in practice one is built, and any value it takes from Prefs is fixed at
      // that first build. It takes the base client, not the IoT client, so KeyCloak calls carry
      // neither the identity header interceptor nor the identity authenticator.
      this.provideKeyCloakRetrofitProvider = NetworkModule_ProvideKeyCloakRetrofitFactory.create(networkModuleParam, provideRetrofitBuilder$app_zenlavoReleaseProvider, provideOkHttpClient$app_zenlavoReleaseProvider, providePrefsProvider);
      // The DoubleCheck here is what limits the unscoped KeyCloak Retrofit to a single build.
      this.provideApiProvider = DoubleCheck.provider(NetworkModule_ProvideApiFactory.create(networkModuleParam, provideKeyCloakRetrofitProvider));
      // AccountManager and its wrapper are cached. The repository, header interceptor,
      // authenticator, token handler and network details all share one wrapper.
      this.provideAccountManagerProvider = DoubleCheck.provider(PlatformModule_ProvideAccountManagerFactory.create(platformModuleParam, contextProvider));
      this.provideAccountManagerWrapper$app_zenlavoReleaseProvider = DoubleCheck.provider(AccountModule_ProvideAccountManagerWrapper$app_zenlavoReleaseFactory.create(accountModuleParam, provideAccountManagerProvider));
      // This is cached and shared by the refresh, change-password, sign-out, sign-in, sign-up and
      // password-reset interactors. They all see the same repository state.
      this.provideAuthRepositoryProvider = DoubleCheck.provider(AccountModule_ProvideAuthRepositoryFactory.create(accountModuleParam, provideApiProvider, provideAccountManagerWrapper$app_zenlavoReleaseProvider, providePrefsProvider));
      this.provideRefreshTokenInteractorProvider = DoubleCheck.provider(AccountModule_ProvideRefreshTokenInteractorFactory.create(accountModuleParam, provideAuthRepositoryProvider));
      this.provideIdentityAuthenticationInterceptor$app_zenlavoReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideIdentityAuthenticationInterceptor$app_zenlavoReleaseFactory.create(networkModuleParam, provideAccountManagerWrapper$app_zenlavoReleaseProvider));
      this.provideIdentityAuthenticator$app_zenlavoReleaseProvider = DoubleCheck.provider(AccountModule_ProvideIdentityAuthenticator$app_zenlavoReleaseFactory.create(accountModuleParam, provideAccountManagerWrapper$app_zenlavoReleaseProvider));
      // This is not cached. It is built from the shared base client, the identity header
      // interceptor and the identity authenticator. Only the IoT Retrofit asks for it, and that is
      // reached only through the cached cloud API, so one is built per component.
      this.provideIoTOkHttpClientProvider = NetworkModule_ProvideIoTOkHttpClientFactory.create(networkModuleParam, provideOkHttpClient$app_zenlavoReleaseProvider, provideIdentityAuthenticationInterceptor$app_zenlavoReleaseProvider, provideIdentityAuthenticator$app_zenlavoReleaseProvider);
      this.provideIoTRetrofit$app_zenlavoReleaseProvider = NetworkModule_ProvideIoTRetrofit$app_zenlavoReleaseFactory.create(networkModuleParam, provideRetrofitBuilder$app_zenlavoReleaseProvider, provideIoTOkHttpClientProvider, providePrefsProvider);
      this.provideIotCloudApi$app_zenlavoReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideIotCloudApi$app_zenlavoReleaseFactory.create(networkModuleParam, provideIoTRetrofit$app_zenlavoReleaseProvider));
      this.provideGatewayIpProvider = DoubleCheck.provider(PlatformModule_ProvideGatewayIpProviderFactory.create(platformModuleParam, contextProvider));
      this.provideHostSelectionInterceptor$app_zenlavoReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideHostSelectionInterceptor$app_zenlavoReleaseFactory.create(networkModuleParam, provideGatewayIpProvider));
      // This follows the same pattern as the IoT client, for the local API. It takes the shared
      // base client and the host selection interceptor, which depends on GatewayIpProvider. It is
      // reached only through the cached LocalApi.
      this.provideLocalOkHttpClientProvider = NetworkModule_ProvideLocalOkHttpClientFactory.create(networkModuleParam, provideOkHttpClient$app_zenlavoReleaseProvider, provideHostSelectionInterceptor$app_zenlavoReleaseProvider);
      this.provideLocalRetrofit$app_zenlavoReleaseProvider = NetworkModule_ProvideLocalRetrofit$app_zenlavoReleaseFactory.create(networkModuleParam, provideRetrofitBuilder$app_zenlavoReleaseProvider, provideLocalOkHttpClientProvider, providePrefsProvider);
      this.provideLocalApi$app_zenlavoReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideLocalApi$app_zenlavoReleaseFactory.create(networkModuleParam, provideLocalRetrofit$app_zenlavoReleaseProvider));
      // The request sender takes both the cloud API and the local API. Both are cached, so it
      // shares them with other consumers: the camera events interactor uses the same cloud API
      // instance.
      this.provideIoTRequestSender$app_zenlavoReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideIoTRequestSender$app_zenlavoReleaseFactory.create(networkModuleParam, provideIotCloudApi$app_zenlavoReleaseProvider, provideLocalApi$app_zenlavoReleaseProvider));
      this.provideNavigatorHolderProvider = DoubleCheck.provider(MainModule_ProvideNavigatorHolderFactory.create(mainModuleParam));
      this.provideMainRouterProvider = DoubleCheck.provider(MainModule_ProvideMainRouterFactory.create(mainModuleParam));
      this.provideDeepLinkExtractorProvider = DoubleCheck.provider(MainModule_ProvideDeepLinkExtractorFactory.create(mainModuleParam));
      this.provideResourceProvider = DoubleCheck.provider(PlatformModule_ProvideResourceProviderFactory.create(platformModuleParam, contextProvider));
      this.provideChangePasswordInteractorProvider = DoubleCheck.provider(AccountModule_ProvideChangePasswordInteractorFactory.create(accountModuleParam, provideAuthRepositoryProvider));
      this.provideAuthenticatorProvider = DoubleCheck.provider(AccountModule_ProvideAuthenticatorProviderFactory.create(accountModuleParam, provideAccountManagerWrapper$app_zenlavoReleaseProvider, provideIdentityAuthenticator$app_zenlavoReleaseProvider, provideIdentityAuthenticationInterceptor$app_zenlavoReleaseProvider));
      this.provideNetworkDetailsProvider = DoubleCheck.provider(AccountModule_ProvideNetworkDetailsProviderFactory.create(accountModuleParam, provideAccountManagerWrapper$app_zenlavoReleaseProvider, providePrefsProvider));
      // This depends on NetworkDetailsProvider, which is built from the account wrapper and Prefs.
      // Both are cached, so there is one MQTT client per component.
      this.provideMqttClientProvider = DoubleCheck.provider(AccountModule_ProvideMqttClientFactory.create(accountModuleParam, provideNetworkDetailsProvider));
      // This Json instance is separate from the Gson above, and each is cached on its own.
      this.provideJsonProvider = DoubleCheck.provider(NetworkModule_ProvideJsonFactory.create(networkModuleParam));
      this.provideAuthTokenHandlerProvider = DoubleCheck.provider(AccountModule_ProvideAuthTokenHandlerFactory.create(accountModuleParam, provideAccountManagerWrapper$app_zenlavoReleaseProvider));
      this.provideMppLoggerProvider = DoubleCheck.provider(PlatformModule_ProvideMppLoggerFactory.create(platformModuleParam));
      this.provideSignOutInteractorProvider = DoubleCheck.provider(AccountModule_ProvideSignOutInteractorFactory.create(accountModuleParam, provideAuthRepositoryProvider, providePrefsProvider, contextProvider, provideAuthTokenHandlerProvider, provideMppLoggerProvider));
      this.provideNetworkReachabilityListenerProvider = DoubleCheck.provider(PlatformModule_ProvideNetworkReachabilityListenerFactory.create(platformModuleParam, contextProvider));
      this.provideFirebaseAutomatorEventsProvider = DoubleCheck.provider(FirebaseAnalyticsModule_ProvideFirebaseAutomatorEventsFactory.create(firebaseAnalyticsModuleParam, contextProvider));
      // This reuses the same NetworkDetailsProvider instance as the MQTT client.
      this.provideDownloadManagerProvider = DoubleCheck.provider(PlatformModule_ProvideDownloadManagerFactory.create(platformModuleParam, contextProvider, provideNetworkDetailsProvider));
      this.provideGetCameraEventsInteractorProvider = DoubleCheck.provider(NetworkModule_ProvideGetCameraEventsInteractorFactory.create(networkModuleParam, provideIotCloudApi$app_zenlavoReleaseProvider, provideResourceProvider, provideDownloadManagerProvider));
      // LaunchInteractor is not cached, so each get() makes a new one. Here only the sign-in
      // interactor receives it.
      this.launchInteractorProvider = LaunchInteractor_Factory.create(providePrefsProvider, provideIoTRequestSender$app_zenlavoReleaseProvider, contextProvider, provideAccountManagerWrapper$app_zenlavoReleaseProvider);
      // Besides the repository, this takes the raw AccountManager as well as the LaunchInteractor
      // provider.
      this.provideSignInInteractorProvider = DoubleCheck.provider(AccountModule_ProvideSignInInteractorFactory.create(accountModuleParam, provideAuthRepositoryProvider, launchInteractorProvider, provideAccountManagerProvider));
      this.provideSignUpInteractorProvider = DoubleCheck.provider(AccountModule_ProvideSignUpInteractorFactory.create(accountModuleParam, provideAuthRepositoryProvider));
      this.providePasswordResetterProvider = DoubleCheck.provider(AccountModule_ProvidePasswordResetterFactory.create(accountModuleParam, provideAuthRepositoryProvider));
      this.provideAvatarPreferencesProvider = DoubleCheck.provider(DataModule_ProvideAvatarPreferencesFactory.create(dataModuleParam, contextProvider));
    }

  }
}
