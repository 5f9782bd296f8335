/*
 * Wires the account layer around one AccountManagerWrapper over the system AccountManager, shared
 * by the authenticator, the repository and the token providers, and through NetworkDetailsProvider
 * by the MQTT client. The repository built on KeyCloakApi, the wrapper and Prefs is the sole
 * dependency of the refresh-token, change-password, sign-up and reset use cases, while sign-in and
 * sign-out take extra collaborators. AuthenticatorProvider, NetworkDetailsProvider and
 * AuthTokenHandler all refresh through the private refreshAuthToken, but differ in which token
 * read they use and in how they treat a missing token.
 */
package zenlavo.com.smarthomeapp.di.modules

import android.accounts.AccountManager
import android.content.Context

import com.zenlavo.core.http.auth.AuthTokenHandler
import com.zenlavo.core.log.MppLogger
import com.zenlavo.gateway.AuthenticatorProvider
import com.zenlavo.mqtt.AndroidMqttClient
import com.zenlavo.mqtt.MqttClient
import com.zenlavo.networkintefaces.NetworkDetailsProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Authenticator
import okhttp3.Interceptor

import zenlavo.com.smarthomeapp.helpers.Prefs
import zenlavo.com.smarthomeapp.interactors.LaunchInteractor
import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper
import zenlavo.com.smarthomeapp.screen.auth.authenticator.IdentityAuthenticator
import zenlavo.com.smarthomeapp.screen.auth.domain.AuthRepository
import zenlavo.com.smarthomeapp.screen.auth.domain.IAuthRepository
import zenlavo.com.smarthomeapp.screen.auth.domain.api.KeyCloakApi
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.changePassword.ChangePasswordInteractor
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.changePassword.IChangePasswordInteractor
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.refreshtoken.IRefreshTokenInteractor
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.refreshtoken.RefreshTokenInteractor
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.resetpassword.IPasswordResetInteractor
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.resetpassword.PasswordResetInteractor
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signin.ISignInInteractor
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signin.SignInInteractor
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signout.ISignOutInteractor
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signout.SignOutInteractor
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signup.ISignUpInteractor
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signup.SignUpInteractor
import zenlavo.com.smarthomeapp.screen.auth.interceptors.IdentityHeaderInterceptor

/**
 * The account of the system AccountManager, its tokens for HTTP and MQTT, and the sign-in,
 * sign-up, sign-out and password use cases built on the KeyCloak repository.
 */
@Module
class AccountModule {

    /**
     * Singleton, so the interceptor, authenticator, repository and token providers all read and
     * invalidate tokens through one wrapper instance.
     */
    @Provides
    @Singleton
    internal fun provideAccountManagerWrapper(accountManager: AccountManager): AccountManagerWrapper =
        AccountManagerWrapper(accountManager)

    @Provides
    @Singleton
    internal fun provideIdentityAuthenticator(accountManagerWrapper: AccountManagerWrapper): IdentityAuthenticator =
        IdentityAuthenticator(accountManagerWrapper)

    /**
     * Every use case in this module takes this one repository, so all of them share the same
     * KeyCloakApi, wrapper and Prefs.
     */
    @Provides
    @Singleton
    fun provideAuthRepository(
        api: KeyCloakApi,
        accountManagerWrapper: AccountManagerWrapper,
        prefs: Prefs
    ): IAuthRepository = AuthRepository(api, accountManagerWrapper, prefs)

    @Provides
    @Singleton
    fun provideRefreshTokenInteractor(repository: IAuthRepository): IRefreshTokenInteractor =
        RefreshTokenInteractor(repository)

    @Provides
    @Singleton
    fun provideChangePasswordInteractor(repository: IAuthRepository): IChangePasswordInteractor =
        ChangePasswordInteractor(repository)

    /**
     * The gateway libraries authenticate their HTTP clients with the same header interceptor and
     * authenticator as the app's IoT client, and MQTT with the cached access token.
     */
    @Provides
    @Singleton
    fun provideAuthenticatorProvider(
        accountManagerWrapper: AccountManagerWrapper,
        authenticator: IdentityAuthenticator,
        interceptor: IdentityHeaderInterceptor
    ): AuthenticatorProvider = object : AuthenticatorProvider {
        override val authenticator: Authenticator = authenticator
        override val identitiyInterceptor: Interceptor = interceptor
        // Reads only the cached token and maps null to an empty string, so callers get "" rather
        // than an exception when nothing is cached.
        override val token: String
            get() = accountManagerWrapper.getCachedAuthToken().orEmpty()

        // The token returned by refreshAuthToken is discarded; callers read the new value
        // afterwards through token.
        override suspend fun refreshToken() {
            refreshAuthToken(accountManagerWrapper)
        }
    }

    @Provides
    @Singleton
    fun provideNetworkDetailsProvider(
        accountManagerWrapper: AccountManagerWrapper,
        prefs: Prefs
    ): NetworkDetailsProvider = object : NetworkDetailsProvider {
        // The URLs are read from Prefs on each call rather than captured when the object is built.
        override fun getBaseMqttUrl(): String = prefs.baseMqttUrl

        override fun getBaseIoTUrl(): String = prefs.baseIoTUrl

        override fun getBaseHdvrUrl(): String = prefs.baseHdvrUrl

        // Unlike AuthenticatorProvider.token, this calls getAuthToken rather than the cached read;
        // a null result still becomes an empty string.
        override fun getToken(): String = accountManagerWrapper.getAuthToken().orEmpty()

        override suspend fun refreshToken() {
            refreshAuthToken(accountManagerWrapper)
        }
    }

    @Provides
    @Singleton
    fun provideMqttClient(networkDetailsProvider: NetworkDetailsProvider): MqttClient =
        AndroidMqttClient(networkDetailsProvider, Dispatchers.IO)

    @Provides
    @Singleton
    fun provideAuthTokenHandler(accountManagerWrapper: AccountManagerWrapper): AuthTokenHandler =
        object : AuthTokenHandler {
            // Runs the token read on Dispatchers.IO and, unlike the two providers above, throws
            // IllegalStateException "no access token" when none is available instead of returning
            // an empty string.
            override suspend fun getToken(): String = withContext(Dispatchers.IO) {
                checkNotNull(accountManagerWrapper.getAuthToken()) { "no access token" }
            }

            // refreshAuthToken already switches to Dispatchers.IO, so no withContext is needed
            // here; a null new token also throws IllegalStateException.
            override suspend fun refreshToken(): String = checkNotNull(refreshAuthToken(accountManagerWrapper)) {
                "no access token"
            }
        }

    @Provides
    @Singleton
    fun provideSignOutInteractor(
        repository: IAuthRepository,
        prefs: Prefs,
        context: Context,
        authTokenHandler: AuthTokenHandler,
        logger: MppLogger
    ): ISignOutInteractor = SignOutInteractor(context, prefs, repository, authTokenHandler, logger)

    @Provides
    @Singleton
    fun provideSignInInteractor(
        repository: IAuthRepository,
        launchInteractor: LaunchInteractor,
        accountManager: AccountManager
    ): ISignInInteractor = SignInInteractor(repository, launchInteractor, accountManager)

    @Provides
    @Singleton
    fun provideSignUpInteractor(repository: IAuthRepository): ISignUpInteractor =
        SignUpInteractor(repository)

    @Provides
    @Singleton
    fun providePasswordResetter(repository: IAuthRepository): IPasswordResetInteractor =
        PasswordResetInteractor(repository)

    /**
     * Drops the cached access token, so the account's authenticator fetches a new one with the
     * refresh token.
     */
    private suspend fun refreshAuthToken(accountManagerWrapper: AccountManagerWrapper): String? =
        withContext(Dispatchers.IO) {
            // Invalidation happens only when a token is cached; with none cached the call goes
            // straight to getAuthToken.
            accountManagerWrapper.getCachedAuthToken()?.let { accountManagerWrapper.invalidateAuthToken(it) }
            // The result may be null; AuthenticatorProvider and NetworkDetailsProvider ignore it,
            // while AuthTokenHandler turns null into an exception.
            accountManagerWrapper.getAuthToken()
        }
}
