/*
 * Wires the app's two network paths for Dagger and shares one default Gson between them. On the
 * MQTT side, MqttAsyncClient is wrapped by PahoMqttClient, which feeds RequestSender and
 * NotificationProvider; AliveStatusProvider and GatewayModeProvider are built on those. On the
 * HTTP side, OkHttpClient feeds one Retrofit, which creates the API interfaces, and the request
 * senders wrap those interfaces. Every binding is @Singleton, so each object is built once per
 * component and shared by all consumers. Dagger derives the build order from the parameters; the
 * base URLs, AuthenticatorProvider, GatewayUidProvider and Context come from other modules.
 */
package com.zenlavo.btstar.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.GatewayUidProvider
import com.zenlavo.btstar.http.api.CameraRestApi
import com.zenlavo.btstar.http.api.ConfigurationApi
import com.zenlavo.btstar.http.api.EnergyApi
import com.zenlavo.btstar.http.api.GatewayApi
import com.zenlavo.btstar.http.api.SensorHistoryApi
import com.zenlavo.btstar.http.requestsenders.EnergyUsageRequestSender
import com.zenlavo.btstar.http.requestsenders.GatewaySettingsRequestSender
import com.zenlavo.btstar.http.requestsenders.SensorHistoryRequestSender
import com.zenlavo.btstar.mqtt.AliveStatusProvider
import com.zenlavo.btstar.mqtt.GatewayModeProvider
import com.zenlavo.btstar.mqtt.NotificationProvider
import com.zenlavo.btstar.mqtt.NotificationsParser
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.ResponseParser
import com.zenlavo.btstar.mqtt.dto.AndroidDtoConverter
import com.zenlavo.btstar.mqtt.dto.DtoConverter
import com.zenlavo.btstar.mqtt.mqttclient.AbstractMqttApiClient
import com.zenlavo.btstar.mqtt.mqttclient.PahoMqttClient
import com.zenlavo.gateway.AuthenticatorProvider
import dagger.Module
import dagger.Provides
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    /**
     * Builds the single RequestSender that AliveStatusProvider, GatewayModeProvider and the
     * MQTT-based repositories share, so they all go through the same client and parser.
     */
    @Provides
    @Singleton
    internal fun provideRequestSender(abstractMqttApiClient: AbstractMqttApiClient, responseParser: ResponseParser, gatewayUidProvider: GatewayUidProvider): RequestSender {
        return RequestSender(abstractMqttApiClient, responseParser, gatewayUidProvider)
    }

    /**
     * This default-configured instance is injected into NotificationsParser, DtoConverter and the
     * Retrofit converter, so any change to it alters parsing for both MQTT and HTTP.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder().create()
    }

    @Provides
    @Singleton
    internal fun provideMessageParser(gson: Gson): NotificationsParser {
        return NotificationsParser(gson)
    }

    /**
     * Binds the abstract client type to the Paho implementation; clientId is the same singleton
     * string given to MqttAsyncClient.
     */
    @Provides
    @Singleton
    internal fun provideMqttApiClient(mqttAsyncClient: MqttAsyncClient,
                                      authenticatorProvider: AuthenticatorProvider,
                                      @Named(CLIENT_ID) clientId: String, gatewayUidProvider: GatewayUidProvider, dtoConverter: DtoConverter): AbstractMqttApiClient {

        return PahoMqttClient(mqttAsyncClient, authenticatorProvider, clientId, gatewayUidProvider, dtoConverter)
    }

    @Provides
    @Singleton
    @Named(CLIENT_ID)
    fun clientId(): String = UUID.randomUUID().toString()

    /**
     * MemoryPersistence keeps Paho's in-flight message state only in memory, so it is lost when
     * the process ends.
     */
    @Provides
    @Singleton
    fun provideMqttAsyncClient(@Named(CLIENT_ID) clientId: String, @BaseMqttUrl baseUrl: String): MqttAsyncClient {
        return MqttAsyncClient(baseUrl, clientId, MemoryPersistence())
    }

    @Provides
    @Singleton
    fun provideDtoConverter(gson: Gson): DtoConverter {
        return AndroidDtoConverter(gson)
    }

    @Provides
    @Singleton
    fun provideResponseParser(dtoConverter: DtoConverter): ResponseParser {
        return ResponseParser(dtoConverter)
    }

    @Provides
    @Singleton
    internal fun provideNotificationProvider(abstractMqttApiClient: AbstractMqttApiClient, notificationsParser: NotificationsParser): NotificationProvider {
        return NotificationProvider(abstractMqttApiClient, notificationsParser)
    }

    @Provides
    @Singleton
    internal fun provideAliveStatusProvider(requestSender: RequestSender): AliveStatusProvider {
        return AliveStatusProvider(requestSender)
    }

    /**
     * The constructor takes notificationProvider first, the reverse of this method's parameter
     * order.
     */
    @Provides
    @Singleton
    internal fun provideGatewayModeProvider(requestSender: RequestSender, notificationProvider: NotificationProvider): GatewayModeProvider {
        return GatewayModeProvider(notificationProvider, requestSender)
    }

    /**
     * Body logging in debug builds writes full requests and responses to the log; release builds
     * log nothing.
     */
    @Provides
    @Singleton
    internal fun provideOkHttpClient(authenticatorProvider: AuthenticatorProvider): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }

        // The identity interceptor is an application interceptor and runs before network
        // interceptors, so the logger sees the headers it adds; OkHttp calls the authenticator
        // when a response is 401. Connect and read time out after 10 seconds, while the write
        // timeout keeps OkHttp's default.
        return OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .addNetworkInterceptor(loggingInterceptor)
                .addInterceptor(authenticatorProvider.identitiyInterceptor)
                .authenticator(authenticatorProvider.authenticator)
                .build()
    }

    @Provides
    @Singleton
    internal fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson, @BaseIoTUrl baseUrl: String): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build()
    }

    /**
     * All API interfaces come from this one Retrofit, so they share its base URL, client, auth
     * handling and Gson.
     */
    @Provides
    @Singleton
    internal fun provideIoTApi(retrofit: Retrofit): SensorHistoryApi {
        return retrofit.create(SensorHistoryApi::class.java)
    }

    @Provides
    @Singleton
    internal fun provideEnergyApi(retrofit: Retrofit): EnergyApi {
        return retrofit.create(EnergyApi::class.java)
    }

    @Provides
    @Singleton
    internal fun provideGatewayApi(retrofit: Retrofit): GatewayApi {
        return retrofit.create(GatewayApi::class.java)
    }

    @Provides
    @Singleton
    internal fun provideConfigurationApi(retrofit: Retrofit): ConfigurationApi {
        return retrofit.create(ConfigurationApi::class.java)
    }

    @Provides
    @Singleton
    internal fun provideIoTCloudRequestSender(api: SensorHistoryApi, context: Context): SensorHistoryRequestSender {
        return SensorHistoryRequestSender(api, context)
    }

    @Provides
    @Singleton
    internal fun provideGatewaySettingsRequestSender(api: GatewayApi, gwUidProvider: GatewayUidProvider): GatewaySettingsRequestSender {
        // The constructor takes the UID provider first, the reverse of this method's parameter
        // order.
        return GatewaySettingsRequestSender(gwUidProvider, api)
    }

    @Provides
    @Singleton
    internal fun provideEnergyUsageRequestSender(api: EnergyApi, gatewayUidProvider: GatewayUidProvider): EnergyUsageRequestSender {
        return EnergyUsageRequestSender(api, gatewayUidProvider)
    }


    /**
     * Uses the same Retrofit as the other APIs; RepositoriesModule passes the result to
     * CameraCallRepository.
     */
    @Provides
    @Singleton
    internal fun provideCameraCallRestApi(retrofit: Retrofit): CameraRestApi {
        return retrofit.create(CameraRestApi::class.java)
    }

    companion object {

        const val CLIENT_ID = "CLIENT_ID"
    }
}
