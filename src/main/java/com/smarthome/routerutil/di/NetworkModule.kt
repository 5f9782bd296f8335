/*
 * Builds the transport stack: a Paho MQTT client, a request/response layer on top of it, and a
 * Retrofit HTTP API. The broker and HTTP addresses, the identity interceptor and the authenticator
 * all come from the NetworkContextStorage bound into the component. One Gson instance feeds the
 * DTO converter, the notification parser and the Retrofit converter. RequestSender is built from
 * the MQTT client and ResponseParser.
 */
package com.smarthome.routerutil.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.smarthome.routerutil.NetworkContextStorage
import com.smarthome.routerutil.converter.AndroidDtoConverter
import com.smarthome.routerutil.converter.DtoConverter
import com.smarthome.routerutil.converter.ResponseParser
import com.smarthome.routerutil.http.IotCloudApi
import com.smarthome.routerutil.model.GatewayParams
import com.smarthome.routerutil.mqttclient.AbstractMqttApiClient
import com.smarthome.routerutil.mqttclient.NotificationProvider
import com.smarthome.routerutil.mqttclient.NotificationsParser
import com.smarthome.routerutil.mqttclient.PahoMqttClient
import com.smarthome.routerutil.requests.RequestSender

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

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
     * The broker URL is read from storage once, when this singleton is first created.
     * MemoryPersistence keeps in-flight message state only in memory, so that state is lost when
     * the process ends.
     */
    @Provides
    @Singleton
    fun provideMqttAsyncClient(
        @Named(RouterModule.CLIENT_ID) clientId: String,
        storage: NetworkContextStorage
    ) = MqttAsyncClient(storage.baseMqttUrl, clientId, MemoryPersistence())

    /**
     * A default Gson with no custom adapters or naming policy, shared by all JSON handling in this
     * graph.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().create()

    @Provides
    @Singleton
    fun provideDtoConverter(gson: Gson): DtoConverter = AndroidDtoConverter(gson)

    /**
     * Dependents ask for AbstractMqttApiClient; here the Paho implementation is chosen and given
     * the shared client, storage, id, gateway params, converter and scope.
     */
    @Provides
    @Singleton
    fun provideMqttApiClient(
        mqttAsyncClient: MqttAsyncClient,
        @Named(RouterModule.CLIENT_ID) clientId: String,
        gatewayParams: GatewayParams,
        dtoConverter: DtoConverter,
        scope: CoroutineScope,
        networkContextStorage: NetworkContextStorage
    ): AbstractMqttApiClient {
        return PahoMqttClient(
            mqttAsyncClient, networkContextStorage,
            clientId, gatewayParams, dtoConverter, scope
        )
    }

    @Provides
    @Singleton
    fun provideNotificationParser(gson: Gson) = NotificationsParser(gson)

    @Provides
    @Singleton
    fun provideNotificationProvider(
        abstractMqttApiClient: AbstractMqttApiClient,
        notificationsParser: NotificationsParser
    ) = NotificationProvider(abstractMqttApiClient, notificationsParser)

    /**
     * Both this and ResponseParser are singletons, so every RequestSender user shares one parser
     * and its association map.
     */
    @Provides
    @Singleton
    internal fun provideRequestSender(
        abstractMqttApiClient: AbstractMqttApiClient,
        responseParser: ResponseParser
    ): RequestSender {
        return RequestSender(abstractMqttApiClient, responseParser)
    }

    @Provides
    @Singleton
    fun provideResponseParser(
        dtoConverter: DtoConverter
    ): ResponseParser {
        return ResponseParser(dtoConverter)
    }

    /**
     * The base URL is read from storage once. Retrofit requires it to end with a slash, otherwise
     * build throws.
     */
    @Provides
    @Singleton
    internal fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson,
        networkContextStorage: NetworkContextStorage
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(networkContextStorage.baseIoTHttpUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    internal fun provideOkHttpClient(
        storage: NetworkContextStorage
    ): OkHttpClient {
        // Level NONE keeps the interceptor in the chain but makes it log nothing.
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

        // The identity interceptor runs as an application interceptor, ahead of the network.
        // OkHttp asks the authenticator for new credentials when a response is 401 and retries
        // with them.
        return OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addNetworkInterceptor(loggingInterceptor)
            .addInterceptor(storage.identitiyInterceptor)
            .authenticator(storage.authenticator)
            .build()
    }

    /**
     * Retrofit generates the IotCloudApi implementation at runtime from the interface's annotated
     * methods.
     */
    @Provides
    @Singleton
    fun provideIoTCloudApi(
        retrofit: Retrofit
    ): IotCloudApi {
        return retrofit.create(IotCloudApi::class.java)
    }
}
