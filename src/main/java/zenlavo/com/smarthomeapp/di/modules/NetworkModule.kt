/*
 * Builds the HTTP layer from one singleton OkHttpClient and one singleton Retrofit.Builder. The
 * IoT and local clients are copies made with newBuilder, so they keep the base timeouts and add
 * only their own interceptors. The named OkHttpClient and Retrofit providers are unscoped, while
 * the API interfaces built from them are singletons. IoTRequestSender receives both the cloud and
 * the local API, and the camera events interactor uses the cloud API with resource and download
 * helpers.
 */
package zenlavo.com.smarthomeapp.di.modules

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.serialization.json.Json

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import zenlavo.com.smarthomeapp.helpers.Prefs
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.helpers.utils.DownloadManager
import zenlavo.com.smarthomeapp.http.GatewayIpProvider
import zenlavo.com.smarthomeapp.http.HostSelectionInterceptor
import zenlavo.com.smarthomeapp.http.IoTCloudApi
import zenlavo.com.smarthomeapp.http.IoTRequestSender
import zenlavo.com.smarthomeapp.http.LocalApi
import zenlavo.com.smarthomeapp.interactors.cameraevents.GetCameraEventsInteractor
import zenlavo.com.smarthomeapp.interactors.cameraevents.GetCameraEventsInteractorImpl
import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper
import zenlavo.com.smarthomeapp.screen.auth.authenticator.IdentityAuthenticator
import zenlavo.com.smarthomeapp.screen.auth.domain.api.KeyCloakApi
import zenlavo.com.smarthomeapp.screen.auth.interceptors.IdentityHeaderInterceptor

/**
 * Three HTTP stacks share one base client and one Retrofit builder: KeyCloak sign-in
 * (Prefs.baseAuthUrl, no account token), the IoT cloud (Prefs.baseIoTUrl, bearer token with
 * refresh on 401) and the gateway on the LAN (Prefs.localAddress, host set to the default gateway).
 */
@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().create()

    /**
     * Decoding skips JSON keys the target class lacks, so a payload such as {"id":1,"extra":2}
     * still decodes into a class that only has id, instead of throwing.
     */
    @Provides
    @Singleton
    fun provideJson(): Json = Json { ignoreUnknownKeys = true }

    /**
     * Each Retrofit built from the shared builder sets its own base URL and client first.
     */
    @Provides
    @Singleton
    internal fun provideRetrofitBuilder(gson: Gson): Retrofit.Builder =
        Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))

    /**
     * The base client: 10-second connect and read timeouts. (The context is not needed by it.)
     */
    @Provides
    @Singleton
    internal fun provideOkHttpClient(context: Context): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .build()

    /**
     * Unscoped, so every injection builds a new Retrofit from the shared builder; provideApi is a
     * singleton, so this runs once per KeyCloakApi instance.
     */
    @Provides
    @Named(KEYCLOAK)
    fun provideKeyCloakRetrofit(builder: Retrofit.Builder, httpClient: OkHttpClient, prefs: Prefs): Retrofit =
        builder.baseUrl(prefs.baseAuthUrl).client(httpClient).build()

    @Provides
    @Singleton
    fun provideApi(@Named(KEYCLOAK) retrofit: Retrofit): KeyCloakApi = retrofit.create(KeyCloakApi::class.java)

    @Provides
    @Singleton
    internal fun provideIdentityAuthenticationInterceptor(accountManagerWrapper: AccountManagerWrapper): IdentityHeaderInterceptor =
        IdentityHeaderInterceptor(accountManagerWrapper)

    /**
     * newBuilder copies the base client's timeouts and settings and adds the interceptor and
     * authenticator only to the copy, so the base client used for KeyCloak stays without them.
     */
    @Provides
    @Named(IOT)
    fun provideIoTOkHttpClient(
        okHttpClient: OkHttpClient,
        identityHeaderInterceptor: IdentityHeaderInterceptor,
        identityAuthenticator: IdentityAuthenticator
    ): OkHttpClient = okHttpClient.newBuilder()
        .addInterceptor(identityHeaderInterceptor)
        .authenticator(identityAuthenticator)
        .build()

    @Provides
    @Named(IOT)
    internal fun provideIoTRetrofit(builder: Retrofit.Builder, @Named(IOT) okHttpClient: OkHttpClient, prefs: Prefs): Retrofit =
        builder.baseUrl(prefs.baseIoTUrl).client(okHttpClient).build()

    @Provides
    @Singleton
    internal fun provideIotCloudApi(@Named(IOT) retrofit: Retrofit): IoTCloudApi = retrofit.create(IoTCloudApi::class.java)

    @Provides
    @Singleton
    internal fun provideHostSelectionInterceptor(gatewayIpProvider: GatewayIpProvider): HostSelectionInterceptor =
        HostSelectionInterceptor(gatewayIpProvider)

    /**
     * Same copy approach: only local requests pass through the host-selection interceptor, and the
     * IoT token interceptor and authenticator are not on this client.
     */
    @Provides
    @Named(LOCAL)
    fun provideLocalOkHttpClient(okHttpClient: OkHttpClient, hostSelectionInterceptor: HostSelectionInterceptor): OkHttpClient =
        okHttpClient.newBuilder()
            .addInterceptor(hostSelectionInterceptor)
            .build()

    @Provides
    @Named(LOCAL)
    internal fun provideLocalRetrofit(builder: Retrofit.Builder, @Named(LOCAL) okHttpClient: OkHttpClient, prefs: Prefs): Retrofit =
        builder.baseUrl(prefs.localAddress).client(okHttpClient).build()

    @Provides
    @Singleton
    internal fun provideLocalApi(@Named(LOCAL) retrofit: Retrofit): LocalApi = retrofit.create(LocalApi::class.java)

    @Provides
    @Singleton
    internal fun provideIoTRequestSender(api: IoTCloudApi, localApi: LocalApi): IoTRequestSender =
        IoTRequestSender(api, localApi)

    @Provides
    @Singleton
    fun provideGetCameraEventsInteractor(
        api: IoTCloudApi,
        resourceProvider: ResourceProvider,
        downloadManager: DownloadManager
    ): GetCameraEventsInteractor = GetCameraEventsInteractorImpl(api, resourceProvider, downloadManager)

    private companion object {
        const val KEYCLOAK = "keycloak"
        const val IOT = "iot"
        const val LOCAL = "local"
    }
}
