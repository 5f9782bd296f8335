/*
 * Assembles the app's object graph with Dagger and hands out nested component objects that fill
 * fields in fragments, services, presenters and a broadcast receiver. A caller sets a Context on
 * the builder and calls build to create the root. From then on, each component's plus or create
 * methods return factory or builder objects, and those construct the next component down using the
 * exact parent objects they were given. Every component fills its Provider fields once, in an
 * initialize method called from its constructor, then reads them in inject methods or passes them
 * to children. Most fragments receive their presenter wrapped in a Lazy, while routers, navigator
 * holders and other scoped objects are memoized per component instance through DoubleCheck.
 */
package zenlavo.com.smarthomeapp.di;

import android.accounts.AccountManager;
import android.content.Context;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.google.gson.Gson;
import com.smarthome.routerutil.IRouter;
import com.smarthome.routerutil.NetworkContextStorage;
import com.zenlavo.InternetSecurityManagement;
import com.zenlavo.core.http.auth.AuthTokenHandler;
import com.zenlavo.core.http.useragent.AndroidHttpUserAgent;
import com.zenlavo.core.log.MppLogger;
import com.zenlavo.cybersecurity.repository.CyberRepository;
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
import com.zenlavo.mqtt.MqttClient;
import com.zenlavo.networkintefaces.NetworkDetailsProvider;
import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;
import com.zenlavo.smartcamera.VStarCameraManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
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
import zenlavo.com.smarthomeapp.http.model.GatewayDetails;
import zenlavo.com.smarthomeapp.interactors.LaunchInteractor;
import zenlavo.com.smarthomeapp.interactors.LaunchInteractor_Factory;
import zenlavo.com.smarthomeapp.interactors.cameraevents.GetCameraEventsInteractor;
import zenlavo.com.smarthomeapp.model.GatewayParams;
import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper;
import zenlavo.com.smarthomeapp.screen.auth.authenticator.IdentityAuthenticator;
import zenlavo.com.smarthomeapp.screen.auth.di.AuthComponent;
import zenlavo.com.smarthomeapp.screen.auth.di.OAuthModule;
import zenlavo.com.smarthomeapp.screen.auth.di.OAuthModule_ProvideNavigatorHolderFactory;
import zenlavo.com.smarthomeapp.screen.auth.di.OAuthModule_ProvideOAuthRouterFactory;
import zenlavo.com.smarthomeapp.screen.auth.domain.IAuthRepository;
import zenlavo.com.smarthomeapp.screen.auth.domain.api.KeyCloakApi;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.changePassword.IChangePasswordInteractor;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.refreshtoken.IRefreshTokenInteractor;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.resetpassword.IPasswordResetInteractor;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signin.ISignInInteractor;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signout.ISignOutInteractor;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signup.ISignUpInteractor;
import zenlavo.com.smarthomeapp.screen.auth.interceptors.IdentityHeaderInterceptor;
import zenlavo.com.smarthomeapp.screen.auth.ui.changepassword.ChangePasswordFragment;
import zenlavo.com.smarthomeapp.screen.auth.ui.changepassword.ChangePasswordFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.auth.ui.changepassword.ChangePasswordPresenter;
import zenlavo.com.smarthomeapp.screen.auth.ui.changepassword.ChangePasswordPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.auth.ui.flow.AuthFlowFragment;
import zenlavo.com.smarthomeapp.screen.auth.ui.flow.AuthFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.auth.ui.flow.AuthFlowPresenter;
import zenlavo.com.smarthomeapp.screen.auth.ui.flow.AuthFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.auth.ui.main.AuthFragment;
import zenlavo.com.smarthomeapp.screen.auth.ui.main.AuthFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.auth.ui.main.AuthPresenter;
import zenlavo.com.smarthomeapp.screen.auth.ui.main.AuthPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.auth.ui.navigation.AuthRouter;
import zenlavo.com.smarthomeapp.screen.auth.ui.resetpassword.emailstep.ResetPasswordFragment;
import zenlavo.com.smarthomeapp.screen.auth.ui.resetpassword.emailstep.ResetPasswordFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.auth.ui.resetpassword.emailstep.ResetPasswordPresenter;
import zenlavo.com.smarthomeapp.screen.auth.ui.resetpassword.emailstep.ResetPasswordPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.auth.ui.signin.SignInFragment;
import zenlavo.com.smarthomeapp.screen.auth.ui.signin.SignInFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.auth.ui.signin.SignInPresenter;
import zenlavo.com.smarthomeapp.screen.auth.ui.signin.SignInPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.auth.ui.signup.SignUpFragment;
import zenlavo.com.smarthomeapp.screen.auth.ui.signup.SignUpFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.auth.ui.signup.SignUpPresenter;
import zenlavo.com.smarthomeapp.screen.auth.ui.signup.SignUpPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.WaitingMailFragment;
import zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.WaitingMailFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.WaitingMailPresenter;
import zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.WaitingMailPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.di.WaitingMailComponent;
import zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.domain.WaitingMailParams;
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
import zenlavo.com.smarthomeapp.screen.gateway.GatewayFlowFragment;
import zenlavo.com.smarthomeapp.screen.gateway.GatewayFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.gateway.GatewayFlowPresenter;
import zenlavo.com.smarthomeapp.screen.gateway.GatewayFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayComponent;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_EnergyUsageProviderFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideCameraDispatcherFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideCameraManagerFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideDevicesProviderFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideDevicesStatesProviderFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideEventsProviderFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideGatewayFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideGatewayParamsUpdaterFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideInternetSecurityFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideInternetSecurityUserAgentFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideMacrosProviderFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideNetworkStorageFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideRoomsProviderFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideRouterSettingsChangeHolderFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideScenesProviderFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideScheduleProviderFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule_ProvideSmartHomeRouterFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayNavigationModule;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayNavigationModule_ProvideGatewayFlowRouterFactory;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayNavigationModule_ProvideNavigatorHolderFactory;
import zenlavo.com.smarthomeapp.screen.gateway.navigation.GatewayFlowRouter;
import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictionsManager;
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
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.RouterSettingsChangeHolder;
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
import zenlavo.com.smarthomeapp.screen.main.MainFragment;
import zenlavo.com.smarthomeapp.screen.main.MainFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.main.MainPresenter;
import zenlavo.com.smarthomeapp.screen.main.MainPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.main.di.MainComponent;
import zenlavo.com.smarthomeapp.screen.main.di.MainComponentModule;
import zenlavo.com.smarthomeapp.screen.main.di.MainComponentModule_ProvideCameraCallListenerFactory;
import zenlavo.com.smarthomeapp.screen.main.di.MainModule;
import zenlavo.com.smarthomeapp.screen.main.di.MainModule_ProvideDeepLinkExtractorFactory;
import zenlavo.com.smarthomeapp.screen.main.di.MainModule_ProvideMainRouterFactory;
import zenlavo.com.smarthomeapp.screen.main.di.MainModule_ProvideNavigatorHolderFactory;
import zenlavo.com.smarthomeapp.screen.main.navigation.MainRouter;
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkExtractor;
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
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.avatar.AvatarPreferences;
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
import zenlavo.com.smarthomeapp.screen.smarthome.action.SelectActionFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.action.SelectActionFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.action.SelectActionPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.action.SelectActionPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.addroom.CreateRoomFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.addroom.CreateRoomFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.addroom.CreateRoomPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.addroom.CreateRoomPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.all.AllAutomationsFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.all.AllAutomationsFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.all.AllAutomationsPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.all.AllAutomationsPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.di.AutomationsComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.di.AutomationsModule;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.di.AutomationsModule_ProvideAutomationsRouterFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.di.AutomationsModule_ProvideNavigatorHolderFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.EditCreateAutomationFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.EditCreateAutomationFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.EditCreateAutomationPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.EditCreateAutomationPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.curtain.CurtainInPerformSetupPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.curtain.CurtainInPerformSetupPresenter_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.dimmer.DimmerInPerformSetupPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.dimmer.DimmerInPerformSetupPresenter_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.triggers.sensor.TriggerSetupPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.triggers.sensor.TriggerSetupPresenter_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.flow.AutomationsFlowFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.flow.AutomationsFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.flow.AutomationsFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.flow.AutomationsFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.navigation.AutomationsRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.listener.CameraCallListener;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.ui.CameraCallFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.ui.CameraCallFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.ui.CameraCallPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.ui.CameraCallPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.player.CameraCloudVideoPlayerFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.player.CameraCloudVideoPlayerFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.CameraCloudRecordingsFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.CameraCloudRecordingsFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.CameraCloudRecordingsPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.CameraCloudRecordingsPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.di.CameraCloudRecordingsComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerapassword.ChangeCameraPasswordFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerapassword.ChangeCameraPasswordFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerapassword.ChangeCameraPasswordPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerapassword.ChangeCameraPasswordPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerawifi.ChangeCameraWifiNetworkFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerawifi.ChangeCameraWifiNetworkFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerawifi.ChangeCameraWifiPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerawifi.ChangeCameraWifiPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.datetime.CameraCameraDateTimeSettingsFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.datetime.CameraCameraDateTimeSettingsFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.datetime.CameraDateTimeSettingsPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.datetime.CameraDateTimeSettingsPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.di.CameraSettingsComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.di.CameraSettingsModule;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.di.CameraSettingsModule_ProvideCameraSettingsRouterFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.di.CameraSettingsModule_ProvideNavigatorHolderFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.flow.CameraSettingsFlowFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.flow.CameraSettingsFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.flow.CameraSettingsFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.flow.CameraSettingsFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.navigation.CameraSettingsRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.CameraSettingsListFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.CameraSettingsListFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.CameraSettingsListPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.CameraSettingsListPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.CameraSdRecordListFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.CameraSdRecordListFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.CameraSdRecordPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.CameraSdRecordPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.playback.CameraSdRecordPlaybackFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.playback.CameraSdRecordPlaybackFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.playback.CameraSdRecordPlaybackPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.playback.CameraSdRecordPlaybackPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.camerafullscreen.FullScreenCameraFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.camerafullscreen.FullScreenCameraFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.camerafullscreen.FullScreenCameraPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.camerafullscreen.FullScreenCameraPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.common.addactions.AddActionsFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.common.addactions.AddActionsFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.common.addactions.AddActionsPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.common.addactions.AddActionsPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.common.adddevice.AddDeviceFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.common.adddevice.AddDeviceFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.common.adddevice.AddDevicePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.common.adddevice.AddDevicePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.common.addsceneanddevice.AddSceneOrDeviceFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.common.addsceneanddevice.AddSceneOrDeviceFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.common.addsceneanddevice.AddSceneOrDevicePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.common.addsceneanddevice.AddSceneOrDevicePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.common.colordimmer.ColorDimmerControlInAutomatorSetupPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.common.colordimmer.ColorDimmerControlInAutomatorSetupPresenter_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.configuration.DeviceConfigurationFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.configuration.DeviceConfigurationFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.configuration.DeviceConfigurationPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.configuration.DeviceConfigurationPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.control.curtain.CurtainControlPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.control.curtain.CurtainControlPresenter_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.control.delay.DelayControlPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer.DimmerControlPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer.DimmerControlPresenter_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer.color.ColorDimmerControlPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer.color.ColorDimmerControlPresenter_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.control.thermostat.ThermostatControlControlFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.control.thermostat.ThermostatControlControlFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.control.thermostat.ThermostatControlPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.control.thermostat.ThermostatControlPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.device_history.DeviceHistoryFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.device_history.DeviceHistoryFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.device_history.DeviceHistoryPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.device_history.DeviceHistoryPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.devices.DevicesFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.devices.DevicesFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.devices.DevicesPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.devices.DevicesPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.editdevice.EditDeviceFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.editdevice.EditDeviceFragment_MembersInjector;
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
import zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms.devicesbottomsheet.DevicesBottomSheetPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms.devicesbottomsheet.DevicesBottomSheetPresenter_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.settings.EnergySettingsFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.settings.EnergySettingsFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.settings.EnergySettingsPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.settings.EnergySettingsPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.totalusage.TotalEnergyUsageFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.totalusage.TotalEnergyUsageFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.totalusage.TotalEnergyUsagePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.totalusage.TotalEnergyUsagePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.SmartHomeFlowFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.SmartHomeFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.SmartHomeFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.SmartHomeFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.di.SmartHomeComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.di.SmartHomeModule;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.di.SmartHomeModule_ProvideNavigatorHolderBottomNavigationFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.di.SmartHomeModule_ProvideNavigatorHolderSmartHomeFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.di.SmartHomeModule_ProvideSmartHomeRouterFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.home.HomeFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.home.HomeFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.home.HomePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.home.HomePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.home.di.HomeComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.home.di.HomeModule;
import zenlavo.com.smarthomeapp.screen.smarthome.home.di.HomeModule_ProvideHomeScreenRouterFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.home.di.HomeModule_ProvideNavigatorHolderFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.home.flow.HomeFlowFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.home.flow.HomeFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.home.flow.HomeFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.home.flow.HomeFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.home.navigation.HomeScreenRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.assignroom.AssignRoomFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.assignroom.AssignRoomFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.assignroom.AssignRoomPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.assignroom.AssignRoomPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.manual.IncludeCameraFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.manual.IncludeCameraFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.manual.IncludeCameraPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.manual.IncludeCameraPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraNavigationModule;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraNavigationModule_ProvideCameraWizardRouterFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraNavigationModule_ProvideNavigationHolderFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraWizardComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraWizardModule;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraWizardModule_ProvideConfigModelFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraWizardModule_ProvideWifiManagerUtilsFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.ConfigModel;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.WifiManagerUtils;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flow.CameraIncludeWizardFlowFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flow.CameraIncludeWizardFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flow.CameraIncludeWizardFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flow.CameraIncludeWizardFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure.ConfigureCameraFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure.ConfigureCameraFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure.ConfigureCameraPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure.ConfigureCameraPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure.domain.ConfigureInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure.domain.ConfigureInteractor_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig.ConnectionConfigFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig.ConnectionConfigFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig.ConnectionConfigPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig.ConnectionConfigPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.error.CameraSetupErrorFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.error.CameraSetupErrorFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.error.CameraSetupErrorPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.error.CameraSetupErrorPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.guide.CameraSetupGuideFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.guide.CameraSetupGuideFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.guide.CameraSetupGuidePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.guide.CameraSetupGuidePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner.CameraQrScannerFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner.CameraQrScannerFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner.CameraQrScannerPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner.CameraQrScannerPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner.domain.QrScannerInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner.domain.QrScannerInteractor_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner.WifiScannerFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner.WifiScannerFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner.WifiScannerPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner.WifiScannerPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wirelessconnectionconfig.WirelessConnectionConfigFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wirelessconnectionconfig.WirelessConnectionConfigFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wirelessconnectionconfig.WirelessConnectionConfigPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wirelessconnectionconfig.WirelessConnectionConfigPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.router.CameraWizardRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.di.IncludeExcludeComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.include.di.IncludeExcludeModule;
import zenlavo.com.smarthomeapp.screen.smarthome.include.di.IncludeExcludeModule_ProvideIncludeExcludeRouterFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.di.IncludeExcludeModule_ProviderNavigatorHolderFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.flow.IncludeExcludeFlowFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.flow.IncludeExcludeFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.flow.IncludeExcludePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.flow.IncludeExcludePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.select_device.SelectDeviceTypeFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.select_device.SelectDeviceTypeFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.select_device.SelectDeviceTypePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.select_device.SelectDeviceTypePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.exclude.ExcludeZigbeeFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.exclude.ExcludeZigbeeFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.exclude.ExcludeZigbeePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.exclude.ExcludeZigbeePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.include.IncludeZigbeeFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.include.IncludeZigbeeFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.include.IncludeZigbeePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.include.IncludeZigbeePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.exclude.ExcludeZvawePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.exclude.ExcludeZvawePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.exclude.ExcludeZwaveFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.exclude.ExcludeZwaveFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.IncludeZwaveFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.IncludeZwaveFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.IncludeZwavePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.IncludeZwavePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.smartinclude.SmartIncludeFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.smartinclude.SmartIncludeFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.smartinclude.SmartIncludePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.smartinclude.SmartIncludePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.di.NavigationComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.di.NavigationModule;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.di.NavigationModule_ProvideFlowRouterFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.di.NavigationModule_ProvideNavigationDrawerControllerFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.di.NavigationModule_ProvideNavigatorHolderFlowFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.drawer.NavigationDrawerFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.drawer.NavigationDrawerFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.drawer.NavigationDrawerPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.drawer.NavigationDrawerPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter;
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
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_category.AddBlockCategoryPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_website.AddBlockWebsiteFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_website.AddBlockWebsiteFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_website.AddBlockWebsitePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_website.AddBlockWebsitePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.di.DeviceControlComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.di.DeviceControlModule;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.di.DeviceControlModule_ProvideDevicesControlRouterFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.di.DeviceControlModule_ProvideNavigatorHolderFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.flow.DeviceControlFlowFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.flow.DeviceControlFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.flow.DeviceControlFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.flow.DeviceControlFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info.ParentalControlDeviceInfoFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info.ParentalControlDeviceInfoFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info.ParentalControlDeviceInfoPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info.ParentalControlDeviceInfoPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit.AddLimitInternetAccessFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit.AddLimitInternetAccessFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit.AddLimitInternetAccessPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit.AddLimitInternetAccessPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit.LimitsRepository;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.navigation.DeviceControlRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNavigationModule;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNavigationModule_ProvideLimitsRepositoryFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNavigationModule_ProvideNavigatorHolderBottomBarFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNavigationModule_ProvideNavigatorHolderFlowFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNavigationModule_ProvideParentalControlRouterFactory;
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
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.flow.ParentalControlFlowFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.flow.ParentalControlFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.flow.ParentalControlFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.flow.ParentalControlFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.ParentalControlHomeFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.ParentalControlHomeFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.ParentalControlHomePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.ParentalControlHomePresenter_Factory;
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
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.social.SocialActivityFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.social.SocialActivityFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.social.SocialActivityPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.social.SocialActivityPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.time.TimeActivityFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.time.TimeActivityFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.time.TimeActivityPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.time.TimeActivityPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.web.WebActivityFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.web.WebActivityFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.web.WebActivityPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.web.WebActivityPresenter_Factory;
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
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.all.AllScenesFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.all.AllScenesFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.all.AllScenesPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.all.AllScenesPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.di.ScenesComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.di.ScenesModule;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.di.ScenesModule_ProvideGatewayScreenRouterFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.di.ScenesModule_ProvideNavigatorHolderFactory;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.EditCreateSceneFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.EditCreateSceneFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.EditCreateScenePresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.EditCreateScenePresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.curtain.CurtainInSceneSetupPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.curtain.CurtainInSceneSetupPresenter_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.dimmer.DimmerInSceneSetupPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.dimmer.DimmerInSceneSetupPresenter_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.flow.ScenesFlowFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.flow.ScenesFlowFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.flow.ScenesFlowPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.flow.ScenesFlowPresenter_Factory;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.navigation.ScenesRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.allschedules.AllSchedulesFragment;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.allschedules.AllSchedulesFragment_MembersInjector;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.allschedules.AllSchedulesPresenter;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.allschedules.AllSchedulesPresenter_Factory;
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
import zenlavo.com.smarthomeapp.service.AuthenticatorService;
import zenlavo.com.smarthomeapp.service.AuthenticatorService_MembersInjector;
import zenlavo.com.smarthomeapp.service.CallActionBroadcastReceiver;
import zenlavo.com.smarthomeapp.service.CallActionBroadcastReceiver_MembersInjector;
import zenlavo.com.smarthomeapp.service.CameraCallService;
import zenlavo.com.smarthomeapp.service.CameraCallService_MembersInjector;
import zenlavo.com.smarthomeapp.service.NotificationService;
import zenlavo.com.smarthomeapp.service.NotificationService_MembersInjector;

/**
 * This is the entry point to the app-wide object graph. It cannot be instantiated; get it through
 * builder().
 *
 * Nested component implementations that wire providers into their presenters and inject
 * fragments and services.
 *
 * Object graph for the app, built on Dagger. Providers wrapped in DoubleCheck.provider hold one
 * instance per component object, while InstanceFactory providers hand back the exact value passed
 * in at build time.
 *
 * Each nested Impl holds references to its parent component instances and reads their provider
 * fields directly, so a child's scoped objects are shared with every sibling built from the same
 * parents.
 *
 * Holds the component implementations as nested static classes. Each child reaches its parents
 * through explicit references instead of an enclosing instance.
 *
 * Holds one nested implementation per subcomponent. Each nested class keeps references to its
 * parent components and draws shared providers from them, so a subcomponent never outlives the
 * parents it was created from.
 *
 * This root class holds the nested component implementations. Each nested component stores
 * references to all of its ancestors and reads their providers while it initializes.
 *
 * Holds the subcomponent implementations. Each one keeps references to its parent components and
 * builds its provider graph once, in initialize, when it is constructed.
 *
 * Holds the component implementations. Each nested component keeps references to its parent
 * implementations so it can pass the parents' providers into its own factories.
 *
 * Holds the component tree as nested factories and builders. Each one keeps the ancestor
 * implementations it was given and passes those same objects to the child it creates. The chain
 * runs app, main, gateway, navigation, smart home, include/exclude, then camera wizard, and a
 * child can only be made once all of its ancestors exist.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  // Each call returns a fresh Builder. Two callers that each build therefore get two independent
  // roots, each with its own memoized Prefs, HTTP clients, account objects and routers, and
  // nothing is shared between them.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Collects the one required input, the Android Context, before the root can exist. Modules
  // cannot be supplied from outside: build always constructs new default module objects itself, so
  // overriding a module means changing build.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until context(...) is called. build checks this field and refuses to continue
     * when it was never set, so a missing Context fails before any provider is created.
     */
    private Context context;

    @Override
    public Builder context(Context context) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so a null
      // Context fails here at the setter call rather than later inside a platform provider. If
      // context is called twice, only the last value is kept.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Context when context(...) was skipped. Because this
      // runs before any module is created, a misconfigured builder leaves no partly built graph
      // behind.
      Preconditions.checkBuilderRequirement(context, Context.class);
      // Every build call creates six new module objects and a new AppComponentImpl, so the
      // memoized objects of one built graph are never shared with another. The argument order must
      // match the constructor's parameter list exactly, because several modules are distinct types
      // and the Context comes last.
      return new AppComponentImpl(new DataModule(), new PlatformModule(), new NetworkModule(), new FirebaseAnalyticsModule(), new AccountModule(), new MainModule(), context);
    }
  }

  /**
   * This holds one Provider per binding. The DoubleCheck-wrapped ones are the singletons of this
   * component.
   *
   * Root scope. Its Prefs, refresh-token and request-sender providers are read both by its own
   * service injections and directly by every nested component below.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Handed to each top-level factory created below. Children store this exact root and read its
     * provider fields directly, so a child built later still sees the same memoized objects as
     * everything else under this root.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Wraps the Context given to the builder. Every get returns that same object, so all the
     * platform providers that take it, such as Prefs, AccountManager and the resource provider,
     * start from one Context.
     */
    private Provider<Context> contextProvider;

    /**
     * Memoized Gson. It is assigned inline inside the first initialize statement because the
     * Retrofit builder provider needs it at the moment that provider is created.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * One memoized Retrofit.Builder is passed to all three Retrofit factories in this root, the
     * KeyCloak, IoT cloud and local ones, so each of them starts from the same builder object.
     */
    private Provider<Retrofit.Builder> provideRetrofitBuilder$app_zenlavoReleaseProvider;

    /**
     * Base OkHttpClient, memoized and built from the Context. The IoT and local client providers
     * each take it as an input along with their own interceptors, and the KeyCloak Retrofit
     * provider takes it directly.
     */
    private Provider<OkHttpClient> provideOkHttpClient$app_zenlavoReleaseProvider;

    /**
     * Memoized Prefs. It is read by many providers in this root and by most child components, and
     * because it is wrapped in DoubleCheck, all of them receive one object per root.
     */
    private Provider<Prefs> providePrefsProvider;

    /**
     * Memoized KeyCloakApi. Its only input is the unscoped KeyCloak Retrofit provider, so the
     * Retrofit object behind it is requested only once, the first time this API is needed.
     */
    private Provider<KeyCloakApi> provideApiProvider;

    private Provider<AccountManager> provideAccountManagerProvider;

    /**
     * Memoized wrapper around the AccountManager. It feeds the auth repository, the identity
     * interceptor and authenticator, the authenticator provider, network details, the token
     * handler and both launch interactor providers, so they all observe one account wrapper.
     */
    private Provider<AccountManagerWrapper> provideAccountManagerWrapper$app_zenlavoReleaseProvider;

    /**
     * One auth repository per root. It is the shared input of the refresh-token, change-password,
     * sign-out, sign-in, sign-up and password-reset interactors.
     */
    private Provider<IAuthRepository> provideAuthRepositoryProvider;

    private Provider<IRefreshTokenInteractor> provideRefreshTokenInteractorProvider;

    private Provider<IdentityHeaderInterceptor> provideIdentityAuthenticationInterceptor$app_zenlavoReleaseProvider;

    private Provider<IdentityAuthenticator> provideIdentityAuthenticator$app_zenlavoReleaseProvider;

    /**
     * Unscoped: each get calls the module factory again. In this file only the memoized IoT
     * Retrofit chain reads it, through the memoized IoTCloudApi, so in practice it is built once
     * per root.
     */
    private Provider<OkHttpClient> provideIoTOkHttpClientProvider;

    /**
     * Unscoped Retrofit for the IoT cloud. Its only reader here is the memoized IoTCloudApi
     * provider, which asks for it a single time.
     */
    private Provider<Retrofit> provideIoTRetrofit$app_zenlavoReleaseProvider;

    /**
     * Memoized cloud API. It is read by the request sender and by the camera events interactor, so
     * both talk through the same API object.
     */
    private Provider<IoTCloudApi> provideIotCloudApi$app_zenlavoReleaseProvider;

    private Provider<GatewayIpProvider> provideGatewayIpProvider;

    /**
     * Memoized interceptor built from the gateway IP provider. It is the input that separates the
     * local HTTP client from the IoT one.
     */
    private Provider<HostSelectionInterceptor> provideHostSelectionInterceptor$app_zenlavoReleaseProvider;

    /**
     * Unscoped local client, combining the base client with the host selection interceptor. Only
     * the local Retrofit provider reads it.
     */
    private Provider<OkHttpClient> provideLocalOkHttpClientProvider;

    private Provider<Retrofit> provideLocalRetrofit$app_zenlavoReleaseProvider;

    /**
     * Memoized LocalApi. Together with the cloud API it is one of the two inputs of the request
     * sender.
     */
    private Provider<LocalApi> provideLocalApi$app_zenlavoReleaseProvider;

    /**
     * Memoized request sender read by NotificationService, the gateway list, edit and wizard
     * presenters, MainPresenter and both LaunchInteractor providers, so all of them share one
     * sender per root.
     */
    private Provider<IoTRequestSender> provideIoTRequestSender$app_zenlavoReleaseProvider;

    /**
     * Unscoped; it needs the shared builder, base client and Prefs. The memoized KeyCloakApi is
     * its only reader here.
     */
    private Provider<Retrofit> provideKeyCloakRetrofitProvider;

    /**
     * NavigatorHolder for the main screen. MainFragment is the only injection target that reads
     * it.
     */
    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    /**
     * Memoized MainRouter. It is the base input for the gateway-management, auth, gateway-flow,
     * navigation and settings routers, so every flow router below ultimately wraps this one
     * object.
     */
    private Provider<MainRouter> provideMainRouterProvider;

    private Provider<DeepLinkExtractor> provideDeepLinkExtractorProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<IChangePasswordInteractor> provideChangePasswordInteractorProvider;

    private Provider<AuthenticatorProvider> provideAuthenticatorProvider;

    private Provider<NetworkDetailsProvider> provideNetworkDetailsProvider;

    /**
     * Memoized MQTT client built from network details. The gateway restrictions manager, the
     * camera manager and the navigation presenter all read it.
     */
    private Provider<MqttClient> provideMqttClientProvider;

    private Provider<Json> provideJsonProvider;

    private Provider<AuthTokenHandler> provideAuthTokenHandlerProvider;

    /**
     * Memoized logger with no inputs beyond its module. It is shared by the sign-out interactor
     * and the gateway's internet security object.
     */
    private Provider<MppLogger> provideMppLoggerProvider;

    private Provider<ISignOutInteractor> provideSignOutInteractorProvider;

    private Provider<NetworkReachabilityListener> provideNetworkReachabilityListenerProvider;

    private Provider<FirebaseAutomatorEvents> provideFirebaseAutomatorEventsProvider;

    private Provider<DownloadManager> provideDownloadManagerProvider;

    private Provider<GetCameraEventsInteractor> provideGetCameraEventsInteractorProvider;

    /**
     * Unscoped LaunchInteractor provider. The memoized sign-in interactor is its only reader in
     * this root. MainComponentImpl builds its own separate provider of the same type rather than
     * reusing this field.
     */
    private Provider<LaunchInteractor> launchInteractorProvider;

    private Provider<ISignInInteractor> provideSignInInteractorProvider;

    private Provider<ISignUpInteractor> provideSignUpInteractorProvider;

    private Provider<IPasswordResetInteractor> providePasswordResetterProvider;

    /**
     * Memoized avatar preferences from the data module. WelcomePresenter in the gateway wizard is
     * its only reader here.
     */
    private Provider<AvatarPreferences> provideAvatarPreferencesProvider;

    /**
     * Keeps no module fields. The modules and the Context flow only into initialize, where they
     * are captured by the factories, so nothing here refers to the module objects after
     * construction.
     */
    private AppComponentImpl(DataModule dataModuleParam, PlatformModule platformModuleParam,
        NetworkModule networkModuleParam, FirebaseAnalyticsModule firebaseAnalyticsModuleParam,
        AccountModule accountModuleParam, MainModule mainModuleParam, Context contextParam) {

      initialize(dataModuleParam, platformModuleParam, networkModuleParam, firebaseAnalyticsModuleParam, accountModuleParam, mainModuleParam, contextParam);
    }

    /**
     * Assigns every Provider field in dependency order. Each create call captures the Provider
     * objects it receives at that moment. An unassigned field reads as null in Java, so moving a
     * line above a line that assigns one of its inputs would pass null into that factory.
     */
    private void initialize(final DataModule dataModuleParam,
        final PlatformModule platformModuleParam, final NetworkModule networkModuleParam,
        final FirebaseAnalyticsModule firebaseAnalyticsModuleParam,
        final AccountModule accountModuleParam, final MainModule mainModuleParam,
        final Context contextParam) {
      // Creates the memoized Gson provider inline and feeds it straight into the Retrofit builder
      // factory. Both are DoubleCheck-wrapped, so one Gson and one Retrofit.Builder serve the
      // whole root.
      this.provideRetrofitBuilder$app_zenlavoReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitBuilder$app_zenlavoReleaseFactory.create(networkModuleParam, provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam))));
      // InstanceFactory returns this exact Context on every get. It must come before the OkHttp,
      // Prefs, AccountManager and resource provider lines below, which all capture
      // contextProvider.
      this.contextProvider = InstanceFactory.create(contextParam);
      // Base HTTP client built from the Context. It must exist before the KeyCloak, IoT and local
      // client providers, which all capture it.
      this.provideOkHttpClient$app_zenlavoReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClient$app_zenlavoReleaseFactory.create(networkModuleParam, contextProvider));
      // Prefs built from the Context. It must be assigned before the KeyCloak Retrofit line that
      // follows, which captures it, as do the IoT and local Retrofit providers further down.
      this.providePrefsProvider = DoubleCheck.provider(PlatformModule_ProvidePrefsFactory.create(platformModuleParam, contextProvider));
      // Not wrapped in DoubleCheck, so each get would run the module method again. Its only reader
      // is the memoized KeyCloakApi on the next line. It needs the Retrofit builder, the base
      // client and Prefs, so it must stay after the lines that assign those.
      this.provideKeyCloakRetrofitProvider = NetworkModule_ProvideKeyCloakRetrofitFactory.create(networkModuleParam, provideRetrofitBuilder$app_zenlavoReleaseProvider, provideOkHttpClient$app_zenlavoReleaseProvider, providePrefsProvider);
      // Wrapping in DoubleCheck means the KeyCloak Retrofit is requested only on the first get of
      // this API; later gets return the cached KeyCloakApi.
      this.provideApiProvider = DoubleCheck.provider(NetworkModule_ProvideApiFactory.create(networkModuleParam, provideKeyCloakRetrofitProvider));
      // AccountManager obtained through PlatformModule from the Context and memoized, so the
      // wrapper on the next line and the sign-in interactor later share it.
      this.provideAccountManagerProvider = DoubleCheck.provider(PlatformModule_ProvideAccountManagerFactory.create(platformModuleParam, contextProvider));
      // The wrapper takes the AccountManager provider assigned on the previous line. Because both
      // are memoized, every component in this root sees one wrapper around one AccountManager.
      this.provideAccountManagerWrapper$app_zenlavoReleaseProvider = DoubleCheck.provider(AccountModule_ProvideAccountManagerWrapper$app_zenlavoReleaseFactory.create(accountModuleParam, provideAccountManagerProvider));
      // The repository combines the KeyCloak API, the account wrapper and Prefs. It must follow
      // all three assignments, and it must precede the six interactor lines that capture it.
      this.provideAuthRepositoryProvider = DoubleCheck.provider(AccountModule_ProvideAuthRepositoryFactory.create(accountModuleParam, provideApiProvider, provideAccountManagerWrapper$app_zenlavoReleaseProvider, providePrefsProvider));
      // Memoized refresh-token interactor. AuthenticatorService injection is its only reader in
      // this file.
      this.provideRefreshTokenInteractorProvider = DoubleCheck.provider(AccountModule_ProvideRefreshTokenInteractorFactory.create(accountModuleParam, provideAuthRepositoryProvider));
      // Identity header interceptor built from the account wrapper. The IoT client and the
      // authenticator provider both capture it, so they share one interceptor.
      this.provideIdentityAuthenticationInterceptor$app_zenlavoReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideIdentityAuthenticationInterceptor$app_zenlavoReleaseFactory.create(networkModuleParam, provideAccountManagerWrapper$app_zenlavoReleaseProvider));
      // Identity authenticator built from the account wrapper. Like the interceptor above, it is
      // shared by the IoT client and the authenticator provider.
      this.provideIdentityAuthenticator$app_zenlavoReleaseProvider = DoubleCheck.provider(AccountModule_ProvideIdentityAuthenticator$app_zenlavoReleaseFactory.create(accountModuleParam, provideAccountManagerWrapper$app_zenlavoReleaseProvider));
      // The IoT client combines the base client with the identity interceptor and authenticator.
      // It must follow both of those lines. It is unscoped, and its only reader is the IoT
      // Retrofit on the next line.
      this.provideIoTOkHttpClientProvider = NetworkModule_ProvideIoTOkHttpClientFactory.create(networkModuleParam, provideOkHttpClient$app_zenlavoReleaseProvider, provideIdentityAuthenticationInterceptor$app_zenlavoReleaseProvider, provideIdentityAuthenticator$app_zenlavoReleaseProvider);
      // Uses the same Retrofit builder as the KeyCloak and local Retrofit providers, but with the
      // IoT client and Prefs as inputs.
      this.provideIoTRetrofit$app_zenlavoReleaseProvider = NetworkModule_ProvideIoTRetrofit$app_zenlavoReleaseFactory.create(networkModuleParam, provideRetrofitBuilder$app_zenlavoReleaseProvider, provideIoTOkHttpClientProvider, providePrefsProvider);
      // Memoized cloud API. Two later lines capture it: the request sender and the camera events
      // interactor.
      this.provideIotCloudApi$app_zenlavoReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideIotCloudApi$app_zenlavoReleaseFactory.create(networkModuleParam, provideIoTRetrofit$app_zenlavoReleaseProvider));
      // Gateway IP provider built from the Context and memoized. The host selection interceptor on
      // the next line is its only reader here.
      this.provideGatewayIpProvider = DoubleCheck.provider(PlatformModule_ProvideGatewayIpProviderFactory.create(platformModuleParam, contextProvider));
      // Interceptor that takes the gateway IP provider. It must be assigned before the local
      // client line, which captures it.
      this.provideHostSelectionInterceptor$app_zenlavoReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideHostSelectionInterceptor$app_zenlavoReleaseFactory.create(networkModuleParam, provideGatewayIpProvider));
      // The local client is the base client plus the host selection interceptor, with no identity
      // interceptor or authenticator, unlike the IoT client.
      this.provideLocalOkHttpClientProvider = NetworkModule_ProvideLocalOkHttpClientFactory.create(networkModuleParam, provideOkHttpClient$app_zenlavoReleaseProvider, provideHostSelectionInterceptor$app_zenlavoReleaseProvider);
      // Local Retrofit built from the shared builder, the local client and Prefs. The memoized
      // LocalApi on the next line is its sole reader.
      this.provideLocalRetrofit$app_zenlavoReleaseProvider = NetworkModule_ProvideLocalRetrofit$app_zenlavoReleaseFactory.create(networkModuleParam, provideRetrofitBuilder$app_zenlavoReleaseProvider, provideLocalOkHttpClientProvider, providePrefsProvider);
      // Memoized LocalApi. It must exist before the request sender line, which captures both APIs.
      this.provideLocalApi$app_zenlavoReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideLocalApi$app_zenlavoReleaseFactory.create(networkModuleParam, provideLocalRetrofit$app_zenlavoReleaseProvider));
      // The request sender takes both the cloud API and the local API. It is the single sender
      // instance every gateway-related presenter in this root receives.
      this.provideIoTRequestSender$app_zenlavoReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideIoTRequestSender$app_zenlavoReleaseFactory.create(networkModuleParam, provideIotCloudApi$app_zenlavoReleaseProvider, provideLocalApi$app_zenlavoReleaseProvider));
      // Main navigator holder from MainModule, memoized so MainFragment gets the same holder every
      // time it is injected.
      this.provideNavigatorHolderProvider = DoubleCheck.provider(MainModule_ProvideNavigatorHolderFactory.create(mainModuleParam));
      // Memoized MainRouter with no inputs beyond its module. The child routers built throughout
      // the tree capture this provider.
      this.provideMainRouterProvider = DoubleCheck.provider(MainModule_ProvideMainRouterFactory.create(mainModuleParam));
      // Memoized deep-link extractor read only by MainFragment injection.
      this.provideDeepLinkExtractorProvider = DoubleCheck.provider(MainModule_ProvideDeepLinkExtractorFactory.create(mainModuleParam));
      // Memoized resource provider built from the Context. Most presenters in this file take it,
      // so all of them read strings and resources through one object.
      this.provideResourceProvider = DoubleCheck.provider(PlatformModule_ProvideResourceProviderFactory.create(platformModuleParam, contextProvider));
      // Change-password interactor on the shared repository. ChangePasswordPresenter in
      // MainComponentImpl is its only reader.
      this.provideChangePasswordInteractorProvider = DoubleCheck.provider(AccountModule_ProvideChangePasswordInteractorFactory.create(accountModuleParam, provideAuthRepositoryProvider));
      // Combines the account wrapper, authenticator and interceptor. It is read by camera-call
      // injections and by the gateway component's network storage and Gateway factory, so it must
      // precede any child that captures it, which construction order already guarantees.
      this.provideAuthenticatorProvider = DoubleCheck.provider(AccountModule_ProvideAuthenticatorProviderFactory.create(accountModuleParam, provideAccountManagerWrapper$app_zenlavoReleaseProvider, provideIdentityAuthenticator$app_zenlavoReleaseProvider, provideIdentityAuthenticationInterceptor$app_zenlavoReleaseProvider));
      // Network details come from the account wrapper and Prefs. The MQTT client, download
      // manager, camera manager and CameraCallService all depend on it.
      this.provideNetworkDetailsProvider = DoubleCheck.provider(AccountModule_ProvideNetworkDetailsProviderFactory.create(accountModuleParam, provideAccountManagerWrapper$app_zenlavoReleaseProvider, providePrefsProvider));
      // The MQTT client needs network details, so this line must stay after the one above it.
      this.provideMqttClientProvider = DoubleCheck.provider(AccountModule_ProvideMqttClientFactory.create(accountModuleParam, provideNetworkDetailsProvider));
      // Memoized Json with no inputs. The gateway restrictions manager is its only reader here.
      this.provideJsonProvider = DoubleCheck.provider(NetworkModule_ProvideJsonFactory.create(networkModuleParam));
      // Token handler on the account wrapper. Both the sign-out interactor and the gateway's
      // internet security object capture it.
      this.provideAuthTokenHandlerProvider = DoubleCheck.provider(AccountModule_ProvideAuthTokenHandlerFactory.create(accountModuleParam, provideAccountManagerWrapper$app_zenlavoReleaseProvider));
      // Logger from PlatformModule with no inputs. It must precede the sign-out line, which
      // captures it.
      this.provideMppLoggerProvider = DoubleCheck.provider(PlatformModule_ProvideMppLoggerFactory.create(platformModuleParam));
      // The sign-out interactor takes five inputs: repository, Prefs, Context, token handler and
      // logger. It must follow the token handler and logger lines. Gateway list, navigation drawer
      // and settings presenters all share this one interactor.
      this.provideSignOutInteractorProvider = DoubleCheck.provider(AccountModule_ProvideSignOutInteractorFactory.create(accountModuleParam, provideAuthRepositoryProvider, providePrefsProvider, contextProvider, provideAuthTokenHandlerProvider, provideMppLoggerProvider));
      // Reachability listener built from the Context, memoized and read by several flow and
      // bottom-navigation presenters.
      this.provideNetworkReachabilityListenerProvider = DoubleCheck.provider(PlatformModule_ProvideNetworkReachabilityListenerFactory.create(platformModuleParam, contextProvider));
      // Memoized automation analytics events from the Context. It is read by the scenes,
      // automations and schedules presenters.
      this.provideFirebaseAutomatorEventsProvider = DoubleCheck.provider(FirebaseAnalyticsModule_ProvideFirebaseAutomatorEventsFactory.create(firebaseAnalyticsModuleParam, contextProvider));
      // Download manager built from the Context and network details, so it must follow the network
      // details line.
      this.provideDownloadManagerProvider = DoubleCheck.provider(PlatformModule_ProvideDownloadManagerFactory.create(platformModuleParam, contextProvider, provideNetworkDetailsProvider));
      // Camera events interactor built from the cloud API, the resource provider and the download
      // manager, so it must follow all three. CameraCloudRecordingsPresenter is its only reader.
      this.provideGetCameraEventsInteractorProvider = DoubleCheck.provider(NetworkModule_ProvideGetCameraEventsInteractorFactory.create(networkModuleParam, provideIotCloudApi$app_zenlavoReleaseProvider, provideResourceProvider, provideDownloadManagerProvider));
      // Unscoped LaunchInteractor built from Prefs, the request sender, the Context and the
      // account wrapper. Each get creates a new interactor.
      this.launchInteractorProvider = LaunchInteractor_Factory.create(providePrefsProvider, provideIoTRequestSender$app_zenlavoReleaseProvider, contextProvider, provideAccountManagerWrapper$app_zenlavoReleaseProvider);
      // The sign-in interactor is memoized, so the unscoped launch interactor it captures is asked
      // for only once per root. Sign-in, sign-up and waiting-mail presenters share this sign-in
      // interactor.
      this.provideSignInInteractorProvider = DoubleCheck.provider(AccountModule_ProvideSignInInteractorFactory.create(accountModuleParam, provideAuthRepositoryProvider, launchInteractorProvider, provideAccountManagerProvider));
      // Sign-up interactor on the shared repository. SignUpPresenter in the auth component is its
      // only reader.
      this.provideSignUpInteractorProvider = DoubleCheck.provider(AccountModule_ProvideSignUpInteractorFactory.create(accountModuleParam, provideAuthRepositoryProvider));
      // Password-reset interactor on the shared repository. ResetPasswordPresenter is its only
      // reader.
      this.providePasswordResetterProvider = DoubleCheck.provider(AccountModule_ProvidePasswordResetterFactory.create(accountModuleParam, provideAuthRepositoryProvider));
      // Avatar preferences from the data module. This is the only place the data module is used,
      // so this line is the only reason the module is passed in.
      this.provideAvatarPreferencesProvider = DoubleCheck.provider(DataModule_ProvideAvatarPreferencesFactory.create(dataModuleParam, contextProvider));
    }

    /**
     * Each call returns a new factory holding this root. Main components created through separate
     * factories each memoize their own CameraCallListener.
     */
    @Override
    public MainComponent.Factory createMainComponent() {
      return new MainComponentFactory(appComponentImpl);
    }

    /**
     * Returns a new factory each call. Each AuthComponentImpl it creates gets a fresh OAuthModule
     * but shares this root's repository and interactors.
     */
    @Override
    public AuthComponent.Factory createOAuthComponent() {
      return new AuthComponentFactory(appComponentImpl);
    }

    /**
     * Returns a new factory each call. Each management component built from it memoizes its own
     * GatewaysScreenRouter over this root's MainRouter.
     */
    @Override
    public GatewaysManagementComponent.Factory createGatewaysManagementComponent() {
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
     * Calls get on the memoized provider, so every AuthenticatorService this root injects receives
     * the same refresh-token interactor. The returned instance is ignored by the public inject
     * method.
     */
    private AuthenticatorService injectAuthenticatorService(AuthenticatorService instance) {
      AuthenticatorService_MembersInjector.injectRefreshTokenInteractor(instance, provideRefreshTokenInteractorProvider.get());
      return instance;
    }

    /**
     * Both values come from memoized providers, so each NotificationService gets this root's
     * single request sender and single Prefs object.
     */
    private NotificationService injectNotificationService(NotificationService instance) {
      NotificationService_MembersInjector.injectRequestSender(instance, provideIoTRequestSender$app_zenlavoReleaseProvider.get());
      NotificationService_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(EditGatewayPresenter presenter) {
    }
  }

  // Scope for the gateway list, edit and wizard screens. It memoizes one NavigatorHolder and one
  // GatewaysScreenRouter per instance, and its three plus methods pass this instance on, so every
  // list, edit and wizard component made from it navigates through that same router.
  private static final class GatewaysManagementComponentImpl implements GatewaysManagementComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Handed to the three child factories so they read this component's router provider rather
     * than making their own.
     */
    private final GatewaysManagementComponentImpl gatewaysManagementComponentImpl = this;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private Provider<GatewaysScreenRouter> provideGatewayScreenRouterProvider;

    private Provider<GatewaysManagementFlowPresenter> gatewaysManagementFlowPresenterProvider;

    /**
     * The parent reference is stored before initialize because the router line in initialize reads
     * the parent's MainRouter provider; swapping the two statements would read through a null
     * field.
     */
    private GatewaysManagementComponentImpl(AppComponentImpl appComponentImpl,
        GatewaysManagementModule gatewaysManagementModule) {
      this.appComponentImpl = appComponentImpl;
      initialize(gatewaysManagementModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GatewaysManagementModule gatewaysManagementModule) {
      // Memoized navigator holder. The flow fragment is the only reader here.
      this.provideNavigatorHolderProvider = DoubleCheck.provider(GatewaysManagementModule_ProvideNavigatorHolderFactory.create(gatewaysManagementModule));
      // The screen router wraps the root's MainRouter and is memoized. The list, edit and wizard
      // children all capture this provider.
      this.provideGatewayScreenRouterProvider = DoubleCheck.provider(GatewaysManagementModule_ProvideGatewayScreenRouterFactory.create(gatewaysManagementModule, appComponentImpl.provideMainRouterProvider));
      // Unscoped presenter provider: each get builds a new presenter with the shared router. The
      // fragment's Lazy calls get at most once.
      this.gatewaysManagementFlowPresenterProvider = GatewaysManagementFlowPresenter_Factory.create(provideGatewayScreenRouterProvider);
    }

    @Override
    public void inject(GatewaysManagementFlowFragment fragment) {
      injectGatewaysManagementFlowFragment(fragment);
    }

    /**
     * Each call returns a new factory. Every list component it creates reads this component's
     * router, so navigation from the list stays within this management flow.
     */
    @Override
    public GatewaysListComponent.Factory plusGatewaysList() {
      return new GatewaysListComponentFactory(appComponentImpl, gatewaysManagementComponentImpl);
    }

    /**
     * The edit factory requires a non-null GatewayDetails at create time and builds a new edit
     * component for each call.
     */
    @Override
    public EditGatewayComponent.Factory plusEditGateway() {
      return new EditGatewayComponentFactory(appComponentImpl, gatewaysManagementComponentImpl);
    }

    /**
     * Each call returns a new factory, and every wizard component it creates memoizes its own
     * navigator holder and wizard router.
     */
    @Override
    public GatewayWizardComponent.Factory plusGatewayWizardComponent() {
      return new GatewayWizardComponentFactory(appComponentImpl, gatewaysManagementComponentImpl);
    }

    private GatewaysManagementFlowFragment injectGatewaysManagementFlowFragment(
        GatewaysManagementFlowFragment instance) {
      // get on a memoized provider, so repeated injections of the flow fragment by one component
      // receive the same holder.
      GatewaysManagementFlowFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      // DoubleCheck.lazy defers presenter creation until the fragment first calls get, then
      // returns that same presenter on later calls through the same Lazy.
      GatewaysManagementFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(gatewaysManagementFlowPresenterProvider));
      return instance;
    }
  }

  // Child of the gateway-management scope with a single unscoped presenter binding. It memoizes
  // nothing itself, so its presenters reuse only the app's and the parent's shared objects.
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
      // The presenter takes six inputs: account wrapper, resources, sign-out interactor, the
      // parent's screen router, request sender and Prefs. Only the router comes from the parent;
      // the rest come from the root.
      this.gatewaysListPresenterProvider = GatewaysListPresenter_Factory.create(appComponentImpl.provideAccountManagerWrapper$app_zenlavoReleaseProvider, appComponentImpl.provideResourceProvider, appComponentImpl.provideSignOutInteractorProvider, gatewaysManagementComponentImpl.provideGatewayScreenRouterProvider, appComponentImpl.provideIoTRequestSender$app_zenlavoReleaseProvider, appComponentImpl.providePrefsProvider);
    }

    @Override
    public void inject(GatewaysListFragment fragment) {
      injectGatewaysListFragment(fragment);
    }

    private GatewaysListFragment injectGatewaysListFragment(GatewaysListFragment instance) {
      // Each fragment gets its own Lazy over the unscoped provider, so two list fragments end up
      // with two presenters.
      GatewaysListFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(gatewaysListPresenterProvider));
      return instance;
    }
  }

  // Child of the gateway-management scope for the edit screen. Its factory checks that the
  // GatewayDetails passed to create is non-null before constructing it.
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
      // Edit presenter built from resources, the request sender, Prefs and the parent's screen
      // router. It is unscoped, so each injected fragment gets a new presenter through its Lazy.
      this.editGatewayPresenterProvider = EditGatewayPresenter_Factory.create(appComponentImpl.provideResourceProvider, appComponentImpl.provideIoTRequestSender$app_zenlavoReleaseProvider, appComponentImpl.providePrefsProvider, gatewaysManagementComponentImpl.provideGatewayScreenRouterProvider);
    }

    @Override
    public void inject(EditGatewayFragment fragment) {
      injectEditGatewayFragment(fragment);
    }

    private EditGatewayFragment injectEditGatewayFragment(EditGatewayFragment instance) {
      // The presenter is deferred through a Lazy, while Prefs is fetched right away from the
      // root's memoized provider.
      EditGatewayFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(editGatewayPresenterProvider));
      // The fragment gets the root's single Prefs object, the same one the presenter receives.
      EditGatewayFragment_MembersInjector.injectPrefs(instance, appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  // Wizard scope under gateway management. Its navigator holder and wizard router are memoized per
  // instance, and the router is built on top of the parent's GatewaysScreenRouter, so the wizard
  // steps share one router while still reaching the parent's navigation.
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
      // Memoized navigator holder, read only by the wizard flow fragment.
      this.provideNavigatorHolderProvider = DoubleCheck.provider(GatewayWizardModule_ProvideNavigatorHolderFactory.create(gatewayWizardModule));
      // The wizard router wraps the parent's screen router. It must precede the four presenter
      // lines below, which all capture it.
      this.provideGatewayWizardRouterProvider = DoubleCheck.provider(GatewayWizardModule_ProvideGatewayWizardRouterFactory.create(gatewayWizardModule, gatewaysManagementComponentImpl.provideGatewayScreenRouterProvider));
      this.gatewayWizardFlowPresenterProvider = GatewayWizardFlowPresenter_Factory.create(provideGatewayWizardRouterProvider);
      // Welcome presenter built from the root's avatar preferences and the wizard router.
      this.welcomePresenterProvider = WelcomePresenter_Factory.create(appComponentImpl.provideAvatarPreferencesProvider, provideGatewayWizardRouterProvider);
      // Connect presenter built from resources, the request sender and the wizard router.
      this.connectGatewayPresenterProvider = ConnectGatewayPresenter_Factory.create(appComponentImpl.provideResourceProvider, appComponentImpl.provideIoTRequestSender$app_zenlavoReleaseProvider, provideGatewayWizardRouterProvider);
      // Reset-step presenter: the same inputs as the connect presenter, plus Prefs.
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
      // The holder comes from the memoized provider, so the flow fragment always binds the same
      // holder that this component's router setup belongs to.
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
      // CongratsPresenter_Factory.create() takes no inputs. A new factory is made on each
      // injection instead of being kept in a field, so each CongratsFragment gets its own Lazy
      // over its own factory.
      CongratsFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(CongratsPresenter_Factory.create()));
      return instance;
    }
  }

  /**
   * Auth flow scope. The module is kept as a field as well as being passed to initialize.
   *
   * Subgraph for the auth screens. It holds its parent and the OAuthModule so its bindings can
   * draw on app-level providers as well as its own.
   */
  private static final class AuthComponentImpl implements AuthComponent {
    /**
     * Needed after initialize because injectAuthFlowFragment calls the module's navigator-holder
     * method directly at injection time instead of going through a stored provider.
     */
    private final OAuthModule oAuthModule;

    private final AppComponentImpl appComponentImpl;

    private final AuthComponentImpl authComponentImpl = this;

    /**
     * Unscoped router provider over the root's MainRouter: every get asks the module again. Each
     * presenter factory below, and the waiting-mail child, capture this provider.
     */
    private Provider<AuthRouter> provideOAuthRouterProvider;

    private Provider<AuthFlowPresenter> authFlowPresenterProvider;

    private Provider<AuthPresenter> authPresenterProvider;

    private Provider<SignInPresenter> signInPresenterProvider;

    private Provider<SignUpPresenter> signUpPresenterProvider;

    private Provider<ResetPasswordPresenter> resetPasswordPresenterProvider;

    private AuthComponentImpl(AppComponentImpl appComponentImpl, OAuthModule oAuthModule) {
      this.appComponentImpl = appComponentImpl;
      this.oAuthModule = oAuthModule;
      initialize(oAuthModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OAuthModule oAuthModule) {
      // Must be assigned first, because all five presenter lines below capture it.
      this.provideOAuthRouterProvider = OAuthModule_ProvideOAuthRouterFactory.create(oAuthModule, appComponentImpl.provideMainRouterProvider);
      // Flow presenter with the router as its only input.
      this.authFlowPresenterProvider = AuthFlowPresenter_Factory.create(provideOAuthRouterProvider);
      // Auth presenter built from Prefs and the router.
      this.authPresenterProvider = AuthPresenter_Factory.create(appComponentImpl.providePrefsProvider, provideOAuthRouterProvider);
      // Sign-in presenter built from the root's memoized sign-in interactor, resources and the
      // router.
      this.signInPresenterProvider = SignInPresenter_Factory.create(appComponentImpl.provideSignInInteractorProvider, appComponentImpl.provideResourceProvider, provideOAuthRouterProvider);
      // Sign-up presenter. Its inputs are the same kinds as sign-in's but in a different order:
      // resources first, then the interactor, then the router.
      this.signUpPresenterProvider = SignUpPresenter_Factory.create(appComponentImpl.provideResourceProvider, appComponentImpl.provideSignUpInteractorProvider, provideOAuthRouterProvider);
      // Reset-password presenter built from resources, the password-reset interactor and the
      // router.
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

    @Override
    public void inject(ResetPasswordFragment fragment) {
      injectResetPasswordFragment(fragment);
    }

    @Override
    public WaitingMailComponent.Factory plusWaitingMailComponent() {
      // Each call returns a new factory. The waiting-mail component it creates reads this
      // component's router provider directly.
      return new WaitingMailComponentFactory(appComponentImpl, authComponentImpl);
    }

    private AuthFlowFragment injectAuthFlowFragment(AuthFlowFragment instance) {
      // The navigator holder comes from a direct module call, not a memoized provider, so each
      // AuthFlowFragment injection asks the module again for its holder.
      AuthFlowFragment_MembersInjector.injectNavigatorHolder(instance, OAuthModule_ProvideNavigatorHolderFactory.provideNavigatorHolder(oAuthModule));
      AuthFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(authFlowPresenterProvider));
      return instance;
    }

    private AuthFragment injectAuthFragment(AuthFragment instance) {
      // The injector method here is named injectDaggerPresenter, unlike the
      // injectPresenterProvider used by other fragments, but it still receives a Lazy.
      AuthFragment_MembersInjector.injectDaggerPresenter(instance, DoubleCheck.lazy(authPresenterProvider));
      return instance;
    }

    private SignInFragment injectSignInFragment(SignInFragment instance) {
      SignInFragment_MembersInjector.injectDaggerPresenter(instance, DoubleCheck.lazy(signInPresenterProvider));
      return instance;
    }

    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      // SignUpFragment uses injectPresenterProvider while its sibling auth fragments use
      // injectDaggerPresenter. Both receive a Lazy over an unscoped provider.
      SignUpFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(signUpPresenterProvider));
      return instance;
    }

    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      ResetPasswordFragment_MembersInjector.injectDaggerPresenter(instance, DoubleCheck.lazy(resetPasswordPresenterProvider));
      return instance;
    }
  }

  // Per-call scope for the waiting-mail screen, created with the WaitingMailParams given to its
  // factory. It reads the parent auth component's router provider and the root's sign-in
  // interactor.
  private static final class WaitingMailComponentImpl implements WaitingMailComponent {
    private final AppComponentImpl appComponentImpl;

    private final AuthComponentImpl authComponentImpl;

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
      // InstanceFactory returns these exact params on every get, so each presenter built here
      // receives the same params object.
      this.waitingMailParamsProvider = InstanceFactory.create(params);
      // The presenter takes the params, the root's sign-in interactor, the auth parent's router
      // and resources, so it must follow the params line above.
      this.waitingMailPresenterProvider = WaitingMailPresenter_Factory.create(waitingMailParamsProvider, appComponentImpl.provideSignInInteractorProvider, authComponentImpl.provideOAuthRouterProvider, appComponentImpl.provideResourceProvider);
    }

    @Override
    public void inject(WaitingMailFragment fragment) {
      injectWaitingMailFragment(fragment);
    }

    private WaitingMailFragment injectWaitingMailFragment(WaitingMailFragment instance) {
      // Lazy over an unscoped provider: each waiting-mail fragment gets its own presenter, but all
      // of them share the same params.
      WaitingMailFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(waitingMailPresenterProvider));
      return instance;
    }
  }

  // Main-screen scope, one per create call on its factory. Only the CameraCallListener is memoized
  // here. It is read by this component's camera-call presenter and, through the gateway chain, by
  // the full-screen camera presenter, so both see the same listener.
  private static final class MainComponentImpl implements MainComponent {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl = this;

    private Provider<MainPresenter> mainPresenterProvider;

    /**
     * A separate unscoped LaunchInteractor provider built from the same four root inputs as the
     * root's own field. MainPresenter receives this one, so it never shares an interactor with the
     * sign-in flow.
     */
    private Provider<LaunchInteractor> launchInteractorProvider;

    private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

    private Provider<CameraCallListener> provideCameraCallListenerProvider;

    private Provider<CameraCallPresenter> cameraCallPresenterProvider;

    /**
     * Stores the root before initialize, since every line in initialize reads root providers.
     */
    private MainComponentImpl(AppComponentImpl appComponentImpl, MainComponentModule mainComponentModule) {
      this.appComponentImpl = appComponentImpl;

      initialize(mainComponentModule);

    }

    private void initialize(final MainComponentModule mainComponentModule) {
      // Same four inputs as the root's LaunchInteractor: Prefs, request sender, Context and
      // account wrapper.
      this.launchInteractorProvider = LaunchInteractor_Factory.create(appComponentImpl.providePrefsProvider, appComponentImpl.provideIoTRequestSender$app_zenlavoReleaseProvider, appComponentImpl.contextProvider, appComponentImpl.provideAccountManagerWrapper$app_zenlavoReleaseProvider);
      // MainPresenter takes five inputs: account wrapper, launch interactor, request sender, Prefs
      // and MainRouter. The launch interactor line must come first.
      this.mainPresenterProvider = MainPresenter_Factory.create(appComponentImpl.provideAccountManagerWrapper$app_zenlavoReleaseProvider, launchInteractorProvider, appComponentImpl.provideIoTRequestSender$app_zenlavoReleaseProvider, appComponentImpl.providePrefsProvider, appComponentImpl.provideMainRouterProvider);
      // Change-password presenter built from resources, the root's change-password interactor and
      // the MainRouter.
      this.changePasswordPresenterProvider = ChangePasswordPresenter_Factory.create(appComponentImpl.provideResourceProvider, appComponentImpl.provideChangePasswordInteractorProvider, appComponentImpl.provideMainRouterProvider);
      // Memoized listener from MainComponentModule, with no other inputs. It must precede the
      // camera-call presenter line, which captures it.
      this.provideCameraCallListenerProvider = DoubleCheck.provider(MainComponentModule_ProvideCameraCallListenerFactory.create(mainComponentModule));
      // Unscoped camera-call presenter built from resources and the memoized listener.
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
     * Returns a new builder each call. That builder requires a title, GatewayParams and a
     * CoroutineScope before build succeeds.
     */
    @Override
    public GatewayComponent.Builder plusGatewayFlowComponent() {
      return new GatewayComponentBuilder(appComponentImpl, mainComponentImpl);
    }

    private MainFragment injectMainFragment(MainFragment instance) {
      // The explicit casts on these gets fit the raw-type handling the class allows. Both values
      // come from memoized root providers, so every MainFragment receives the root's single holder
      // and extractor.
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
      // The presenter is deferred, while the authenticator provider and Prefs on the next lines
      // are fetched right away.
      CameraCallFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(cameraCallPresenterProvider));
      // The same AuthenticatorProvider object that the service and receiver get, because it comes
      // from the root's memoized provider.
      CameraCallFragment_MembersInjector.injectAuthenticatorProvider(instance, (AuthenticatorProvider) appComponentImpl.provideAuthenticatorProvider.get());
      CameraCallFragment_MembersInjector.injectPrefs(instance, (Prefs) appComponentImpl.providePrefsProvider.get());
      return instance;
    }

    private CameraCallService injectCameraCallService(CameraCallService instance) {
      // The service receives three root-level objects: authenticator provider, network details and
      // Prefs. None of them is specific to this main component.
      CameraCallService_MembersInjector.injectAuthenticatorProvider(instance, (AuthenticatorProvider) appComponentImpl.provideAuthenticatorProvider.get());
      CameraCallService_MembersInjector.injectNetworkDetailsProvider(instance, (NetworkDetailsProvider) appComponentImpl.provideNetworkDetailsProvider.get());
      CameraCallService_MembersInjector.injectPrefs(instance, (Prefs) appComponentImpl.providePrefsProvider.get());
      return instance;
    }

    private CallActionBroadcastReceiver injectCallActionBroadcastReceiver(
        CallActionBroadcastReceiver instance) {
      // The receiver gets the same authenticator provider and Prefs as CameraCallService, so both
      // act on one account state.
      CallActionBroadcastReceiver_MembersInjector.injectAuthenticatorProvider(instance, (AuthenticatorProvider) appComponentImpl.provideAuthenticatorProvider.get());
      CallActionBroadcastReceiver_MembersInjector.injectPrefs(instance, (Prefs) appComponentImpl.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Gateway-flow subgraph created through GatewayComponentBuilder. It holds gateway data
   * providers, the camera and router helpers, and flow navigation, all tied to one title, one
   * GatewayParams and one CoroutineScope.
   *
   * Graph for one gateway session. All gateway-bound services (Gateway, routers, device, room and
   * scene providers) are built once per instance of this class, so a second GatewayComponentImpl
   * gets its own Gateway rather than sharing one.
   */
  private static final class GatewayComponentImpl implements GatewayComponent {
    /**
     * Root reference used by initialize and passed to the navigation builder.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Kept only so plusNavigationComponent can pass it on. No binding in this component reads from
     * it.
     */
    private final MainComponentImpl mainComponentImpl;

    /**
     * Self reference following the same pattern as the other components.
     *
     * Handed to child component builders as their parent, so children resolve gateway bindings
     * from this same instance.
     */
    private final GatewayComponentImpl gatewayComponentImpl = this;

    /**
     * Memoized GatewayRestrictionsManager built from the coroutine scope, MQTT client, params,
     * Json and Gateway. It is read by the gateway flow presenter and by navigation, settings,
     * router, energy and smart-home presenters.
     */
    private Provider<GatewayRestrictionsManager> provideGatewayParamsUpdaterProvider;

    /**
     * Memoized Gateway built from the Context, authenticator provider, Prefs, params and the
     * smart-home IRouter. The device, state, room, scene, macro, schedule, energy and events
     * providers all derive from it.
     */
    private Provider<Gateway> provideGatewayProvider;

    /**
     * Devices provider over the Gateway. It is the most widely shared gateway binding, read by
     * control presenters, include/exclude, home, smart-home and camera screens.
     */
    private Provider<DevicesProvider> provideDevicesProvider;

    private Provider<DeviceStatesProvider> provideDevicesStatesProvider;

    private Provider<ScenesProvider> provideScenesProvider;

    private Provider<EventsProvider> provideEventsProvider;

    private Provider<RoomsProvider> provideRoomsProvider;

    private Provider<SchedulesProvider> provideScheduleProvider;

    private Provider<MacrosProvider> provideMacrosProvider;

    /**
     * Energy usage provider over the Gateway. It is read by the home and energy presenters.
     */
    private Provider<EnergyUsageProvider> energyUsageProvider;

    /**
     * Memoized dispatcher from GatewayModule. The camera manager and several camera presenters
     * share it.
     */
    private Provider<CoroutineDispatcher> provideCameraDispatcherProvider;

    /**
     * Network context storage built from Prefs, the authenticator provider and the account
     * wrapper. The IRouter is its only reader.
     */
    private Provider<NetworkContextStorage> provideNetworkStorageProvider;

    /**
     * IRouter built from params, the Context and network storage. The Gateway itself depends on
     * it, as do router, setup and settings presenters.
     */
    private Provider<IRouter> provideSmartHomeRouterProvider;

    /**
     * Camera manager built from the dispatcher, the Context, network details and MQTT. Several
     * fragments get it directly rather than through their presenter.
     */
    private Provider<VStarCameraManager> provideCameraManagerProvider;

    /**
     * Internet security object, the shared base of both the parental-control and cyber
     * repositories in child components.
     */
    private Provider<InternetSecurityManagement> provideInternetSecurityProvider;

    /**
     * Memoized with no inputs. The navigation presenter and the setup-gateway interactor both
     * capture it, so a change recorded by one is visible to the other through this single object.
     */
    private Provider<RouterSettingsChangeHolder> provideRouterSettingsChangeHolderProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private Provider<GatewayFlowRouter> provideGatewayFlowRouterProvider;

    /**
     * User agent built from the Context, used only as an input of internet security.
     */
    private Provider<AndroidHttpUserAgent> provideInternetSecurityUserAgentProvider;

    /**
     * Unscoped flow presenter built from the flow router and restrictions manager.
     */
    private Provider<GatewayFlowPresenter> gatewayFlowPresenterProvider;

    /**
     * InstanceFactory over the builder's title. RouterStatsPresenter is its only reader in this
     * file.
     */
    private Provider<String> withTitleProvider;

    /**
     * Thermostat presenter built from devices and resources, injected through a Lazy into the
     * thermostat fragment.
     */
    private Provider<ThermostatControlPresenter> thermostatControlPresenterProvider;

    /**
     * InstanceFactory over the GatewayParams given to the builder. The IRouter, Gateway,
     * restrictions manager, internet security and several child presenters capture it.
     */
    private Provider<GatewayParams> withGatewayParamsProvider;

    /**
     * InstanceFactory over the builder's scope. The restrictions manager is its only reader here.
     */
    private Provider<CoroutineScope> withCoroutineScopeProvider;

    /**
     * Parents are stored before initialize because many lines there read root providers.
     */
    private GatewayComponentImpl(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayNavigationModule gatewayNavigationModule,
        GatewayModule gatewayModule, String withTitle, GatewayParams withGatewayParams,
        CoroutineScope withCoroutineScope) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;

      initialize(gatewayNavigationModule, gatewayModule, withTitle, withGatewayParams, withCoroutineScope);

    }

    /**
     * Order matters here: params and scope must be wrapped before the IRouter, Gateway and
     * restrictions manager lines, and the IRouter must exist before the Gateway.
     */
    private void initialize(final GatewayNavigationModule gatewayNavigationModuleParam,
        final GatewayModule gatewayModuleParam, final String withTitleParam, final GatewayParams withGatewayParamsParam,
        final CoroutineScope withCoroutineScopeParam) {
      // Memoized holder, read only by the gateway flow fragment.
      this.provideNavigatorHolderProvider = DoubleCheck.provider(GatewayNavigationModule_ProvideNavigatorHolderFactory.create(gatewayNavigationModuleParam));
      // Flow router over the root's MainRouter, memoized per gateway component.
      this.provideGatewayFlowRouterProvider = DoubleCheck.provider(GatewayNavigationModule_ProvideGatewayFlowRouterFactory.create(gatewayNavigationModuleParam, appComponentImpl.provideMainRouterProvider));
      // Wrapped early because the restrictions manager line captures it.
      this.withCoroutineScopeProvider = InstanceFactory.create(withCoroutineScopeParam);
      // Wrapped before the IRouter line, which is its first reader.
      this.withGatewayParamsProvider = InstanceFactory.create(withGatewayParamsParam);
      // Network storage must exist before the IRouter line, its only reader.
      this.provideNetworkStorageProvider = DoubleCheck.provider(GatewayModule_ProvideNetworkStorageFactory.create(gatewayModuleParam, appComponentImpl.providePrefsProvider, appComponentImpl.provideAuthenticatorProvider, appComponentImpl.provideAccountManagerWrapper$app_zenlavoReleaseProvider));
      // IRouter built from params, the Context and storage. It must precede the Gateway line,
      // which captures it.
      this.provideSmartHomeRouterProvider = DoubleCheck.provider(GatewayModule_ProvideSmartHomeRouterFactory.create(gatewayModuleParam, withGatewayParamsProvider, appComponentImpl.contextProvider, provideNetworkStorageProvider));
      // Gateway built from the Context, authenticator provider, Prefs, params and IRouter. Every
      // gateway data provider below captures this provider, so it must come before them.
      this.provideGatewayProvider = DoubleCheck.provider(GatewayModule_ProvideGatewayFactory.create(gatewayModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideAuthenticatorProvider, appComponentImpl.providePrefsProvider, withGatewayParamsProvider, provideSmartHomeRouterProvider));
      // The restrictions manager needs scope, MQTT, params, Json and the Gateway, so it must
      // follow the Gateway line.
      this.provideGatewayParamsUpdaterProvider = DoubleCheck.provider(GatewayModule_ProvideGatewayParamsUpdaterFactory.create(gatewayModuleParam, withCoroutineScopeProvider, appComponentImpl.provideMqttClientProvider, withGatewayParamsProvider, appComponentImpl.provideJsonProvider, provideGatewayProvider));
      // Unscoped flow presenter. The Lazy in the flow fragment calls get once.
      this.gatewayFlowPresenterProvider = GatewayFlowPresenter_Factory.create(provideGatewayFlowRouterProvider, provideGatewayParamsUpdaterProvider);
      // Devices provider over the Gateway. It must precede the thermostat presenter line.
      this.provideDevicesProvider = DoubleCheck.provider(GatewayModule_ProvideDevicesProviderFactory.create(gatewayModuleParam, provideGatewayProvider));
      // Rooms provider over the Gateway, shared by the bottom sheet, edit device, assign room,
      // home and energy presenters.
      this.provideRoomsProvider = DoubleCheck.provider(GatewayModule_ProvideRoomsProviderFactory.create(gatewayModuleParam, provideGatewayProvider));
      // Thermostat presenter captures devices and resources.
      this.thermostatControlPresenterProvider = ThermostatControlPresenter_Factory.create(provideDevicesProvider, appComponentImpl.provideResourceProvider);
      // Dispatcher with no gateway inputs. It must precede the camera manager line.
      this.provideCameraDispatcherProvider = DoubleCheck.provider(GatewayModule_ProvideCameraDispatcherFactory.create(gatewayModuleParam));
      // Camera manager built from the dispatcher, the Context, network details and the MQTT
      // client.
      this.provideCameraManagerProvider = DoubleCheck.provider(GatewayModule_ProvideCameraManagerFactory.create(gatewayModuleParam, provideCameraDispatcherProvider, appComponentImpl.contextProvider, appComponentImpl.provideNetworkDetailsProvider, appComponentImpl.provideMqttClientProvider));
      // Change holder with no inputs, memoized per gateway component.
      this.provideRouterSettingsChangeHolderProvider = DoubleCheck.provider(GatewayModule_ProvideRouterSettingsChangeHolderFactory.create(gatewayModuleParam));
      // Device states provider over the Gateway, read by the device history presenter.
      this.provideDevicesStatesProvider = DoubleCheck.provider(GatewayModule_ProvideDevicesStatesProviderFactory.create(gatewayModuleParam, provideGatewayProvider));
      // Scenes provider over the Gateway.
      this.provideScenesProvider = DoubleCheck.provider(GatewayModule_ProvideScenesProviderFactory.create(gatewayModuleParam, provideGatewayProvider));
      // Macros provider over the Gateway, read by add-action, add-device and automation
      // presenters.
      this.provideMacrosProvider = DoubleCheck.provider(GatewayModule_ProvideMacrosProviderFactory.create(gatewayModuleParam, provideGatewayProvider));
      // User agent from the Context. It must precede internet security, its only reader.
      this.provideInternetSecurityUserAgentProvider = DoubleCheck.provider(GatewayModule_ProvideInternetSecurityUserAgentFactory.create(gatewayModuleParam, appComponentImpl.contextProvider));
      // Internet security takes six providers: Context, Prefs, params, token handler, user agent
      // and logger.
      this.provideInternetSecurityProvider = DoubleCheck.provider(GatewayModule_ProvideInternetSecurityFactory.create(gatewayModuleParam, appComponentImpl.contextProvider, appComponentImpl.providePrefsProvider, withGatewayParamsProvider, appComponentImpl.provideAuthTokenHandlerProvider, provideInternetSecurityUserAgentProvider, appComponentImpl.provideMppLoggerProvider));
      // Schedule provider over the Gateway.
      this.provideScheduleProvider = DoubleCheck.provider(GatewayModule_ProvideScheduleProviderFactory.create(gatewayModuleParam, provideGatewayProvider));
      // Energy usage over the Gateway.
      this.energyUsageProvider = DoubleCheck.provider(GatewayModule_EnergyUsageProviderFactory.create(gatewayModuleParam, provideGatewayProvider));
      // Events provider over the Gateway, read by the cloud recordings presenter.
      this.provideEventsProvider = DoubleCheck.provider(GatewayModule_ProvideEventsProviderFactory.create(gatewayModuleParam, provideGatewayProvider));
      // Assigned last because nothing in initialize reads the title. Only a router-component
      // presenter uses it later.
      this.withTitleProvider = InstanceFactory.create(withTitleParam);
    }

    @Override
    public void inject(final DelayControlPresenter delayControlPresenter) {
    }

    @Override
    public void inject(final GatewayFlowFragment gatewayFlowFragment) {
      injectGatewayFlowFragment(gatewayFlowFragment);
    }

    @Override
    public void inject(final DimmerInSceneSetupPresenter dimmerInSceneSetupPresenter) {
      injectDimmerInSceneSetupPresenter(dimmerInSceneSetupPresenter);
    }

    @Override
    public void inject(final CurtainInSceneSetupPresenter curtainInSceneSetupPresenter) {
      injectCurtainInSceneSetupPresenter(curtainInSceneSetupPresenter);
    }

    @Override
    public void inject(final CurtainControlPresenter curtainControlPresenter) {
      injectCurtainControlPresenter(curtainControlPresenter);
    }

    @Override
    public void inject(final DimmerControlPresenter dimmerControlPresenter) {
      injectDimmerControlPresenter(dimmerControlPresenter);
    }

    @Override
    public void inject(final ColorDimmerControlPresenter colorDimmerControlPresenter) {
      injectColorDimmerControlPresenter(colorDimmerControlPresenter);
    }

    @Override
    public void inject(final CurtainInPerformSetupPresenter curtainInPerformSetupPresenter) {
      injectCurtainInPerformSetupPresenter(curtainInPerformSetupPresenter);
    }

    @Override
    public void inject(final DimmerInPerformSetupPresenter dimmerInPerformSetupPresenter) {
      injectDimmerInPerformSetupPresenter(dimmerInPerformSetupPresenter);
    }

    @Override
    public void inject(final TriggerSetupPresenter triggerSetupPresenter) {
      injectTriggerSetupPresenter(triggerSetupPresenter);
    }

    @Override
    public void inject(final DevicesBottomSheetPresenter devicesBottomSheetPresenter) {
      injectDevicesBottomSheetPresenter(devicesBottomSheetPresenter);
    }

    @Override
    public void inject(
        final ColorDimmerControlInAutomatorSetupPresenter colorDimmerControlInAutomatorSetupPresenter) {
      injectColorDimmerControlInAutomatorSetupPresenter(colorDimmerControlInAutomatorSetupPresenter);
    }

    @Override
    public void inject(final ThermostatControlControlFragment thermostatControlControlFragment) {
      injectThermostatControlControlFragment(thermostatControlControlFragment);
    }

    /**
     * Returns the memoized Gateway, so every caller on one instance gets the same object that the
     * device, room and scene providers wrap.
     */
    @Override
    public Gateway getGateway() {
      return provideGatewayProvider.get();
    }

    /**
     * Returns the memoized IRouter, the same object the Gateway was built with.
     */
    @Override
    public IRouter getRouter() {
      return provideSmartHomeRouterProvider.get();
    }

    /**
     * Each call returns a new builder that needs a scope. Navigation components built from it
     * share this gateway's memoized Gateway and routers.
     */
    @Override
    public NavigationComponent.Builder plusNavigationComponent() {
      return new NavigationComponentBuilder(appComponentImpl, mainComponentImpl, gatewayComponentImpl);
    }

    private GatewayFlowFragment injectGatewayFlowFragment(GatewayFlowFragment instance) {
      // Memoized holder, so repeated injections bind the same holder.
      GatewayFlowFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      GatewayFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(gatewayFlowPresenterProvider));
      return instance;
    }

    private DimmerInSceneSetupPresenter injectDimmerInSceneSetupPresenter(
        DimmerInSceneSetupPresenter instance) {
      // get on the memoized provider, so every presenter injected here shares one DevicesProvider
      // with the rest of this gateway subtree.
      DimmerInSceneSetupPresenter_MembersInjector.injectDevicesProvider(instance, provideDevicesProvider.get());
      return instance;
    }

    private CurtainInSceneSetupPresenter injectCurtainInSceneSetupPresenter(
        CurtainInSceneSetupPresenter instance) {
      // The same DevicesProvider object, here delivered through a member named deviceProvider.
      CurtainInSceneSetupPresenter_MembersInjector.injectDeviceProvider(instance, provideDevicesProvider.get());
      return instance;
    }

    private CurtainControlPresenter injectCurtainControlPresenter(CurtainControlPresenter instance) {
      // Curtain control receives the shared DevicesProvider immediately rather than through a
      // Lazy.
      CurtainControlPresenter_MembersInjector.injectDevicesProvider(instance, provideDevicesProvider.get());
      return instance;
    }

    private DimmerControlPresenter injectDimmerControlPresenter(DimmerControlPresenter instance) {
      DimmerControlPresenter_MembersInjector.injectDevicesProvider(instance, provideDevicesProvider.get());
      // Same shared DevicesProvider as the curtain and scene setup presenters.
      return instance;
    }

    private ColorDimmerControlPresenter injectColorDimmerControlPresenter(
        ColorDimmerControlPresenter instance) {
      // Color dimmer control also gets the single DevicesProvider of this gateway component.
      ColorDimmerControlPresenter_MembersInjector.injectDevicesProvider(instance, provideDevicesProvider.get());
      return instance;
    }

    private CurtainInPerformSetupPresenter injectCurtainInPerformSetupPresenter(
        CurtainInPerformSetupPresenter instance) {
      // Automation perform setup for curtains reuses the shared provider.
      CurtainInPerformSetupPresenter_MembersInjector.injectDeviceProvider(instance, provideDevicesProvider.get());
      return instance;
    }

    private DimmerInPerformSetupPresenter injectDimmerInPerformSetupPresenter(
        DimmerInPerformSetupPresenter instance) {
      // Dimmer perform setup reuses the shared provider.
      DimmerInPerformSetupPresenter_MembersInjector.injectDevicesProvider(instance, provideDevicesProvider.get());
      return instance;
    }

    private TriggerSetupPresenter injectTriggerSetupPresenter(TriggerSetupPresenter instance) {
      // Trigger setup receives the shared provider under the name deviceProvider.
      TriggerSetupPresenter_MembersInjector.injectDeviceProvider(instance, provideDevicesProvider.get());
      return instance;
    }

    private DevicesBottomSheetPresenter injectDevicesBottomSheetPresenter(
        DevicesBottomSheetPresenter instance) {
      // The bottom sheet gets rooms rather than devices, the only presenter here injected with
      // RoomsProvider.
      DevicesBottomSheetPresenter_MembersInjector.injectRoomsProvider(instance, provideRoomsProvider.get());
      return instance;
    }

    private ColorDimmerControlInAutomatorSetupPresenter injectColorDimmerControlInAutomatorSetupPresenter(
        ColorDimmerControlInAutomatorSetupPresenter instance) {
      // Color dimmer in automator setup reuses the shared DevicesProvider.
      ColorDimmerControlInAutomatorSetupPresenter_MembersInjector.injectDeviceProvider(instance, provideDevicesProvider.get());
      return instance;
    }

    private ThermostatControlControlFragment injectThermostatControlControlFragment(
        ThermostatControlControlFragment instance) {
      // The fragment gets a Lazy over the unscoped thermostat presenter, so its presenter is
      // created on first use.
      ThermostatControlControlFragment_MembersInjector.injectDaggerPresenter(instance, DoubleCheck.lazy(thermostatControlPresenterProvider));
      return instance;
    }
  }

  /**
   * Child graph created through GatewayComponentImpl.plusNavigationComponent and holding providers
   * for navigation-level presenters and interactors.
   *
   * Navigation-level component that sits under the app, main and gateway components. It holds
   * one set of DoubleCheck-wrapped providers per instance, so two instances keep separate
   * routers, drawer controllers and parental-control repositories.
   */
  private static final class NavigationComponentImpl implements NavigationComponent {
    /**
     * Unscoped device history presenter built from the drawer controller, device states, devices
     * and the flow router.
     */
    private Provider<DeviceHistoryPresenter> deviceHistoryPresenterProvider;

    private Provider<NavigationPresenter> navigationPresenterProvider;

    private Provider<NavigationDrawerPresenter> navigationDrawerPresenterProvider;

    private Provider<AddSceneOrDevicePresenter> addSceneOrDevicePresenterProvider;

    private Provider<AddActionsPresenter> addActionsPresenterProvider;

    private Provider<AddDevicePresenter> addDevicePresenterProvider;

    private Provider<AllowInternetAccessInteractor> provideAllowInternetAccessInteractorProvider;
    private Provider<WebActivityPresenter> webActivityPresenterProvider;

    private Provider<SocialActivityPresenter> socialActivityPresenterProvider;

    private Provider<TimeActivityPresenter> timeActivityPresenterProvider;

    /**
     * Memoized drawer controller built from the scope passed to the builder. Flow presenters in
     * many child components capture it, so they drive one drawer per navigation component.
     */
    private Provider<NavigationDrawerController> provideNavigationDrawerControllerProvider;

    /**
    * Self-reference handed to child component builders and factories, so children can reach
    * this component's bindings as well as those of its parents.
     *
     * Kept as a field so the plus methods can hand this exact instance to child factories, letting
     * children reach this component's providers such as provideFlowRouterProvider.
     */
    private final NavigationComponentImpl navigationComponentImpl = this;

    /**
     * Root reference read throughout initialize and passed to every child factory.
     */
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private final DaggerAppComponent.MainComponentImpl mainComponentImpl;

    /**
     * Gateway parent. Most bindings here wrap its Gateway, providers and restrictions manager.
     */
    private final DaggerAppComponent.GatewayComponentImpl gatewayComponentImpl;

    /**
     * Memoized flow router over the root's MainRouter. Settings, device-control, parental, cyber,
     * router, energy, smart-home and setup routers all wrap it.
     */
    private Provider<NavigationRouter> provideFlowRouterProvider;

    /**
     * Memoized parental-control repository over the gateway's internet security. Every parental
     * interactor below captures it.
     */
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

    private Provider<LimitInternetAccessInteractor> provideLimitInternetAccessInteractorProvider;

    private Provider<GetSupervisionOverviewInteractor> provideGetSupervisionOverviewInteractorProvider;

    private Provider<GetBlockedWebsitesInteractor> provideGetBlockedWebsitesInteractorProvider;

    private Provider<GetBlockCategoriesInteractor> provideGetBlockCategoriesInteractorProvider;

    private Provider<GetWebSupervisionInteractor> provideGetWebSupervisionInteractorProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderFlowProvider;

    /**
     * Set inline inside the drawer controller line, which is its only reader in this file.
     */
    private Provider<CoroutineScope> withScopeProvider;

    /**
     * Parents are stored before initialize since nearly every line there reads a parent provider.
     */
    private NavigationComponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl,
                    DaggerAppComponent.MainComponentImpl mainComponentImpl,
                    DaggerAppComponent.GatewayComponentImpl gatewayComponentImpl,
                    NavigationModule navigationModuleParam,
                    ParentalControlNetworkModule parentalControlNetworkModuleParam,
                    CoroutineScope withScopeParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      initialize(navigationModuleParam, parentalControlNetworkModuleParam, withScopeParam);
    }

    /**
     * The flow router and drawer controller are assigned first because most presenters below
     * capture them, and the repository must precede every parental interactor line.
     */
    private void initialize(final NavigationModule navigationModuleParam,
                final ParentalControlNetworkModule parentalControlNetworkModuleParam,
                final CoroutineScope withScopeParam) {
      // Flow router over the root's MainRouter. Assigned first because most presenter lines below
      // capture it.
      this.provideFlowRouterProvider = DoubleCheck.provider(NavigationModule_ProvideFlowRouterFactory.create(navigationModuleParam, appComponentImpl.provideMainRouterProvider));
      // withScopeProvider is assigned inline inside this call, and the drawer controller is its
      // only consumer.
      this.provideNavigationDrawerControllerProvider = DoubleCheck.provider(NavigationModule_ProvideNavigationDrawerControllerFactory.create(navigationModuleParam, withScopeProvider = InstanceFactory.create(withScopeParam)));
      // The drawer presenter takes seven inputs: flow router, drawer controller, sign-out
      // interactor, account wrapper, Prefs, gateway params and restrictions manager.
      this.navigationDrawerPresenterProvider = NavigationDrawerPresenter_Factory.create(provideFlowRouterProvider, provideNavigationDrawerControllerProvider, appComponentImpl.provideSignOutInteractorProvider, appComponentImpl.provideAccountManagerWrapper$app_zenlavoReleaseProvider, appComponentImpl.providePrefsProvider, gatewayComponentImpl.withGatewayParamsProvider, gatewayComponentImpl.provideGatewayParamsUpdaterProvider);
      // Memoized holder, read only by the navigation fragment.
      this.provideNavigatorHolderFlowProvider = DoubleCheck.provider(NavigationModule_ProvideNavigatorHolderFlowFactory.create(navigationModuleParam));
      // The navigation presenter takes eleven inputs spanning the root, gateway and this
      // component, including the MQTT client and the router settings change holder.
      this.navigationPresenterProvider = NavigationPresenter_Factory.create(gatewayComponentImpl.provideGatewayProvider, gatewayComponentImpl.provideCameraManagerProvider, appComponentImpl.providePrefsProvider, provideFlowRouterProvider, provideNavigationDrawerControllerProvider, appComponentImpl.provideNetworkReachabilityListenerProvider, gatewayComponentImpl.provideSmartHomeRouterProvider, gatewayComponentImpl.provideRouterSettingsChangeHolderProvider, gatewayComponentImpl.withGatewayParamsProvider, gatewayComponentImpl.provideGatewayParamsUpdaterProvider, appComponentImpl.provideMqttClientProvider);
      // Device history takes the drawer controller, device states, devices and the flow router.
      this.deviceHistoryPresenterProvider = DeviceHistoryPresenter_Factory.create(provideNavigationDrawerControllerProvider, gatewayComponentImpl.provideDevicesStatesProvider, gatewayComponentImpl.provideDevicesProvider, provideFlowRouterProvider);
      // Add-actions presenter over the scenes, devices and macros providers.
      this.addActionsPresenterProvider = AddActionsPresenter_Factory.create(gatewayComponentImpl.provideScenesProvider, gatewayComponentImpl.provideDevicesProvider, gatewayComponentImpl.provideMacrosProvider);
      // Add-device presenter over devices and macros only.
      this.addDevicePresenterProvider = AddDevicePresenter_Factory.create(gatewayComponentImpl.provideDevicesProvider, gatewayComponentImpl.provideMacrosProvider);
      // Same three inputs as add-actions, in the same order.
      this.addSceneOrDevicePresenterProvider = AddSceneOrDevicePresenter_Factory.create(gatewayComponentImpl.provideScenesProvider, gatewayComponentImpl.provideDevicesProvider, gatewayComponentImpl.provideMacrosProvider);
      // Memoized, so every parental interactor in this component, and in its device-control and
      // parental children, talks through one repository.
      this.provideParentalControlRepositoryProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideParentalControlRepositoryFactory.create(parentalControlNetworkModuleParam, gatewayComponentImpl.provideInternetSecurityProvider));
      // Get-devices interactor, shared by the time, social and web presenters here and by parental
      // child presenters.
      this.provideGetDevicesInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideGetDevicesInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
      // Time supervision interactor on the shared repository.
      this.provideGetTimeSupervisionInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideGetTimeSupervisionInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
      // Internet access query interactor.
      this.provideGetInternetAccessInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideGetInternetAccessInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
      // Block-internet interactor on the shared repository.
      this.provideBlockInternetAccessInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideBlockInternetAccessInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
      // Allow-internet interactor. It must come before the time activity line, which captures it.
      this.provideAllowInternetAccessInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideAllowInternetAccessInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
      // The time activity presenter takes eight inputs, so the five interactor lines above must
      // precede it.
      this.timeActivityPresenterProvider = TimeActivityPresenter_Factory.create(provideNavigationDrawerControllerProvider, provideGetDevicesInteractorProvider, provideGetTimeSupervisionInteractorProvider, provideGetInternetAccessInteractorProvider, provideBlockInternetAccessInteractorProvider, provideAllowInternetAccessInteractorProvider, appComponentImpl.provideResourceProvider, provideFlowRouterProvider);
      // Social supervision interactor, needed by the social presenter below.
      this.provideGetSocialSupervisionInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideGetSocialSupervisionInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
      // Block-website interactor, shared by the social, web, home and device-info presenters.
      this.provideBlockWebsiteInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideBlockWebsiteInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
      // Unblock-website interactor on the shared repository.
      this.provideUnblockWebsiteInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideUnblockWebsiteInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
      // Block-category interactor on the shared repository.
      this.provideBlockCategoryInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideBlockCategoryInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
      // Unblock-category interactor. It must precede both the social and web presenter lines.
      this.provideUnblockCategoryInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideUnblockCategoryInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
      // The social presenter takes nine inputs, including the four block and unblock interactors.
      this.socialActivityPresenterProvider = SocialActivityPresenter_Factory.create(provideNavigationDrawerControllerProvider, provideGetDevicesInteractorProvider, provideGetSocialSupervisionInteractorProvider, provideBlockWebsiteInteractorProvider, provideUnblockWebsiteInteractorProvider, provideBlockCategoryInteractorProvider, provideUnblockCategoryInteractorProvider, appComponentImpl.provideResourceProvider, provideFlowRouterProvider);
      // Web supervision interactor. It must precede the web presenter line, and the device-control
      // child also reads it.
      this.provideGetWebSupervisionInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideGetWebSupervisionInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
      // Same shape as the social presenter, with web supervision in place of social supervision.
      this.webActivityPresenterProvider = WebActivityPresenter_Factory.create(provideNavigationDrawerControllerProvider, provideGetDevicesInteractorProvider, provideGetWebSupervisionInteractorProvider, provideBlockWebsiteInteractorProvider, provideUnblockWebsiteInteractorProvider, provideBlockCategoryInteractorProvider, provideUnblockCategoryInteractorProvider, appComponentImpl.provideResourceProvider, provideFlowRouterProvider);
      // Read only by the parental-control child's limit presenter.
      this.provideLimitInternetAccessInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideLimitInternetAccessInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
      // Read only by the parental-control child's supervisions presenter.
      this.provideGetSupervisionOverviewInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideGetSupervisionOverviewInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
      // Read only by the device-control child's device-info presenter.
      this.provideGetBlockedWebsitesInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideGetBlockedWebsitesInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
      // Read by the device-control child's device-info and add-category presenters.
      this.provideGetBlockCategoriesInteractorProvider = DoubleCheck.provider(ParentalControlNetworkModule_ProvideGetBlockCategoriesInteractorFactory.create(parentalControlNetworkModuleParam, provideParentalControlRepositoryProvider));
    }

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

    @Override
    public SetupGatewayComponent.Builder plusSetupGatewayComponent() {
      // Each call returns a new builder. build requires with(boolean) to have been called first.
      return new DaggerAppComponent.SetupGatewayComponentBuilder(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl);
    }

    @Override
    public SmartHomeComponent.Factory plusSmartHomeComponent() {
      // Each call returns a new factory. Smart-home components made from it capture this
      // navigation component's flow router and drawer controller.
      return new DaggerAppComponent.SmartHomeComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl);
    }

    @Override
    public EnergyManagementComponent.Factory plusEnergyManagementComponent(
        ) {
      // The factory requires a non-null string at create time.
      return new EnergyManagementComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl);
    }

    @Override
    public RouterComponent.Factory plusRouterComponent() {
      // Router components built from this factory capture the flow router and drawer controller
      // here.
      return new RouterComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl);
    }

    @Override
    public CyberSecurityComponent.Factory plusCyberSecurityComponent() {
      // Cyber components built here read this component's flow router and the gateway's internet
      // security.
      return new CyberSecurityComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl);
    }

    @Override
    public ParentalControlComponent.Factory plusParentalControlComponent() {
      // Parental components built here reuse this component's interactors instead of creating
      // their own.
      return new ParentalControlComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl);
    }

    @Override
    public DeviceControlComponent.Factory plusDeviceControlComponent() {
      // Device-control components built here reuse this component's parental interactors and flow
      // router.
      return new DeviceControlComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl);
    }

    @Override
    public SettingsComponent.Factory plusSettingsComponent() {
      // Settings components built here wrap both the root's MainRouter and this flow router.
      return new SettingsComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl);
    }

    private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment instance) {
      // Lazy over the unscoped drawer presenter, so the presenter is built on first use.
      NavigationDrawerFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(navigationDrawerPresenterProvider));
      return instance;
    }

    private NavigationFragment injectNavigationFragment(NavigationFragment instance) {
      // The holder is memoized, so every navigation fragment injected here binds the same holder.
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

  // Settings scope under navigation. It memoizes one navigator holder and one SettingsRouter per
  // instance, and its four presenters capture that router.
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
      // Memoized holder, read only by the settings flow fragment.
      this.provideNavigatorHolderProvider = DoubleCheck.provider(SettingsModule_ProvideNavigatorHolderFactory.create(settingsModuleParam));
      // The settings router is built from both the root's MainRouter and the navigation flow
      // router.
      this.provideSettingsRouterProvider = DoubleCheck.provider(SettingsModule_ProvideSettingsRouterFactory.create(settingsModuleParam, appComponentImpl.provideMainRouterProvider, navigationComponentImpl.provideFlowRouterProvider));
      // The flow presenter reads the drawer controller, the settings router and the reachability
      // listener.
      this.settingsFlowPresenterProvider = SettingsFlowPresenter_Factory.create(navigationComponentImpl.provideNavigationDrawerControllerProvider, provideSettingsRouterProvider, appComponentImpl.provideNetworkReachabilityListenerProvider);
      // The settings presenter takes seven inputs, including the Gateway, the IRouter and the
      // restrictions manager.
      this.settingsPresenterProvider = SettingsPresenter_Factory.create(appComponentImpl.provideSignOutInteractorProvider, appComponentImpl.provideResourceProvider, appComponentImpl.provideAccountManagerWrapper$app_zenlavoReleaseProvider, gatewayComponentImpl.provideGatewayProvider, gatewayComponentImpl.provideSmartHomeRouterProvider, provideSettingsRouterProvider, gatewayComponentImpl.provideGatewayParamsUpdaterProvider);
      // Security devices presenter built from drawer, devices, resources and the router.
      this.setupSecurityDevicesPresenterProvider = SetupSecurityDevicesPresenter_Factory.create(navigationComponentImpl.provideNavigationDrawerControllerProvider, gatewayComponentImpl.provideDevicesProvider, appComponentImpl.provideResourceProvider, provideSettingsRouterProvider);
      // Energy settings presenter built from drawer, Gateway, resources, Prefs and the router.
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
      // Memoized holder, so repeated flow fragment injections bind the same holder.
      SettingsFlowFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      SettingsFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(settingsFlowPresenterProvider));
      return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // Each settings fragment gets a Lazy over the unscoped presenter.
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
   *
   * Injects the device-control screens. Fragments receive their presenters through a Lazy, so no
   * presenter is built until the fragment first asks for it.
   */
  private static final class DeviceControlComponentImpl implements DeviceControlComponent {
    /**
     * Memoized holder, read only by the device-control flow fragment.
     */
    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    /**
     * Memoized router over the navigation flow router.
     */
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

    /**
     * The holder and router lines must come first, as the presenter lines capture the router.
     */
    private void initialize(final DeviceControlModule deviceControlModuleParam) {
      this.provideNavigatorHolderProvider = DoubleCheck.provider(DeviceControlModule_ProvideNavigatorHolderFactory.create(deviceControlModuleParam));
      // Router over the navigation flow router, memoized per device-control component.
      this.provideDevicesControlRouterProvider = DoubleCheck.provider(DeviceControlModule_ProvideDevicesControlRouterFactory.create(deviceControlModuleParam, navigationComponentImpl.provideFlowRouterProvider));
      // Flow presenter with the router as its only input.
      this.deviceControlFlowPresenterProvider = DeviceControlFlowPresenter_Factory.create(provideDevicesControlRouterProvider);
      // The device-info presenter takes twelve inputs, ten of them from the navigation parent, so
      // it reuses that parent's interactors and repository.
      this.parentalControlDeviceInfoPresenterProvider = ParentalControlDeviceInfoPresenter_Factory.create(navigationComponentImpl.provideNavigationDrawerControllerProvider, navigationComponentImpl.provideGetBlockedWebsitesInteractorProvider, navigationComponentImpl.provideGetBlockCategoriesInteractorProvider, navigationComponentImpl.provideGetInternetAccessInteractorProvider, navigationComponentImpl.provideBlockCategoryInteractorProvider, navigationComponentImpl.provideUnblockCategoryInteractorProvider, navigationComponentImpl.provideBlockWebsiteInteractorProvider, navigationComponentImpl.provideUnblockWebsiteInteractorProvider, navigationComponentImpl.provideBlockInternetAccessInteractorProvider, navigationComponentImpl.provideAllowInternetAccessInteractorProvider, appComponentImpl.provideResourceProvider, provideDevicesControlRouterProvider);
      // Add-category presenter built from the parent's category query interactor and resources.
      this.addBlockCategoryPresenterProvider = AddBlockCategoryPresenter_Factory.create(navigationComponentImpl.provideGetBlockCategoriesInteractorProvider, appComponentImpl.provideResourceProvider);
      // The add-website presenter gets the web supervision interactor, not the blocked-websites
      // one.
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

    @Override
    public void inject(AddBlockWebsiteFragment fragment) {
      injectAddBlockWebsiteFragment(fragment);
    }

    private DeviceControlFlowFragment injectDeviceControlFlowFragment(
        DeviceControlFlowFragment instance) {
      // The holder is memoized, so repeated injections bind one holder.
      DeviceControlFlowFragment_MembersInjector.injectNavigatorHolder(instance, this.provideNavigatorHolderProvider.get());
      DeviceControlFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(this.deviceControlFlowPresenterProvider));
      return instance;
    }

    private ParentalControlDeviceInfoFragment injectParentalControlDeviceInfoFragment(
        ParentalControlDeviceInfoFragment instance) {
      // Lazy over the unscoped device-info presenter.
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

  // Parental-control scope under navigation. It memoizes two navigator holders, one router and a
  // limits repository per instance, while its interactors all come from the navigation parent.
  private static final class ParentalControlComponentImpl implements ParentalControlComponent {
    private Provider<AddLimitInternetAccessPresenter> addLimitInternetAccessPresenterProvider;

    private Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

    private Provider<ParentalControlAnalyticsPresenter> parentalControlAnalyticsPresenterProvider;

    private Provider<ParentalControlDevicesPresenter> parentalControlDevicesPresenterProvider;

    private Provider<ParentalControlFlowPresenter> parentalControlFlowPresenterProvider;

    private Provider<ParentalControlHomePresenter> parentalControlHomePresenterProvider;

    private Provider<ParentalControlSupervisionsPresenter> parentalControlSupervisionsPresenterProvider;

    private Provider<PinSettingsPresenter> pinSettingsPresenterProvider;

    /**
     * Memoized limits repository over Prefs, read only by the limit presenter.
     */
    private Provider<LimitsRepository> provideLimitsRepositoryProvider;

    /**
     * Holder for the bottom bar, separate from the flow holder below.
     */
    private Provider<NavigatorHolder> provideNavigatorHolderBottomBarProvider;

    /**
     * Holder for the parental flow fragment.
     */
    private Provider<NavigatorHolder> provideNavigatorHolderFlowProvider;

    /**
     * Memoized router over the navigation flow router. Every presenter here captures it except the
     * limit presenter.
     */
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
      initialize(module);
    }

    /**
     * The router must be assigned before the presenter lines that capture it.
     */
    private void initialize(final ParentalControlNavigationModule parentalControlNavigationModuleParam) {
      // Flow holder, read only by the flow fragment.
      this.provideNavigatorHolderFlowProvider = DoubleCheck.provider(ParentalControlNavigationModule_ProvideNavigatorHolderFlowFactory.create(parentalControlNavigationModuleParam));
      // Router built over the navigation flow router.
      this.provideParentalControlRouterProvider = DoubleCheck.provider(ParentalControlNavigationModule_ProvideParentalControlRouterFactory.create(parentalControlNavigationModuleParam, navigationComponentImpl.provideFlowRouterProvider));
      // Flow presenter with the router as its only input.
      this.parentalControlFlowPresenterProvider = ParentalControlFlowPresenter_Factory.create(this.provideParentalControlRouterProvider);
      // The bottom navigation presenter reads the drawer controller, router and reachability
      // listener.
      this.bottomNavigationPresenterProvider = BottomNavigationPresenter_Factory.create(navigationComponentImpl.provideNavigationDrawerControllerProvider, this.provideParentalControlRouterProvider, appComponentImpl.provideNetworkReachabilityListenerProvider);
      // Bottom-bar holder, read only by the bottom navigation fragment.
      this.provideNavigatorHolderBottomBarProvider = DoubleCheck.provider(ParentalControlNavigationModule_ProvideNavigatorHolderBottomBarFactory.create(parentalControlNavigationModuleParam));
      // Devices presenter built from the parent's get-devices interactor, resources and the
      // router.
      this.parentalControlDevicesPresenterProvider = ParentalControlDevicesPresenter_Factory.create(navigationComponentImpl.provideGetDevicesInteractorProvider, appComponentImpl.provideResourceProvider, this.provideParentalControlRouterProvider);
      // Limits repository over Prefs. It must precede the limit presenter line.
      this.provideLimitsRepositoryProvider = DoubleCheck.provider(ParentalControlNavigationModule_ProvideLimitsRepositoryFactory.create(parentalControlNavigationModuleParam, appComponentImpl.providePrefsProvider));
      // The limit presenter takes the parent's internet access, limit and allow interactors, plus
      // resources and the limits repository. It has no router input.
      this.addLimitInternetAccessPresenterProvider = AddLimitInternetAccessPresenter_Factory.create(navigationComponentImpl.provideGetInternetAccessInteractorProvider, navigationComponentImpl.provideLimitInternetAccessInteractorProvider, navigationComponentImpl.provideAllowInternetAccessInteractorProvider, appComponentImpl.provideResourceProvider, this.provideLimitsRepositoryProvider);
      // Supervisions presenter built from the get-devices and overview interactors, resources and
      // the router.
      this.parentalControlSupervisionsPresenterProvider = ParentalControlSupervisionsPresenter_Factory.create(navigationComponentImpl.provideGetDevicesInteractorProvider, navigationComponentImpl.provideGetSupervisionOverviewInteractorProvider, appComponentImpl.provideResourceProvider, this.provideParentalControlRouterProvider);
      // The home presenter takes thirteen inputs, eleven of them interactors from the navigation
      // parent.
      this.parentalControlHomePresenterProvider = ParentalControlHomePresenter_Factory.create(navigationComponentImpl.provideGetDevicesInteractorProvider, navigationComponentImpl.provideGetTimeSupervisionInteractorProvider, navigationComponentImpl.provideGetSocialSupervisionInteractorProvider, navigationComponentImpl.provideGetWebSupervisionInteractorProvider, navigationComponentImpl.provideAllowInternetAccessInteractorProvider, navigationComponentImpl.provideBlockInternetAccessInteractorProvider, navigationComponentImpl.provideGetInternetAccessInteractorProvider, navigationComponentImpl.provideBlockWebsiteInteractorProvider, navigationComponentImpl.provideUnblockWebsiteInteractorProvider, navigationComponentImpl.provideBlockCategoryInteractorProvider, navigationComponentImpl.provideUnblockCategoryInteractorProvider, appComponentImpl.provideResourceProvider, this.provideParentalControlRouterProvider);
      // Analytics presenter built from get-devices, resources and the router.
      this.parentalControlAnalyticsPresenterProvider = ParentalControlAnalyticsPresenter_Factory.create(navigationComponentImpl.provideGetDevicesInteractorProvider, appComponentImpl.provideResourceProvider, this.provideParentalControlRouterProvider);
      // PIN settings presenter with the router as its only input.
      this.pinSettingsPresenterProvider = PinSettingsPresenter_Factory.create(this.provideParentalControlRouterProvider);
      // Settings presenter with the router as its only input.
      this.settingsParentalControlPresenterProvider = SettingsParentalControlPresenter_Factory.create(this.provideParentalControlRouterProvider);
    }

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
      // The presenter is lazy, while the holder on the next line is fetched at once.
      BottomNavigationFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(this.bottomNavigationPresenterProvider));
      // The bottom-bar holder, distinct from the flow holder given to the flow fragment.
      BottomNavigationFragment_MembersInjector.injectNavigatorHolder(instance, this.provideNavigatorHolderBottomBarProvider.get());
      return instance;
    }

    private AddLimitInternetAccessFragment injectAddLimitInternetAccessFragment(
        AddLimitInternetAccessFragment instance) {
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
      // The flow holder is memoized per parental component.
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

  // Cyber-security scope under navigation. One cyber repository, built on the gateway's internet
  // security, is memoized per instance, and its interactors and presenters all read it.
  private static final class CyberSecurityComponentImpl implements CyberSecurityComponent {
    private Provider<CyberDevicesPresenter> cyberDevicesPresenterProvider;

    private Provider<CyberFlowPresenter> cyberFlowPresenterProvider;

    private Provider<CyberStatsPresenter> cyberStatsPresenterProvider;

    private Provider<CyberRepository> provideCyberRepositoryProvider;

    private Provider<CyberSecurityRouter> provideCyberRouterProvider;

    /**
     * The cyber-package GetDevicesInteractor, a different type from the parental one with the same
     * simple name.
     */
    private Provider<zenlavo.com.smarthomeapp.screen.cyber.interactors.devices.GetDevicesInteractor> provideGetDevicesInteractorProvider;

    private Provider<GetSecurityReportInteractor> provideGetSecurityReportInteractorProvider;

    private Provider<GetSecurityStatsInteractor> provideGetSecurityStatsInteractorProvider;

    private Provider<NavigatorHolder> provideNavigationHolderProvider;

    private Provider<RenameDeviceInteractor> provideRenameDeviceInteractorProvider;
    private final CyberSecurityComponentImpl cyberSecurityComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    /**
     * Unscoped rename presenter built from the rename interactor, resources and the router.
     */
    private Provider<RenameCyberDevicePresenter> renameCyberDevicePresenterProvider;

    private Provider<ReportWrongThreatInteractor> provideReportWrongThreatInteractorProvider;

    private Provider<ThreatsPresenter> threatsPresenterProvider;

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
     * The router and repository lines come before every presenter and interactor line that
     * captures them.
     */
    private void initialize(final CyberSecurityModule cyberSecurityModuleParam) {
      // Memoized holder, read only by the cyber flow fragment.
      this.provideNavigationHolderProvider = DoubleCheck.provider(CyberSecurityModule_ProvideNavigationHolderFactory.create(cyberSecurityModuleParam));
      // Router over the navigation flow router.
      this.provideCyberRouterProvider = DoubleCheck.provider(CyberSecurityModule_ProvideCyberRouterFactory.create(cyberSecurityModuleParam, navigationComponentImpl.provideFlowRouterProvider));
      // The flow presenter reads the drawer controller, cyber router and reachability listener.
      this.cyberFlowPresenterProvider = CyberFlowPresenter_Factory.create(navigationComponentImpl.provideNavigationDrawerControllerProvider, provideCyberRouterProvider, appComponentImpl.provideNetworkReachabilityListenerProvider);
      // Built on the same memoized internet security as the navigation parent's parental
      // repository, so both repositories work through one object per gateway component.
      this.provideCyberRepositoryProvider = DoubleCheck.provider(CyberSecurityModule_ProvideCyberRepositoryFactory.create(cyberSecurityModuleParam, gatewayComponentImpl.provideInternetSecurityProvider));
      // Stats interactor on the repository. It must precede the stats presenter line.
      this.provideGetSecurityStatsInteractorProvider = DoubleCheck.provider(CyberSecurityModule_ProvideGetSecurityStatsInteractorFactory.create(cyberSecurityModuleParam, provideCyberRepositoryProvider));
      // Stats presenter built from the stats interactor, resources and the router.
      this.cyberStatsPresenterProvider = CyberStatsPresenter_Factory.create(provideGetSecurityStatsInteractorProvider, appComponentImpl.provideResourceProvider, provideCyberRouterProvider);
      // Devices interactor, shared by the devices and threats presenters.
      this.provideGetDevicesInteractorProvider = DoubleCheck.provider(CyberSecurityModule_ProvideGetDevicesInteractorFactory.create(cyberSecurityModuleParam, provideCyberRepositoryProvider));
      // Devices presenter built from the devices interactor, resources and the router.
      this.cyberDevicesPresenterProvider = CyberDevicesPresenter_Factory.create(provideGetDevicesInteractorProvider, appComponentImpl.provideResourceProvider, provideCyberRouterProvider);
      // Rename interactor on the repository.
      this.provideRenameDeviceInteractorProvider = DoubleCheck.provider(CyberSecurityModule_ProvideRenameDeviceInteractorFactory.create(cyberSecurityModuleParam, provideCyberRepositoryProvider));
      // Rename presenter, assigned after its interactor.
      this.renameCyberDevicePresenterProvider = RenameCyberDevicePresenter_Factory.create(provideRenameDeviceInteractorProvider, appComponentImpl.provideResourceProvider, provideCyberRouterProvider);
      // Report-wrong-threat interactor on the repository.
      this.provideReportWrongThreatInteractorProvider = DoubleCheck.provider(CyberSecurityModule_ProvideReportWrongThreatInteractorFactory.create(cyberSecurityModuleParam, provideCyberRepositoryProvider));
      // Security report interactor, needed by the threats presenter below.
      this.provideGetSecurityReportInteractorProvider = DoubleCheck.provider(CyberSecurityModule_ProvideGetSecurityReportInteractorFactory.create(cyberSecurityModuleParam, provideCyberRepositoryProvider));
      // The threats presenter takes six inputs, including the account wrapper and three
      // interactors.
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

    private CyberFlowFragment injectCyberFlowFragment(CyberFlowFragment instance) {
      // The holder is memoized, so repeated injections bind the same one.
      CyberFlowFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigationHolderProvider.get());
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

  // Router-screens scope under navigation. It memoizes one navigator holder and one ScreensRouter
  // per instance, and its presenters read gateway-level router objects.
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
     * The router must be assigned before the three presenter lines.
     */
    private void initialize(final RouterModule routerModuleParam) {
      // Memoized holder, read only by the router flow fragment.
      this.provideNavigatorHolderProvider = DoubleCheck.provider(RouterModule_ProvideNavigatorHolderFactory.create(routerModuleParam));
      // ScreensRouter over the navigation flow router.
      this.provideRouterProvider = DoubleCheck.provider(RouterModule_ProvideRouterFactory.create(routerModuleParam, navigationComponentImpl.provideFlowRouterProvider));
      // Flow presenter built from the router, the restrictions manager and resources.
      this.routerFlowPresenterProvider = RouterFlowPresenter_Factory.create(provideRouterProvider, gatewayComponentImpl.provideGatewayParamsUpdaterProvider, appComponentImpl.provideResourceProvider);
      // The stats presenter takes seven inputs, and it is the only reader of the gateway title
      // provider.
      this.routerStatsPresenterProvider = RouterStatsPresenter_Factory.create(navigationComponentImpl.provideNavigationDrawerControllerProvider, gatewayComponentImpl.provideSmartHomeRouterProvider, provideRouterProvider, appComponentImpl.provideResourceProvider, appComponentImpl.provideNetworkReachabilityListenerProvider, gatewayComponentImpl.provideGatewayParamsUpdaterProvider, gatewayComponentImpl.withTitleProvider);
      // Add-satellite presenter built from the IRouter, resources and the ScreensRouter.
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
      // The holder is memoized, so one holder serves every injection.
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
   *
   * Component for the energy-management screens. Bindings from the app, gateway and navigation
   * components are reached through the provider fields of those instances. The router and the
   * two navigator holders are memoized here, so every energy screen built by one instance shares
   * them. Presenters are not memoized.
   */
  private static final class EnergyManagementComponentImpl implements EnergyManagementComponent {
    /**
     * Self reference, kept like its siblings' even though this component has no plus methods.
     */
    private final EnergyManagementComponentImpl energyManagementComponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    /**
     * Unscoped total-usage presenter built from energy usage, resources and the currency string.
     */
    private Provider<TotalEnergyUsagePresenter> totalEnergyUsagePresenterProvider;

    private Provider<DevicesEnergyPresenter> devicesEnergyPresenterProvider;

    private Provider<RoomsEnergyPresenter> roomsEnergyPresenterProvider;

    private Provider<zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.bottom_bar.BottomNavigationPresenter> bottomNavigationPresenterProvider;

    private Provider<EnergyManagementFlowPresenter> energyManagementFlowPresenterProvider;

    /**
     * Memoized router over the navigation flow router, assigned inline in initialize.
     */
    private Provider<EnergyManagementRouter> provideEnergyManagementRouterProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderFlowProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderBottomBarProvider;

    /**
     * InstanceFactory over the string given at creation, so each presenter reading it gets that
     * same string.
     */
    private Provider<String> currencyProvider;

    private EnergyManagementComponentImpl(AppComponentImpl appComponentImpl, MainComponentImpl mainComponentImpl,
        GatewayComponentImpl gatewayComponentImpl, NavigationComponentImpl navigationComponentImpl,
        EnergyManagementModule energyManagementModuleParam, String currencyParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      initialize(energyManagementModuleParam, currencyParam);
    }

    /**
     * The router is assigned inside the flow presenter call, so every later line that reads it
     * must stay below that call.
     */
    private void initialize(EnergyManagementModule module, String currency) {
      // Memoized flow holder, read only by the flow fragment.
      provideNavigatorHolderFlowProvider = DoubleCheck.provider(EnergyManagementModule_ProvideNavigatorHolderFlowFactory.create(module));
      // The router is assigned inline here. The flow presenter also takes the restrictions manager
      // and the navigation flow router itself.
      energyManagementFlowPresenterProvider = EnergyManagementFlowPresenter_Factory.create(provideEnergyManagementRouterProvider = DoubleCheck.provider(EnergyManagementModule_ProvideEnergyManagementRouterFactory.create(module,
          navigationComponentImpl.provideFlowRouterProvider)),
          gatewayComponentImpl.provideGatewayParamsUpdaterProvider,
          navigationComponentImpl.provideFlowRouterProvider);
      // The energy bottom navigation presenter reads the drawer controller, the energy router and
      // the reachability listener.
      bottomNavigationPresenterProvider = zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.bottom_bar.BottomNavigationPresenter_Factory.create(navigationComponentImpl.provideNavigationDrawerControllerProvider,
          provideEnergyManagementRouterProvider, appComponentImpl.provideNetworkReachabilityListenerProvider);
      // Bottom-bar holder, separate from the flow holder.
      provideNavigatorHolderBottomBarProvider = DoubleCheck.provider(EnergyManagementModule_ProvideNavigatorHolderBottomBarFactory.create(module));
      // The currency is bound as an instance when the component is created
      currencyProvider = InstanceFactory.create(currency);
      // The devices energy presenter gets energy usage, resources, the currency and the router.
      devicesEnergyPresenterProvider = DevicesEnergyPresenter_Factory.create(gatewayComponentImpl.energyUsageProvider,
          appComponentImpl.provideResourceProvider, currencyProvider, provideEnergyManagementRouterProvider);
      // The rooms energy presenter gets rooms, energy usage and resources, with no currency or
      // router.
      roomsEnergyPresenterProvider = RoomsEnergyPresenter_Factory.create(gatewayComponentImpl.provideRoomsProvider,
          gatewayComponentImpl.energyUsageProvider, appComponentImpl.provideResourceProvider);
      // The total usage presenter gets energy usage, resources and currency, with no router.
      totalEnergyUsagePresenterProvider = TotalEnergyUsagePresenter_Factory.create(gatewayComponentImpl.energyUsageProvider,
          appComponentImpl.provideResourceProvider, currencyProvider);
    }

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

    private EnergyManagementFlowFragment injectEnergyManagementFlowFragment(EnergyManagementFlowFragment fragment) {
      // The flow holder is memoized per energy component.
      EnergyManagementFlowFragment_MembersInjector.injectNavigatorHolder(fragment,
          provideNavigatorHolderFlowProvider.get());
      EnergyManagementFlowFragment_MembersInjector.injectPresenterProvider(fragment,
          DoubleCheck.lazy(energyManagementFlowPresenterProvider));
      return fragment;
    }

    private zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.bottom_bar.BottomNavigationFragment injectBottomNavigationFragment(zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.bottom_bar.BottomNavigationFragment fragment) {
      // The presenter is lazy, and the bottom-bar holder follows.
      zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.bottom_bar.BottomNavigationFragment_MembersInjector.injectPresenterProvider(fragment,
          DoubleCheck.lazy(bottomNavigationPresenterProvider));
      zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.bottom_bar.BottomNavigationFragment_MembersInjector.injectNavigatorHolder(fragment,
          provideNavigatorHolderBottomBarProvider.get());
      return fragment;
    }

    private DevicesEnergyFragment injectDevicesEnergyFragment(DevicesEnergyFragment fragment) {
      // Each fragment gets a Lazy over the unscoped devices presenter.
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
   *
   * The smart-home scope wires the presenters, routers and navigator holders of the smart-home
   * screens, and it hands out factories for the scenes, automations, schedules and
   * cloud-recordings subcomponents. Its provider fields are not final and are filled after
   * construction. A child component must only be created once they are set, because children
   * read them in their own initialize.
   */
  private static final class SmartHomeComponentImpl implements SmartHomeComponent {
    /**
     * Unscoped provider. The automations presenter reads the router, macros and analytics events.
     */
    private Provider<AllAutomationsPresenter> allAutomationsPresenterProvider;
    private Provider<AllScenesPresenter> allScenesPresenterProvider;
    private Provider<AllSchedulesPresenter> allSchedulesPresenterProvider;
    private Provider<zenlavo.com.smarthomeapp.screen.smarthome.flow.bottom_bar.BottomNavigationPresenter> bottomNavigationPresenterProvider;
    private Provider<CreateRoomPresenter> createRoomPresenterProvider;
    private Provider<DeviceConfigurationPresenter> deviceConfigurationPresenterProvider;
    private Provider<DevicesPresenter> devicesPresenterProvider;
    private Provider<EditDevicePresenter> editDevicePresenterProvider;
    private Provider<FullScreenCameraPresenter> fullScreenCameraPresenterProvider;
    /**
     * Holder for the bottom navigation fragment.
     */
    private Provider<NavigatorHolder> provideNavigatorHolderBottomNavigationProvider;
    /**
     * Holder for the smart-home flow fragment.
     */
    private Provider<NavigatorHolder> provideNavigatorHolderSmartHomeProvider;
    /**
     * Memoized SmartHomeRouter over the navigation flow router. The scenes, automations,
     * schedules, camera settings, include/exclude, home and cloud recordings children all wrap it.
     */
    private Provider<SmartHomeRouter> provideSmartHomeRouterProvider;
    private Provider<SelectActionPresenter> selectActionPresenterProvider;
    private Provider<SmartHomeFlowPresenter> smartHomeFlowPresenterProvider;
    /**
    * A self reference handed to the child factories. Components built from them share this
    * instance's memoized router and holders.
     *
     * This self-reference is handed to child component factories so they can reach this
     * component's providers, such as provideSmartHomeRouterProvider.
     */
    private final SmartHomeComponentImpl smartHomeComponentImpl = this;
    /**
     * Root reference read in initialize and passed to every child factory.
     */
    private final AppComponentImpl appComponentImpl;
    /**
     * The main parent is read here only for the camera call listener of the full-screen camera
     * presenter.
     */
    private final MainComponentImpl mainComponentImpl;
    private final GatewayComponentImpl gatewayComponentImpl;
    private final NavigationComponentImpl navigationComponentImpl;

    /**
     * Parents are stored before initialize, because initialize reads them.
     */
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
     * The router is assigned inside the first statement. Every later line here captures it, so
     * that statement must stay first.
     */
    private void initialize(SmartHomeModule module) {
      // The flow presenter takes the router, the drawer controller, the restrictions manager and
      // the navigation flow router.
      smartHomeFlowPresenterProvider = SmartHomeFlowPresenter_Factory.create(provideSmartHomeRouterProvider = DoubleCheck.provider(SmartHomeModule_ProvideSmartHomeRouterFactory.create(module,
          navigationComponentImpl.provideFlowRouterProvider)),
          navigationComponentImpl.provideNavigationDrawerControllerProvider,
          gatewayComponentImpl.provideGatewayParamsUpdaterProvider,
          navigationComponentImpl.provideFlowRouterProvider);
      // Memoized holder, read by the smart-home flow fragment.
      provideNavigatorHolderSmartHomeProvider = DoubleCheck.provider(SmartHomeModule_ProvideNavigatorHolderSmartHomeFactory.create(module));
      // The bottom navigation presenter also reads the Gateway, unlike the energy and parental
      // variants.
      bottomNavigationPresenterProvider = zenlavo.com.smarthomeapp.screen.smarthome.flow.bottom_bar.BottomNavigationPresenter_Factory.create(navigationComponentImpl.provideNavigationDrawerControllerProvider,
          provideSmartHomeRouterProvider, gatewayComponentImpl.provideGatewayProvider,
          appComponentImpl.provideNetworkReachabilityListenerProvider);
      // Memoized bottom navigation holder.
      provideNavigatorHolderBottomNavigationProvider = DoubleCheck.provider(SmartHomeModule_ProvideNavigatorHolderBottomNavigationFactory.create(module));
      // The devices presenter takes the camera manager, dispatcher, devices, Gateway and router.
      devicesPresenterProvider = DevicesPresenter_Factory.create(gatewayComponentImpl.provideCameraManagerProvider,
          gatewayComponentImpl.provideCameraDispatcherProvider, gatewayComponentImpl.provideDevicesProvider,
          gatewayComponentImpl.provideGatewayProvider, provideSmartHomeRouterProvider);
      // The all-scenes presenter takes the router, scenes, analytics events and Prefs.
      allScenesPresenterProvider = AllScenesPresenter_Factory.create(provideSmartHomeRouterProvider,
          gatewayComponentImpl.provideScenesProvider, appComponentImpl.provideFirebaseAutomatorEventsProvider,
          appComponentImpl.providePrefsProvider);
      // The all-automations presenter takes the router, macros and analytics events.
      allAutomationsPresenterProvider = AllAutomationsPresenter_Factory.create(provideSmartHomeRouterProvider,
          gatewayComponentImpl.provideMacrosProvider, appComponentImpl.provideFirebaseAutomatorEventsProvider);
      // This presenter receives two router objects: this component's SmartHomeRouter and the
      // gateway's IRouter.
      allSchedulesPresenterProvider = AllSchedulesPresenter_Factory.create(provideSmartHomeRouterProvider,
          gatewayComponentImpl.provideScheduleProvider, gatewayComponentImpl.provideSmartHomeRouterProvider,
          appComponentImpl.provideResourceProvider, appComponentImpl.provideFirebaseAutomatorEventsProvider);
      // Device configuration presenter built from resources, devices and the router.
      deviceConfigurationPresenterProvider = DeviceConfigurationPresenter_Factory.create(appComponentImpl.provideResourceProvider,
          gatewayComponentImpl.provideDevicesProvider, provideSmartHomeRouterProvider);
      // Edit-device presenter built from rooms, devices and the router.
      editDevicePresenterProvider = EditDevicePresenter_Factory.create(gatewayComponentImpl.provideRoomsProvider,
          gatewayComponentImpl.provideDevicesProvider, provideSmartHomeRouterProvider);
      // The full-screen camera presenter takes six inputs, including the main component's memoized
      // camera call listener.
      fullScreenCameraPresenterProvider = FullScreenCameraPresenter_Factory.create(provideSmartHomeRouterProvider,
          gatewayComponentImpl.provideCameraManagerProvider, appComponentImpl.provideResourceProvider,
          gatewayComponentImpl.withGatewayParamsProvider, gatewayComponentImpl.provideDevicesProvider,
          mainComponentImpl.provideCameraCallListenerProvider);
      // Select-action presenter with the router as its only input.
      selectActionPresenterProvider = SelectActionPresenter_Factory.create(provideSmartHomeRouterProvider);
      // Create-room presenter built from the Gateway and the router.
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

    @Override
    public IncludeExcludeComponent.Factory plusIncludeExcludeComponent() {
      // Each call returns a new factory. The include/exclude components it creates wrap this
      // component's router.
      return new IncludeExcludeComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, smartHomeComponentImpl);
    }

    @Override
    public HomeComponent.Factory plusHomeComponent() {
      // Home components built from this factory wrap this component's router in a router of their
      // own.
      return new HomeComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, smartHomeComponentImpl);
    }

    @Override
    public CameraSettingsComponent.Factory plusCameraSettingsComponent() {
      // The factory requires a non-null device id at create time.
      return new CameraSettingsComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, smartHomeComponentImpl);
    }

    @Override
    public ScenesComponent.Factory plusScenesComponent() {
      // Scenes components wrap this component's router.
      return new ScenesComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl, smartHomeComponentImpl);
    }

    @Override
    public AutomationsComponent.Factory plusAutomationsComponent() {
      // Automations components wrap this component's router.
      return new AutomationsComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl, smartHomeComponentImpl);
    }

    @Override
    public SchedulesComponent.Factory plusSchedulesComponent() {
      // Schedules components wrap this component's router.
      return new SchedulesComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl, smartHomeComponentImpl);
    }

    @Override
    public CameraCloudRecordingsComponent.Factory plusCameraCloudRecordingsComponentFactory() {
      // The factory requires a non-null string at create time, which becomes the camera id.
      return new CameraCloudRecordingsComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl, smartHomeComponentImpl);
    }

    private SmartHomeFlowFragment injectSmartHomeFlowFragment(SmartHomeFlowFragment instance) {
      // The presenter is lazy, while the holder on the next line is fetched at once.
      SmartHomeFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(smartHomeFlowPresenterProvider));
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
      // The camera manager is delivered directly from the gateway's memoized provider, so this
      // fragment and its presenter hold one manager.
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
      // The same shared camera manager, injected before the lazy presenter.
      FullScreenCameraFragment_MembersInjector.injectCameraManager(instance, (VStarCameraManager) gatewayComponentImpl.provideCameraManagerProvider.get());
      FullScreenCameraFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(fullScreenCameraPresenterProvider));
      return instance;
    }

    private CameraCloudVideoPlayerFragment injectCameraCloudVideoPlayerFragment(CameraCloudVideoPlayerFragment instance) {
      // This fragment receives the memoized router object itself, not a presenter.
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
   *
   * One navigator holder and one router exist per instance of this component, shared by every
   * fragment it injects. Presenters are built fresh for each fragment.
   */
  private static final class AutomationsComponentImpl implements AutomationsComponent {
    /**
     * Memoized router over the smart-home router, assigned inline in initialize.
     */
    private Provider<AutomationsRouter> provideAutomationsRouterProvider;
    private Provider<EditCreateAutomationPresenter> editCreateAutomationPresenterProvider;
    private Provider<NavigatorHolder> provideNavigatorHolderProvider;
    private Provider<AutomationsFlowPresenter> automationsFlowPresenterProvider;
    private final AutomationsComponentImpl automationsComponentImpl = this;
    /**
     * Root reference, read for the analytics events provider.
     */
    private final AppComponentImpl appComponentImpl;
    private final MainComponentImpl mainComponentImpl;
    private final GatewayComponentImpl gatewayComponentImpl;
    private final NavigationComponentImpl navigationComponentImpl;
    /**
     * Parent whose router provider this component's router wraps.
     */
    private final SmartHomeComponentImpl smartHomeComponentImpl;

    /**
     * Parents are stored before initialize, which reads the smart-home parent's router.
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

    @SuppressWarnings("unchecked")
    private void initialize(final AutomationsModule automationsModule) {
      // Memoized holder, read only by the automations flow fragment.
      this.provideNavigatorHolderProvider = DoubleCheck.provider(AutomationsModule_ProvideNavigatorHolderFactory.create(automationsModule));
      // The router is assigned inline here, so the flow presenter receives the memoized provider.
      this.automationsFlowPresenterProvider = AutomationsFlowPresenter_Factory.create(provideAutomationsRouterProvider = DoubleCheck.provider(AutomationsModule_ProvideAutomationsRouterFactory.create(automationsModule, smartHomeComponentImpl.provideSmartHomeRouterProvider)));
      // The edit presenter takes macros, analytics events and the router.
      this.editCreateAutomationPresenterProvider = EditCreateAutomationPresenter_Factory.create(gatewayComponentImpl.provideMacrosProvider, appComponentImpl.provideFirebaseAutomatorEventsProvider, provideAutomationsRouterProvider);
    }

    @Override
    public void inject(AutomationsFlowFragment automationsFlowFragment) {
      injectAutomationsFlowFragment(automationsFlowFragment);
    }

    @Override
    public void inject(EditCreateAutomationFragment editCreateAutomationFragment) {
      injectEditCreateAutomationFragment(editCreateAutomationFragment);
    }

    private AutomationsFlowFragment injectAutomationsFlowFragment(
        AutomationsFlowFragment instance) {
      // The holder is memoized, so one holder serves every injection here.
      AutomationsFlowFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      AutomationsFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(automationsFlowPresenterProvider));
      return instance;
    }

    private EditCreateAutomationFragment injectEditCreateAutomationFragment(
        EditCreateAutomationFragment instance) {
      EditCreateAutomationFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(editCreateAutomationPresenterProvider));
      return instance;
    }
  }

  // Schedules scope under smart home. It memoizes one holder and one SchedulesRouter over the
  // smart-home router.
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
      initialize(schedulesModule);
    }

    /**
     * The router is assigned inline in the flow presenter line, so the edit presenter line must
     * stay after it.
     */
    private void initialize(SchedulesModule schedulesModule) {
      // Memoized holder, read only by the flow fragment.
      provideNavigatorHolderProvider = DoubleCheck.provider(SchedulesModule_ProvideNavigatorHolderFactory.create(schedulesModule));
      // The router wraps the smart-home parent's router and is memoized.
      schedulesFlowPresenterProvider = SchedulesFlowPresenter_Factory.create(provideSchedulesRouterProvider = DoubleCheck.provider(SchedulesModule_ProvideSchedulesRouterFactory.create(schedulesModule, smartHomeComponentImpl.provideSmartHomeRouterProvider)));
      // The edit presenter takes the schedule provider, analytics events and the router.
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

    private SchedulesFlowFragment injectSchedulesFlowFragment(SchedulesFlowFragment instance) {
      // The holder is memoized per schedules component.
      SchedulesFlowFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      SchedulesFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(schedulesFlowPresenterProvider));
      return instance;
    }

    private EditCreateScheduleFragment injectEditCreateScheduleFragment(EditCreateScheduleFragment instance) {
      EditCreateScheduleFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(editCreateSchedulePresenterProvider));
      return instance;
    }
  }

  // Cloud-recordings scope for one camera id. It memoizes nothing and binds the id as a fixed
  // instance.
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
      initialize(cameraId);
    }

    /**
     * The id must be wrapped before the presenter line, which captures it.
     */
    private void initialize(String cameraId) {
      // InstanceFactory returns this exact id, so each presenter created here works on the same
      // camera.
      cameraIdProvider = InstanceFactory.create(cameraId);
      // The presenter takes the camera events interactor, events, the smart-home router, the id
      // and the download manager.
      cameraCloudRecordingsPresenterProvider = CameraCloudRecordingsPresenter_Factory.create(appComponentImpl.provideGetCameraEventsInteractorProvider, gatewayComponentImpl.provideEventsProvider, smartHomeComponentImpl.provideSmartHomeRouterProvider, cameraIdProvider, appComponentImpl.provideDownloadManagerProvider);
    }

    @Override
    public void inject(CameraCloudRecordingsFragment cameraCloudRecordingsFragment) {
      injectCameraCloudRecordingsFragment(cameraCloudRecordingsFragment);
    }

    private CameraCloudRecordingsFragment injectCameraCloudRecordingsFragment(CameraCloudRecordingsFragment instance) {
      // Each fragment gets a Lazy over the unscoped presenter.
      CameraCloudRecordingsFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(cameraCloudRecordingsPresenterProvider));
      return instance;
    }
  }

  // Scenes scope under smart home. It memoizes one holder and one ScenesRouter, the latter stored
  // in a field named provideGatewayScreenRouterProvider.
  private static final class ScenesComponentImpl implements ScenesComponent {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    private final ScenesComponentImpl scenesComponentImpl = this;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private Provider<ScenesFlowPresenter> scenesFlowPresenterProvider;

    /**
     * Holds a ScenesRouter despite its name. It is assigned inline in initialize.
     */
    private Provider<ScenesRouter> provideGatewayScreenRouterProvider;

    private Provider<EditCreateScenePresenter> editCreateScenePresenterProvider;

    private ScenesComponentImpl(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl,
        SmartHomeComponentImpl smartHomeComponentImpl, ScenesModule scenesModule) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
      initialize(scenesModule);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScenesModule scenesModule) {
      // Memoized holder, read by the scenes flow fragment.
      this.provideNavigatorHolderProvider = DoubleCheck.provider(ScenesModule_ProvideNavigatorHolderFactory.create(scenesModule));
      // The router wraps the smart-home router and is memoized.
      this.scenesFlowPresenterProvider = ScenesFlowPresenter_Factory.create(provideGatewayScreenRouterProvider = DoubleCheck.provider(ScenesModule_ProvideGatewayScreenRouterFactory.create(scenesModule, smartHomeComponentImpl.provideSmartHomeRouterProvider)));
      // The edit presenter takes scenes, analytics events and the router.
      this.editCreateScenePresenterProvider = EditCreateScenePresenter_Factory.create(gatewayComponentImpl.provideScenesProvider, appComponentImpl.provideFirebaseAutomatorEventsProvider, provideGatewayScreenRouterProvider);
    }

    @Override
    public void inject(ScenesFlowFragment scenesFlowFragment) {
      injectScenesFlowFragment(scenesFlowFragment);
    }

    @Override
    public void inject(EditCreateSceneFragment editCreateSceneFragment) {
      injectEditCreateSceneFragment(editCreateSceneFragment);
    }

    private ScenesFlowFragment injectScenesFlowFragment(ScenesFlowFragment instance) {
      // The holder is memoized per scenes component.
      ScenesFlowFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      ScenesFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(scenesFlowPresenterProvider));
      return instance;
    }

    private EditCreateSceneFragment injectEditCreateSceneFragment(EditCreateSceneFragment instance) {
      EditCreateSceneFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(editCreateScenePresenterProvider));
      return instance;
    }
  }

  // Camera-settings scope for one device id. It memoizes one holder and one CameraSettingsRouter,
  // and binds the id for all its presenters.
  private static final class CameraSettingsComponentImpl implements CameraSettingsComponent {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    /**
     * Kept as a plain field because the SD record list fragment receives the raw id, not a
     * provider.
     */
    private final String deviceId;

    private final CameraSettingsComponentImpl cameraSettingsComponentImpl = this;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private Provider<CameraSettingsFlowPresenter> cameraSettingsFlowPresenterProvider;

    private Provider<CameraSettingsRouter> provideCameraSettingsRouterProvider;

    /**
     * InstanceFactory over the id. Six presenters here capture it.
     */
    private Provider<String> deviceIdProvider;

    private Provider<CameraSettingsListPresenter> cameraSettingsListPresenterProvider;

    private Provider<ChangeCameraPasswordPresenter> changeCameraPasswordPresenterProvider;

    private Provider<ChangeCameraWifiPresenter> changeCameraWifiPresenterProvider;

    private Provider<CameraDateTimeSettingsPresenter> cameraDateTimeSettingsPresenterProvider;

    private Provider<CameraSdRecordPresenter> cameraSdRecordPresenterProvider;

    private Provider<CameraSdRecordPlaybackPresenter> cameraSdRecordPlaybackPresenterProvider;

    private CameraSettingsComponentImpl(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl,
        SmartHomeComponentImpl smartHomeComponentImpl,
        CameraSettingsModule cameraSettingsModule, String deviceId) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
      this.deviceId = deviceId;
      initialize(cameraSettingsModule, deviceId);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CameraSettingsModule cameraSettingsModule, final String deviceId) {
      // Memoized holder, read only by the flow fragment.
      this.provideNavigatorHolderProvider = DoubleCheck.provider(CameraSettingsModule_ProvideNavigatorHolderFactory.create(cameraSettingsModule));
      // The router wraps the smart-home router and is assigned inline here.
      this.cameraSettingsFlowPresenterProvider = CameraSettingsFlowPresenter_Factory.create(provideCameraSettingsRouterProvider = DoubleCheck.provider(CameraSettingsModule_ProvideCameraSettingsRouterFactory.create(cameraSettingsModule, smartHomeComponentImpl.provideSmartHomeRouterProvider)));
      // Wrapped before any presenter line, since all six capture it.
      this.deviceIdProvider = InstanceFactory.create(deviceId);
      // The list presenter takes devices, the id, the camera manager, resources, the router and
      // gateway params.
      this.cameraSettingsListPresenterProvider = CameraSettingsListPresenter_Factory.create(gatewayComponentImpl.provideDevicesProvider, deviceIdProvider, gatewayComponentImpl.provideCameraManagerProvider, appComponentImpl.provideResourceProvider, provideCameraSettingsRouterProvider, gatewayComponentImpl.withGatewayParamsProvider);
      // The password presenter takes the same kinds of inputs as the list presenter, minus gateway
      // params.
      this.changeCameraPasswordPresenterProvider = ChangeCameraPasswordPresenter_Factory.create(gatewayComponentImpl.provideDevicesProvider, deviceIdProvider, gatewayComponentImpl.provideCameraManagerProvider, appComponentImpl.provideResourceProvider, provideCameraSettingsRouterProvider);
      // The Wi-Fi presenter takes the id, camera manager, resources, router and the camera
      // dispatcher.
      this.changeCameraWifiPresenterProvider = ChangeCameraWifiPresenter_Factory.create(deviceIdProvider, gatewayComponentImpl.provideCameraManagerProvider, appComponentImpl.provideResourceProvider, provideCameraSettingsRouterProvider, gatewayComponentImpl.provideCameraDispatcherProvider);
      // Same five inputs as the Wi-Fi presenter.
      this.cameraDateTimeSettingsPresenterProvider = CameraDateTimeSettingsPresenter_Factory.create(deviceIdProvider, gatewayComponentImpl.provideCameraManagerProvider, appComponentImpl.provideResourceProvider, provideCameraSettingsRouterProvider, gatewayComponentImpl.provideCameraDispatcherProvider);
      // The SD record presenter takes the id, router and camera manager.
      this.cameraSdRecordPresenterProvider = CameraSdRecordPresenter_Factory.create(deviceIdProvider, provideCameraSettingsRouterProvider, gatewayComponentImpl.provideCameraManagerProvider);
      // The playback presenter takes only the id and the router.
      this.cameraSdRecordPlaybackPresenterProvider = CameraSdRecordPlaybackPresenter_Factory.create(deviceIdProvider, provideCameraSettingsRouterProvider);
    }

    @Override
    public void inject(CameraSettingsFlowFragment cameraSettingsFlowFragment) {
      injectCameraSettingsFlowFragment(cameraSettingsFlowFragment);
    }

    @Override
    public void inject(CameraSettingsListFragment cameraSettingsListFragment) {
      injectCameraSettingsListFragment(cameraSettingsListFragment);
    }

    @Override
    public void inject(ChangeCameraPasswordFragment changeCameraPasswordFragment) {
      injectChangeCameraPasswordFragment(changeCameraPasswordFragment);
    }

    @Override
    public void inject(ChangeCameraWifiNetworkFragment changeCameraWifiNetworkFragment) {
      injectChangeCameraWifiNetworkFragment(changeCameraWifiNetworkFragment);
    }

    @Override
    public void inject(CameraCameraDateTimeSettingsFragment cameraCameraDateTimeSettingsFragment) {
      injectCameraCameraDateTimeSettingsFragment(cameraCameraDateTimeSettingsFragment);
    }

    @Override
    public void inject(CameraSdRecordListFragment cameraSdRecordListFragment) {
      injectCameraSdRecordListFragment(cameraSdRecordListFragment);
    }

    @Override
    public void inject(CameraSdRecordPlaybackFragment cameraSdRecordPlaybackFragment) {
      injectCameraSdRecordPlaybackFragment(cameraSdRecordPlaybackFragment);
    }

    private CameraSettingsFlowFragment injectCameraSettingsFlowFragment(
        CameraSettingsFlowFragment instance) {
      // The holder is memoized per camera-settings component.
      CameraSettingsFlowFragment_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      CameraSettingsFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(cameraSettingsFlowPresenterProvider));
      return instance;
    }

    private CameraSettingsListFragment injectCameraSettingsListFragment(
        CameraSettingsListFragment instance) {
      CameraSettingsListFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(cameraSettingsListPresenterProvider));
      return instance;
    }

    private ChangeCameraPasswordFragment injectChangeCameraPasswordFragment(
        ChangeCameraPasswordFragment instance) {
      ChangeCameraPasswordFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(changeCameraPasswordPresenterProvider));
      return instance;
    }

    private ChangeCameraWifiNetworkFragment injectChangeCameraWifiNetworkFragment(
        ChangeCameraWifiNetworkFragment instance) {
      ChangeCameraWifiNetworkFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(changeCameraWifiPresenterProvider));
      return instance;
    }

    private CameraCameraDateTimeSettingsFragment injectCameraCameraDateTimeSettingsFragment(
        CameraCameraDateTimeSettingsFragment instance) {
      CameraCameraDateTimeSettingsFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(cameraDateTimeSettingsPresenterProvider));
      return instance;
    }

    private CameraSdRecordListFragment injectCameraSdRecordListFragment(
        CameraSdRecordListFragment instance) {
      // The raw device id is injected directly, the same string the presenters receive through the
      // id provider.
      CameraSdRecordListFragment_MembersInjector.injectDeviceId(instance, deviceId);
      CameraSdRecordListFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(cameraSdRecordPresenterProvider));
      return instance;
    }

    private CameraSdRecordPlaybackFragment injectCameraSdRecordPlaybackFragment(
        CameraSdRecordPlaybackFragment instance) {
      CameraSdRecordPlaybackFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(cameraSdRecordPlaybackPresenterProvider));
      return instance;
    }
  }
  // Home scope under smart home. Its router provider is unscoped, and its navigator holder comes
  // from a direct module call on each injection.
  private static final class HomeComponentImpl implements HomeComponent {
    private final HomeComponentImpl homeComponentImpl = this;

    private Provider<HomePresenter> homePresenterProvider;

    private Provider<HomeFlowPresenter> homeFlowPresenterProvider;

    private Provider<HomeScreenRouter> provideHomeScreenRouterProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    /**
     * Kept because injectHomeFlowFragment calls the module's navigator-holder method at injection
     * time.
     */
    private final HomeModule homeModule;

    private HomeComponentImpl(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl,
        SmartHomeComponentImpl smartHomeComponentImpl, HomeModule homeModule) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
      this.homeModule = homeModule;
      initialize(homeModule);
    }

    private void initialize(final HomeModule homeModule) {
      // Unscoped: every get asks the module for a new HomeScreenRouter over the smart-home router.
      // Both presenters capture this provider.
      this.provideHomeScreenRouterProvider = HomeModule_ProvideHomeScreenRouterFactory.create(homeModule, smartHomeComponentImpl.provideSmartHomeRouterProvider);
      // Flow presenter with the home router as its only input.
      this.homeFlowPresenterProvider = HomeFlowPresenter_Factory.create(provideHomeScreenRouterProvider);
      // The home presenter takes eight inputs: the camera manager, dispatcher, rooms, devices,
      // Gateway, energy usage, resources and home router.
      this.homePresenterProvider = HomePresenter_Factory.create(gatewayComponentImpl.provideCameraManagerProvider, gatewayComponentImpl.provideCameraDispatcherProvider, gatewayComponentImpl.provideRoomsProvider, gatewayComponentImpl.provideDevicesProvider, gatewayComponentImpl.provideGatewayProvider, gatewayComponentImpl.energyUsageProvider, appComponentImpl.provideResourceProvider, provideHomeScreenRouterProvider);
    }

    @Override
    public void inject(HomeFlowFragment fragment) {
      injectHomeFlowFragment(fragment);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFlowFragment injectHomeFlowFragment(HomeFlowFragment instance) {
      // The module method is called directly for each injection, so no holder is memoized here.
      HomeFlowFragment_MembersInjector.injectNavigatorHolder(instance, HomeModule_ProvideNavigatorHolderFactory.provideNavigatorHolder(homeModule));
      HomeFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(homeFlowPresenterProvider));
      return instance;
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(homePresenterProvider));
      // The camera manager comes from the gateway's memoized provider, so it is shared with the
      // home presenter.
      HomeFragment_MembersInjector.injectCameraManager(instance, gatewayComponentImpl.provideCameraManagerProvider.get());
      return instance;
    }
  }

  // Include/exclude scope under smart home. It memoizes one holder and one IncludeExcludeRouter
  // per instance, and its camera-wizard children wrap that router.
  private static final class IncludeExcludeComponentImpl implements IncludeExcludeComponent {
    private Provider<NavigatorHolder> providerNavigatorHolderProvider;

    /**
     * Memoized router. The camera-wizard child's router wraps it.
     */
    private Provider<IncludeExcludeRouter> provideIncludeExcludeRouterProvider;

    private Provider<IncludeExcludePresenter> includeExcludePresenterProvider;

    private Provider<ExcludeZvawePresenter> excludeZvawePresenterProvider;

    private Provider<ExcludeZigbeePresenter> excludeZigbeePresenterProvider;

    private Provider<SelectDeviceTypePresenter> selectDeviceTypePresenterProvider;

    private Provider<IncludeZwavePresenter> includeZwavePresenterProvider;

    private Provider<IncludeZigbeePresenter> includeZigbeePresenterProvider;

    private Provider<SmartIncludePresenter> smartIncludePresenterProvider;

    private Provider<IncludeCameraPresenter> includeCameraPresenterProvider;

    private Provider<AssignRoomPresenter> assignRoomPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    private final IncludeExcludeComponentImpl includeExcludeComponentImpl = this;

    private IncludeExcludeComponentImpl(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl,
        SmartHomeComponentImpl smartHomeComponentImpl, IncludeExcludeModule includeExcludeModule) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
      initialize(includeExcludeModule);
    }

    private void initialize(final IncludeExcludeModule includeExcludeModule) {
      // Memoized holder, read by the include/exclude flow fragment.
      this.providerNavigatorHolderProvider = DoubleCheck.provider(IncludeExcludeModule_ProviderNavigatorHolderFactory.create(includeExcludeModule));
      // The router wraps the smart-home router. It must precede every presenter line.
      this.provideIncludeExcludeRouterProvider = DoubleCheck.provider(IncludeExcludeModule_ProvideIncludeExcludeRouterFactory.create(includeExcludeModule, smartHomeComponentImpl.provideSmartHomeRouterProvider));
      // Flow presenter with the router as its only input.
      this.includeExcludePresenterProvider = IncludeExcludePresenter_Factory.create(provideIncludeExcludeRouterProvider);
      // Z-Wave exclude presenter built from the Gateway and the router.
      this.excludeZvawePresenterProvider = ExcludeZvawePresenter_Factory.create(gatewayComponentImpl.provideGatewayProvider, provideIncludeExcludeRouterProvider);
      // Zigbee exclude presenter built from resources, devices, the Gateway and the router.
      this.excludeZigbeePresenterProvider = ExcludeZigbeePresenter_Factory.create(appComponentImpl.provideResourceProvider, gatewayComponentImpl.provideDevicesProvider, gatewayComponentImpl.provideGatewayProvider, provideIncludeExcludeRouterProvider);
      // Device type presenter built from the Gateway and the router.
      this.selectDeviceTypePresenterProvider = SelectDeviceTypePresenter_Factory.create(gatewayComponentImpl.provideGatewayProvider, provideIncludeExcludeRouterProvider);
      // Z-Wave include presenter built from the Gateway, devices and the router.
      this.includeZwavePresenterProvider = IncludeZwavePresenter_Factory.create(gatewayComponentImpl.provideGatewayProvider, gatewayComponentImpl.provideDevicesProvider, provideIncludeExcludeRouterProvider);
      // Zigbee include takes the same three inputs as Z-Wave include.
      this.includeZigbeePresenterProvider = IncludeZigbeePresenter_Factory.create(gatewayComponentImpl.provideGatewayProvider, gatewayComponentImpl.provideDevicesProvider, provideIncludeExcludeRouterProvider);
      // Smart include presenter built from resources, the Gateway and the router.
      this.smartIncludePresenterProvider = SmartIncludePresenter_Factory.create(appComponentImpl.provideResourceProvider, gatewayComponentImpl.provideGatewayProvider, provideIncludeExcludeRouterProvider);
      // Camera include presenter built from the Gateway and the router.
      this.includeCameraPresenterProvider = IncludeCameraPresenter_Factory.create(gatewayComponentImpl.provideGatewayProvider, provideIncludeExcludeRouterProvider);
      // Assign-room presenter built from rooms, devices and the router.
      this.assignRoomPresenterProvider = AssignRoomPresenter_Factory.create(gatewayComponentImpl.provideRoomsProvider, gatewayComponentImpl.provideDevicesProvider, provideIncludeExcludeRouterProvider);
    }

    @Override
    public void inject(IncludeExcludeFlowFragment fragment) {
      injectIncludeExcludeFlowFragment(fragment);
    }

    @Override
    public void inject(ExcludeZwaveFragment fragment) {
      injectExcludeZwaveFragment(fragment);
    }

    @Override
    public void inject(ExcludeZigbeeFragment fragment) {
      injectExcludeZigbeeFragment(fragment);
    }

    @Override
    public void inject(SelectDeviceTypeFragment fragment) {
      injectSelectDeviceTypeFragment(fragment);
    }

    @Override
    public void inject(IncludeZwaveFragment fragment) {
      injectIncludeZwaveFragment(fragment);
    }

    @Override
    public void inject(IncludeZigbeeFragment fragment) {
      injectIncludeZigbeeFragment(fragment);
    }

    @Override
    public void inject(SmartIncludeFragment fragment) {
      injectSmartIncludeFragment(fragment);
    }

    @Override
    public void inject(IncludeCameraFragment fragment) {
      injectIncludeCameraFragment(fragment);
    }

    @Override
    public void inject(AssignRoomFragment fragment) {
      injectAssignRoomFragment(fragment);
    }

    @Override
    public CameraWizardComponent.Factory plusCameraWizardComponent() {
      // Passes this instance as the sixth parent, so wizard components read this router provider.
      return new CameraWizardComponentFactory(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl, smartHomeComponentImpl, includeExcludeComponentImpl);
    }

    private IncludeExcludeFlowFragment injectIncludeExcludeFlowFragment(
        IncludeExcludeFlowFragment instance) {
      // The holder is memoized per include/exclude component.
      IncludeExcludeFlowFragment_MembersInjector.injectNavigatorHolder(instance, providerNavigatorHolderProvider.get());
      IncludeExcludeFlowFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(includeExcludePresenterProvider));
      return instance;
    }

    private ExcludeZwaveFragment injectExcludeZwaveFragment(
        ExcludeZwaveFragment instance) {
      ExcludeZwaveFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(excludeZvawePresenterProvider));
      return instance;
    }

    private ExcludeZigbeeFragment injectExcludeZigbeeFragment(
        ExcludeZigbeeFragment instance) {
      ExcludeZigbeeFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(excludeZigbeePresenterProvider));
      return instance;
    }

    private SelectDeviceTypeFragment injectSelectDeviceTypeFragment(
        SelectDeviceTypeFragment instance) {
      SelectDeviceTypeFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(selectDeviceTypePresenterProvider));
      return instance;
    }

    private IncludeZwaveFragment injectIncludeZwaveFragment(IncludeZwaveFragment instance) {
      IncludeZwaveFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(includeZwavePresenterProvider));
      return instance;
    }

    private IncludeZigbeeFragment injectIncludeZigbeeFragment(
        IncludeZigbeeFragment instance) {
      IncludeZigbeeFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(includeZigbeePresenterProvider));
      return instance;
    }

    private SmartIncludeFragment injectSmartIncludeFragment(SmartIncludeFragment instance) {
      SmartIncludeFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(smartIncludePresenterProvider));
      return instance;
    }

    private IncludeCameraFragment injectIncludeCameraFragment(IncludeCameraFragment instance) {
      IncludeCameraFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(includeCameraPresenterProvider));
      return instance;
    }

    private AssignRoomFragment injectAssignRoomFragment(AssignRoomFragment instance) {
      AssignRoomFragment_MembersInjector.injectPresenterProvider(instance, DoubleCheck.lazy(assignRoomPresenterProvider));
      return instance;
    }
  }

  // Camera-wizard scope under include/exclude. It memoizes a holder, a router, a ConfigModel and
  // Wi-Fi utilities, so the wizard screens built by one instance share one ConfigModel.
  private static final class CameraWizardComponentImpl implements CameraWizardComponent {
    private Provider<NavigatorHolder> provideNavigationHolderProvider;

    private Provider<CameraWizardRouter> provideCameraWizardRouterProvider;

    private Provider<CameraIncludeWizardFlowPresenter> cameraIncludeWizardFlowPresenterProvider;

    private Provider<WifiManagerUtils> provideWifiManagerUtilsProvider;

    /**
     * Memoized ConfigModel, read by the flow, connection, wireless and configure presenters and by
     * both interactors, so they all work on the same model object.
     */
    private Provider<ConfigModel> provideConfigModelProvider;

    private Provider<CameraQrScannerPresenter> cameraQrScannerPresenterProvider;

    /**
     * Unscoped QR interactor built from the ConfigModel and the Gateway.
     */
    private Provider<QrScannerInteractor> qrScannerInteractorProvider;

    private Provider<CameraSetupErrorPresenter> cameraSetupErrorPresenterProvider;

    private Provider<CameraSetupGuidePresenter> cameraSetupGuidePresenterProvider;

    private Provider<ConnectionConfigPresenter> connectionConfigPresenterProvider;

    /**
     * Unscoped configure interactor built from the ConfigModel, Gateway and camera manager.
     */
    private Provider<ConfigureInteractor> configureInteractorProvider;

    private Provider<ConfigureCameraPresenter> configureCameraPresenterProvider;

    private Provider<WifiScannerPresenter> wifiScannerPresenterProvider;

    private Provider<WirelessConnectionConfigPresenter> wirelessConnectionConfigPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    private final CameraWizardComponentImpl cameraWizardComponentImpl = this;

    /**
     * Parent whose router the wizard router wraps.
     */
    private final IncludeExcludeComponentImpl includeExcludeComponentImpl;

    /**
     * Takes six parent references and two modules, one module for the wizard data and one for
     * navigation.
     */
    private CameraWizardComponentImpl(
        AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl,
        GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl,
        SmartHomeComponentImpl smartHomeComponentImpl,
        IncludeExcludeComponentImpl includeExcludeComponentImpl,
        CameraWizardModule cameraWizardModule,
        CameraNavigationModule cameraNavigationModule) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
      this.includeExcludeComponentImpl = includeExcludeComponentImpl;

      initialize(cameraWizardModule, cameraNavigationModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final CameraWizardModule cameraWizardModule,
        final CameraNavigationModule cameraNavigationModule) {

      // Memoized holder from the navigation module.
      this.provideNavigationHolderProvider =
          DoubleCheck.provider(
              CameraNavigationModule_ProvideNavigationHolderFactory.create(cameraNavigationModule));
      // The wizard router wraps the include/exclude router. Every presenter here captures it, so
      // it must come first.
      this.provideCameraWizardRouterProvider =
          DoubleCheck.provider(
              CameraNavigationModule_ProvideCameraWizardRouterFactory.create(
                  cameraNavigationModule,
                  includeExcludeComponentImpl.provideIncludeExcludeRouterProvider));
      // Memoized so every screen and interactor of one wizard reads and writes the same
      // ConfigModel.
      this.provideConfigModelProvider =
          DoubleCheck.provider(CameraWizardModule_ProvideConfigModelFactory.create(cameraWizardModule));
      // The flow presenter takes the router and the ConfigModel.
      this.cameraIncludeWizardFlowPresenterProvider =
          CameraIncludeWizardFlowPresenter_Factory.create(
              provideCameraWizardRouterProvider, provideConfigModelProvider);
      // The connection presenter also receives the gateway's IRouter.
      this.connectionConfigPresenterProvider =
          ConnectionConfigPresenter_Factory.create(
              provideCameraWizardRouterProvider,
              appComponentImpl.provideResourceProvider,
              gatewayComponentImpl.provideSmartHomeRouterProvider,
              provideConfigModelProvider);
      // Wi-Fi utilities built from the Context and memoized. The wireless and scanner presenters
      // share it.
      this.provideWifiManagerUtilsProvider =
          DoubleCheck.provider(
              CameraWizardModule_ProvideWifiManagerUtilsFactory.create(
                  cameraWizardModule, appComponentImpl.contextProvider));
      // The wireless presenter takes the router, resources, the ConfigModel and Wi-Fi utilities.
      this.wirelessConnectionConfigPresenterProvider =
          WirelessConnectionConfigPresenter_Factory.create(
              provideCameraWizardRouterProvider,
              appComponentImpl.provideResourceProvider,
              provideConfigModelProvider,
              provideWifiManagerUtilsProvider);
      // The scanner presenter takes the router and Wi-Fi utilities.
      this.wifiScannerPresenterProvider =
          WifiScannerPresenter_Factory.create(
              provideCameraWizardRouterProvider, provideWifiManagerUtilsProvider);
      // The interactor must exist before the QR presenter line, which captures it.
      this.qrScannerInteractorProvider =
          QrScannerInteractor_Factory.create(
              provideConfigModelProvider, gatewayComponentImpl.provideGatewayProvider);
      // The QR presenter takes the router and the QR interactor.
      this.cameraQrScannerPresenterProvider =
          CameraQrScannerPresenter_Factory.create(
              provideCameraWizardRouterProvider, qrScannerInteractorProvider);
      // Error presenter with the router as its only input.
      this.cameraSetupErrorPresenterProvider =
          CameraSetupErrorPresenter_Factory.create(provideCameraWizardRouterProvider);
      // Guide presenter with the router as its only input.
      this.cameraSetupGuidePresenterProvider =
          CameraSetupGuidePresenter_Factory.create(provideCameraWizardRouterProvider);
      // Must come before the configure presenter line.
      this.configureInteractorProvider =
          ConfigureInteractor_Factory.create(
              provideConfigModelProvider,
              gatewayComponentImpl.provideGatewayProvider,
              gatewayComponentImpl.provideCameraManagerProvider);
      // The configure presenter takes the router, resources, the ConfigModel and the configure
      // interactor.
      this.configureCameraPresenterProvider =
          ConfigureCameraPresenter_Factory.create(
              provideCameraWizardRouterProvider,
              appComponentImpl.provideResourceProvider,
              provideConfigModelProvider,
              configureInteractorProvider);
    }

    @Override
    public void inject(CameraIncludeWizardFlowFragment cameraIncludeWizardFlowFragment) {
      injectCameraIncludeWizardFlowFragment(cameraIncludeWizardFlowFragment);
    }

    @Override
    public void inject(ConnectionConfigFragment connectionConfigFragment) {
      injectConnectionConfigFragment(connectionConfigFragment);
    }

    @Override
    public void inject(WirelessConnectionConfigFragment wirelessConnectionConfigFragment) {
      injectWirelessConnectionConfigFragment(wirelessConnectionConfigFragment);
    }

    @Override
    public void inject(WifiScannerFragment wifiScannerFragment) {
      injectWifiScannerFragment(wifiScannerFragment);
    }

    @Override
    public void inject(CameraQrScannerFragment cameraQrScannerFragment) {
      injectCameraQrScannerFragment(cameraQrScannerFragment);
    }

    @Override
    public void inject(CameraSetupErrorFragment cameraSetupErrorFragment) {
      injectCameraSetupErrorFragment(cameraSetupErrorFragment);
    }

    @Override
    public void inject(CameraSetupGuideFragment cameraSetupGuideFragment) {
      injectCameraSetupGuideFragment(cameraSetupGuideFragment);
    }

    @Override
    public void inject(ConfigureCameraFragment configureCameraFragment) {
      injectConfigureCameraFragment(configureCameraFragment);
    }

    private CameraIncludeWizardFlowFragment injectCameraIncludeWizardFlowFragment(
        CameraIncludeWizardFlowFragment instance) {
      // The holder is memoized, so one holder serves every injection of the flow fragment.
      CameraIncludeWizardFlowFragment_MembersInjector.injectNavigatorHolder(
          instance, provideNavigationHolderProvider.get());
      CameraIncludeWizardFlowFragment_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(cameraIncludeWizardFlowPresenterProvider));
      return instance;
    }

    private ConnectionConfigFragment injectConnectionConfigFragment(
        ConnectionConfigFragment instance) {
      // Each fragment gets a Lazy over its unscoped presenter, while the ConfigModel behind all
      // presenters stays shared.
      ConnectionConfigFragment_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(connectionConfigPresenterProvider));
      return instance;
    }

    private WirelessConnectionConfigFragment injectWirelessConnectionConfigFragment(
        WirelessConnectionConfigFragment instance) {
      WirelessConnectionConfigFragment_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(wirelessConnectionConfigPresenterProvider));
      return instance;
    }

    private WifiScannerFragment injectWifiScannerFragment(WifiScannerFragment instance) {
      WifiScannerFragment_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(wifiScannerPresenterProvider));
      return instance;
    }

    private CameraQrScannerFragment injectCameraQrScannerFragment(CameraQrScannerFragment instance) {
      CameraQrScannerFragment_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(cameraQrScannerPresenterProvider));
      return instance;
    }

    private CameraSetupErrorFragment injectCameraSetupErrorFragment(
        CameraSetupErrorFragment instance) {
      CameraSetupErrorFragment_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(cameraSetupErrorPresenterProvider));
      return instance;
    }

    private CameraSetupGuideFragment injectCameraSetupGuideFragment(
        CameraSetupGuideFragment instance) {
      CameraSetupGuideFragment_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(cameraSetupGuidePresenterProvider));
      return instance;
    }

    private ConfigureCameraFragment injectConfigureCameraFragment(
        ConfigureCameraFragment instance) {
      ConfigureCameraFragment_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(configureCameraPresenterProvider));
      return instance;
    }
  }

  /**
   * One instance per gateway setup flow. The Boolean passed at creation is fixed for the lifetime
   * of the instance.
   *
   * Subcomponent for the gateway setup flow. Module-provided objects are memoized per instance of
   * this class, so a new instance starts the flow with a new interactor, router and navigator
   * holder.
   */
  private static final class SetupGatewayComponentImpl implements SetupGatewayComponent {
    /**
     * Root reference, read for resources.
     */
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SetupGatewayComponentImpl setupGatewayComponentImpl = this;

    /**
     * Memoized router configuration with no inputs beyond its module.
     */
    private Provider<RouterConfiguration> provideRouterConfigurationProvider;

    /**
     * InstanceFactory over the Boolean given to the builder. The setup router is its only reader.
     */
    private Provider<Boolean> withProvider;

    /**
     * Memoized move interactor, shared by the setup, local admin, WAN and WLAN presenters.
     */
    private Provider<ISetupGatewayMoveInteractor> provideSetupGatewayMoveInteractorProvider;

    private Provider<ISetupGatewayPagerInteractor> provideSetupGatewayPagerInteractorProvider;

    private Provider<SetupGatewayRouter> provideSetupGatewayRouterProvider;

    /**
     * Memoized config interactor, shared by the flow, time zone, local admin, WAN and WLAN
     * presenters.
     */
    private Provider<ISetupGatewayConfigInteractor> provideSetupGatewayInteractorProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private Provider<SetupGatewayPresenter> setupGatewayPresenterProvider;

    private Provider<WanRouterSetupPresenter> wanRouterSetupPresenterProvider;

    private Provider<WlanSetupPresenter> wlanSetupPresenterProvider;

    private Provider<TimeZoneSetupPresenter> timeZoneSetupPresenterProvider;

    private Provider<LocalAdminSetupPresenter> localAdminSetupPresenterProvider;

    private Provider<SetupGatewayFlowPresenter> setupGatewayFlowPresenterProvider;

    private Provider<WansBottomSheetPresenter> wansBottomSheetPresenterProvider;

    /**
     * Parents are stored before initialize, which reads gateway and navigation providers.
     */
    private SetupGatewayComponentImpl(
        AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl,
        GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl,
        SetupGatewayModule setupGatewayModule,
        Boolean with) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;

      initialize(setupGatewayModule, with);
    }

    /**
     * The router configuration precedes the config interactor, and the Boolean provider precedes
     * the setup router.
     */
    private void initialize(SetupGatewayModule module, Boolean withParam) {
      // Memoized holder, read by the setup flow fragment.
      this.provideNavigatorHolderProvider = DoubleCheck.provider(SetupGatewayModule_ProvideNavigatorHolderFactory.create(module));
      // Must come before the config interactor line, which captures it.
      this.provideRouterConfigurationProvider = DoubleCheck.provider(SetupGatewayModule_ProvideRouterConfigurationFactory.create(module));
      // The config interactor takes the IRouter, the router configuration and the gateway's change
      // holder, so changes recorded here are seen by the navigation presenter.
      this.provideSetupGatewayInteractorProvider = DoubleCheck.provider(SetupGatewayModule_ProvideSetupGatewayInteractorFactory.create(module, gatewayComponentImpl.provideSmartHomeRouterProvider, this.provideRouterConfigurationProvider, gatewayComponentImpl.provideRouterSettingsChangeHolderProvider));
      // The bound instance given to the component is exposed as a provider.
      this.withProvider = InstanceFactory.create(withParam);
      // The setup router takes the navigation flow router and the Boolean provider.
      this.provideSetupGatewayRouterProvider = DoubleCheck.provider(SetupGatewayModule_ProvideSetupGatewayRouterFactory.create(module, navigationComponentImpl.provideFlowRouterProvider, this.withProvider));
      // The flow presenter takes resources, the config interactor and the setup router.
      this.setupGatewayFlowPresenterProvider = SetupGatewayFlowPresenter_Factory.create(appComponentImpl.provideResourceProvider, this.provideSetupGatewayInteractorProvider, this.provideSetupGatewayRouterProvider);
      // Memoized pager interactor with no inputs.
      this.provideSetupGatewayPagerInteractorProvider = DoubleCheck.provider(SetupGatewayModule_ProvideSetupGatewayPagerInteractorFactory.create(module));
      // Memoized move interactor. It must precede the setup, local admin, WAN and WLAN presenter
      // lines.
      this.provideSetupGatewayMoveInteractorProvider = DoubleCheck.provider(SetupGatewayModule_ProvideSetupGatewayMoveInteractorFactory.create(module));
      // The setup presenter takes the drawer controller, the pager and move interactors, and the
      // router.
      this.setupGatewayPresenterProvider = SetupGatewayPresenter_Factory.create(navigationComponentImpl.provideNavigationDrawerControllerProvider, this.provideSetupGatewayPagerInteractorProvider, this.provideSetupGatewayMoveInteractorProvider, this.provideSetupGatewayRouterProvider);
      // The time zone presenter takes only the config interactor.
      this.timeZoneSetupPresenterProvider = TimeZoneSetupPresenter_Factory.create(this.provideSetupGatewayInteractorProvider);
      // The local admin presenter takes resources plus the config and move interactors.
      this.localAdminSetupPresenterProvider = LocalAdminSetupPresenter_Factory.create(appComponentImpl.provideResourceProvider, this.provideSetupGatewayInteractorProvider, this.provideSetupGatewayMoveInteractorProvider);
      // Same inputs as the local admin presenter.
      this.wanRouterSetupPresenterProvider = WanRouterSetupPresenter_Factory.create(appComponentImpl.provideResourceProvider, this.provideSetupGatewayInteractorProvider, this.provideSetupGatewayMoveInteractorProvider);
      // The bottom sheet presenter takes resources and the IRouter.
      this.wansBottomSheetPresenterProvider = WansBottomSheetPresenter_Factory.create(appComponentImpl.provideResourceProvider, gatewayComponentImpl.provideSmartHomeRouterProvider);
      // The WLAN presenter adds the setup router to the local admin inputs.
      this.wlanSetupPresenterProvider = WlanSetupPresenter_Factory.create(appComponentImpl.provideResourceProvider, this.provideSetupGatewayInteractorProvider, this.provideSetupGatewayMoveInteractorProvider, this.provideSetupGatewayRouterProvider);
    }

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
      // The holder is memoized per setup component.
      SetupGatewayFlowFragment_MembersInjector.injectNavigatorHolder(fragment, provideNavigatorHolderProvider.get());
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

  // Factory for wizard components. Each create builds a new component with a fresh module.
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
      // Each call creates a new wizard component, so the wizard router and holder are not shared
      // between calls.
      return new GatewayWizardComponentImpl(appComponentImpl, gatewaysManagementComponentImpl, new GatewayWizardModule());
    }
  }

  // Factory for edit components, needing a GatewayDetails value.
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
      // Throws NullPointerException on null details before any component is built.
      Preconditions.checkNotNull(details);
      return new EditGatewayComponentImpl(appComponentImpl, gatewaysManagementComponentImpl, details);
    }
  }

  // Factory for list components, holding both parent references.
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
      // Each create makes a new list component over the same parents.
      return new GatewaysListComponentImpl(appComponentImpl, gatewaysManagementComponentImpl);
    }
  }

  // Factory for management components, holding only the root.
  private static final class GatewaysManagementComponentFactory implements GatewaysManagementComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GatewaysManagementComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public GatewaysManagementComponent create() {
      // Each create builds a new management component with a fresh module.
      return new GatewaysManagementComponentImpl(appComponentImpl, new GatewaysManagementModule());
    }
  }

  // Factory for waiting-mail components, holding the root and the auth parent.
  private static final class WaitingMailComponentFactory implements WaitingMailComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AuthComponentImpl authComponentImpl;

    private WaitingMailComponentFactory(AppComponentImpl appComponentImpl, AuthComponentImpl authComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.authComponentImpl = authComponentImpl;
    }

    @Override
    public WaitingMailComponent create(WaitingMailParams params) {
      // Throws NullPointerException on null params before construction.
      Preconditions.checkNotNull(params);
      return new WaitingMailComponentImpl(appComponentImpl, authComponentImpl, params);
    }
  }

  // Factory for auth components.
  private static final class AuthComponentFactory implements AuthComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AuthComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AuthComponent create() {
      // Each create builds an auth component with a fresh OAuthModule.
      return new AuthComponentImpl(appComponentImpl, new OAuthModule());
    }
  }

  // Factory holding the four parents of a settings component.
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
      // Each create builds a settings component with a fresh module and its own memoized router.
      return new SettingsComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl, new SettingsModule());
    }
  }

  // Factory holding the four parents of a device-control component.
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
      // Each create builds a new component with a fresh module.
      return new DeviceControlComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl, new DeviceControlModule());
    }
  }

  // Factory holding the four parents of a parental component.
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
      // Each create builds a parental component with a fresh navigation module.
      return new ParentalControlComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl, navigationComponentImpl, new ParentalControlNavigationModule());
    }
  }

  // Factory holding the four parents of a cyber component.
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

    @Override
    public CyberSecurityComponent create() {
      // Each create builds a cyber component with its own repository.
      return new CyberSecurityComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, new CyberSecurityModule());
    }
  }

  // Factory holding the four parents of a router component.
  private static final class RouterComponentFactory implements RouterComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private RouterComponentFactory(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
    }

    @Override
    public RouterComponent create() {
      // Each create builds a router component with a fresh module.
      return new RouterComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, new RouterModule());
    }
  }

  // Factory holding the four parents of an energy component.
  private static final class EnergyManagementComponentFactory implements EnergyManagementComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private EnergyManagementComponentFactory(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
    }

    @Override
    public EnergyManagementComponent create(String deviceId) {
      // Throws NullPointerException on a null string. The string is then passed to the component,
      // where it is bound as the currency.
      Preconditions.checkNotNull(deviceId);
      return new EnergyManagementComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, new EnergyManagementModule(), deviceId);
    }
  }

  // Factory holding the five parents of a cloud recordings component.
  private static final class CameraCloudRecordingsComponentFactory implements CameraCloudRecordingsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    private CameraCloudRecordingsComponentFactory(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl, SmartHomeComponentImpl smartHomeComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
    }

    @Override
    public CameraCloudRecordingsComponent create(String deviceId) {
      // Throws NullPointerException on a null string, which the component binds as its camera id.
      Preconditions.checkNotNull(deviceId);
      return new CameraCloudRecordingsComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, smartHomeComponentImpl, deviceId);
    }
  }

  // Factory holding the five parents of a schedules component.
  private static final class SchedulesComponentFactory implements SchedulesComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    private SchedulesComponentFactory(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl, SmartHomeComponentImpl smartHomeComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
    }

    @Override
    public SchedulesComponent create() {
      // Each create builds a schedules component with a fresh module.
      return new SchedulesComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, smartHomeComponentImpl, new SchedulesModule());
    }
  }

  // Factory holding the five parents of an automations component.
  private static final class AutomationsComponentFactory implements AutomationsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    private AutomationsComponentFactory(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl, SmartHomeComponentImpl smartHomeComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
    }

    @Override
    public AutomationsComponent create() {
      // Each create builds an automations component with a fresh module.
      return new AutomationsComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, smartHomeComponentImpl, new AutomationsModule());
    }
  }

  // Factory holding the five parents of a scenes component.
  private static final class ScenesComponentFactory implements ScenesComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    private ScenesComponentFactory(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl, SmartHomeComponentImpl smartHomeComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
    }

    @Override
    public ScenesComponent create() {
      // Each create builds a scenes component with a fresh module.
      return new ScenesComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, smartHomeComponentImpl, new ScenesModule());
    }
  }

  // Factory holding the five parents of a camera-settings component.
  private static final class CameraSettingsComponentFactory implements CameraSettingsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    private CameraSettingsComponentFactory(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl, SmartHomeComponentImpl smartHomeComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
    }

    @Override
    public CameraSettingsComponent create(String deviceId) {
      // Throws NullPointerException on a null device id before construction.
      Preconditions.checkNotNull(deviceId);
      return new CameraSettingsComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, smartHomeComponentImpl, new CameraSettingsModule(), deviceId);
    }
  }

  // Factory holding the five parents of a home component.
  private static final class HomeComponentFactory implements HomeComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    private HomeComponentFactory(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl, SmartHomeComponentImpl smartHomeComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
    }

    @Override
    public HomeComponent create() {
      // Each create builds a home component with a fresh module that it keeps as a field.
      return new HomeComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, smartHomeComponentImpl, new HomeModule());
    }
  }

  // Factory holding the six parents of a camera-wizard component.
  private static final class CameraWizardComponentFactory implements CameraWizardComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    private final IncludeExcludeComponentImpl includeExcludeComponentImpl;

    private CameraWizardComponentFactory(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl, SmartHomeComponentImpl smartHomeComponentImpl,
        IncludeExcludeComponentImpl includeExcludeComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
      this.includeExcludeComponentImpl = includeExcludeComponentImpl;
    }

    @Override
    public CameraWizardComponent create() {
      // Each create builds a wizard with two fresh modules, so its ConfigModel starts new.
      return new CameraWizardComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, smartHomeComponentImpl, includeExcludeComponentImpl,
          new CameraWizardModule(), new CameraNavigationModule());
    }
  }

  // Factory holding the five parents of an include/exclude component.
  private static final class IncludeExcludeComponentFactory implements IncludeExcludeComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    private IncludeExcludeComponentFactory(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl, SmartHomeComponentImpl smartHomeComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
    }

    @Override
    public IncludeExcludeComponent create() {
      // Each create builds a component with a fresh module and a new router.
      return new IncludeExcludeComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, smartHomeComponentImpl, new IncludeExcludeModule());
    }
  }

  // Factory holding the four parents of a smart-home component.
  private static final class SmartHomeComponentFactory implements SmartHomeComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private SmartHomeComponentFactory(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
    }

    @Override
    public SmartHomeComponent create() {
      // Each create builds a smart-home component with a fresh module and router.
      return new SmartHomeComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, new SmartHomeModule());
    }
  }

  // Builder collecting the Boolean for a setup component.
  private static final class SetupGatewayComponentBuilder implements SetupGatewayComponent.Builder {
    /**
     * Stays null until with is called, and build rejects it while it is null.
     */
    private Boolean with;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private SetupGatewayComponentBuilder(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
    }

    @Override
    public SetupGatewayComponentBuilder with(boolean value) {
      // Boolean.valueOf never returns null, so this check always passes. The field stays null only
      // if with is never called.
      with = Preconditions.checkNotNull(Boolean.valueOf(value));
      return this;
    }

    @Override
    public SetupGatewayComponent build() {
      // Throws IllegalStateException naming Boolean when with was never called.
      Preconditions.checkBuilderRequirement(with, Boolean.class);
      return new SetupGatewayComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, new SetupGatewayModule(), with);
    }
  }

  // Builder collecting the coroutine scope for a navigation component.
  private static final class NavigationComponentBuilder implements NavigationComponent.Builder {
    private CoroutineScope withScope;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private NavigationComponentBuilder(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
    }

    @Override
    public NavigationComponentBuilder withScope(CoroutineScope scope) {
      // Throws NullPointerException on a null scope. A second call replaces the first value.
      withScope = Preconditions.checkNotNull(scope);
      return this;
    }

    @Override
    public NavigationComponent build() {
      // Throws IllegalStateException naming CoroutineScope when withScope was skipped.
      Preconditions.checkBuilderRequirement(withScope, CoroutineScope.class);
      return new NavigationComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          new NavigationModule(), new ParentalControlNetworkModule(), withScope);
    }
  }

  // Builder collecting the title, params and scope for a gateway component.
  private static final class GatewayComponentBuilder implements GatewayComponent.Builder {
    private CoroutineScope withCoroutineScope;

    private GatewayParams withGatewayParams;

    private String withTitle;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private GatewayComponentBuilder(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public GatewayComponentBuilder withTitle(String title) {
      // Throws NullPointerException on a null title.
      withTitle = Preconditions.checkNotNull(title);
      return this;
    }

    @Override
    public GatewayComponentBuilder withGatewayParams(GatewayParams params) {
      // Throws NullPointerException on null params.
      withGatewayParams = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public GatewayComponentBuilder withCoroutineScope(CoroutineScope scope) {
      // Throws NullPointerException on a null scope.
      withCoroutineScope = Preconditions.checkNotNull(scope);
      return this;
    }

    @Override
    public GatewayComponent build() {
      // These three checks run in order, so the first missing value, checked in the order title,
      // params, scope, is the one named in the exception.
      Preconditions.checkBuilderRequirement(withTitle, String.class);
      Preconditions.checkBuilderRequirement(withGatewayParams, GatewayParams.class);
      Preconditions.checkBuilderRequirement(withCoroutineScope, CoroutineScope.class);
      // Each build creates a gateway component with two fresh modules, so it gets its own Gateway
      // and routers.
      return new GatewayComponentImpl(appComponentImpl, mainComponentImpl, new GatewayNavigationModule(),
          new GatewayModule(), withTitle, withGatewayParams, withCoroutineScope);
    }
  }

  // Factory holding only the root.
  private static final class MainComponentFactory implements MainComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainComponent create() {
      // Each create builds a main component with a fresh module and its own memoized
      // CameraCallListener.
      return new MainComponentImpl(appComponentImpl, new MainComponentModule());
    }
  }
}
