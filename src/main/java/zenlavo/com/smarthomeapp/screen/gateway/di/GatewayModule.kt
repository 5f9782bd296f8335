/*
 * Dagger module that builds the per-gateway object graph; every binding is marked GatewayScope, so
 * one component creates each object at most once and then reuses it. GatewayParams supplies the
 * gateway uid, and the MAC for internet security, while Prefs supplies the base URLs. The router
 * is built on a NetworkContextStorage that reads URLs from Prefs and tokens from
 * AccountManagerWrapper. provideGateway takes the router as a parameter, so Dagger builds the
 * router first. The eight feature providers are read off the one Gateway, so injecting any of them
 * builds and starts both the gateway and the router.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di

import android.content.Context

import com.smarthome.routerutil.IRouter
import com.smarthome.routerutil.NetworkContextStorage
import com.smarthome.routerutil.Router
import com.zenlavo.InternetSecurityManagement
import com.zenlavo.btstar.BtStarGateway
import com.zenlavo.core.http.auth.AuthTokenHandler
import com.zenlavo.core.http.useragent.AndroidHttpUserAgent
import com.zenlavo.core.log.MppLogger
import com.zenlavo.gateway.AuthenticatorProvider
import com.zenlavo.gateway.Gateway
import com.zenlavo.gateway.providers.DeviceStatesProvider
import com.zenlavo.gateway.providers.DevicesProvider
import com.zenlavo.gateway.providers.EnergyUsageProvider
import com.zenlavo.gateway.providers.EventsProvider
import com.zenlavo.gateway.providers.MacrosProvider
import com.zenlavo.gateway.providers.RoomsProvider
import com.zenlavo.gateway.providers.ScenesProvider
import com.zenlavo.gateway.providers.SchedulesProvider
import com.zenlavo.mqtt.MqttClient
import com.zenlavo.networkintefaces.NetworkDetailsProvider
import com.zenlavo.smartcamera.VStarCameraManager
import com.zenlavo.useragent.InternetSecurityUserAgent

import dagger.Module
import dagger.Provides

import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.serialization.json.Json

import okhttp3.Authenticator
import okhttp3.Interceptor

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.Prefs
import zenlavo.com.smarthomeapp.helpers.utils.locale
import zenlavo.com.smarthomeapp.model.GatewayParams
import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper
import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictionsManager
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.RouterSettingsChangeHolder

@Module
class GatewayModule {

    /**
     * Passes the gateway uid together with the network storage, so the router uses the URLs and
     * token that provideNetworkStorage exposes.
     */
    @Provides
    @GatewayScope
    fun provideSmartHomeRouter(
        gatewayParams: GatewayParams,
        context: Context,
        networkContextStorage: NetworkContextStorage,
    ): IRouter {
        return Router(gatewayParams.gatewayUid, context, networkContextStorage)
    }

    /**
     * Scoped, so every consumer in one gateway component shares the same holder instance.
     */
    @Provides
    @GatewayScope
    fun provideRouterSettingsChangeHolder(): RouterSettingsChangeHolder =
        RouterSettingsChangeHolder()

    @Provides
    @GatewayScope
    fun provideGateway(
        context: Context,
        authenticatorProvider: AuthenticatorProvider,
        prefs: Prefs,
        gatewayParams: GatewayParams,
        router: IRouter
    ): Gateway {
        // The router is started before the gateway is built, and the gateway once built, only the
        // first time the gateway is resolved in this scope (releaseGatewayComponent stops both).
        router.start()
        // The MQTT and IoT URLs are read from Prefs once, when the gateway is resolved; later
        // changes to Prefs do not reach this scoped instance.
        return BtStarGateway(
            authenticatorProvider,
            context,
            gatewayParams.gatewayUid,
            prefs.baseMqttUrl,
            prefs.baseIoTUrl
        ).also { it.start() }
    }

    @Provides
    @GatewayScope
    fun provideInternetSecurityUserAgent(
        context: Context
    ): AndroidHttpUserAgent {
        // Combines the device locale, the app name from resources and a fixed version string; it
        // is bound as AndroidHttpUserAgent so that provideInternetSecurity receives it.
        return InternetSecurityUserAgent(
            context.locale(),
            context.getString(R.string.app_name),
            "2.5.4.218"
        )
    }

    @Provides
    @GatewayScope
    fun provideInternetSecurity(
        context: Context,
        prefs: Prefs,
        gatewayParams: GatewayParams,
        authTokenHandler: AuthTokenHandler,
        userAgent: AndroidHttpUserAgent,
        logger: MppLogger,
    ): InternetSecurityManagement {
        // Needs both the gateway uid and the router MAC from GatewayParams, takes the CS base URL
        // from Prefs, and always runs with isDebug set to false.
        return InternetSecurityManagement(
            context = context,
            gwUid = gatewayParams.gatewayUid,
            routerMacAddress = gatewayParams.macAddress,
            apiUrl = prefs.baseCSUrl,
            authTokenHandler = authTokenHandler,
            userAgent = userAgent,
            logger = logger,
            isDebug = false,
        )
    }


    /**
     * Each provider below returns a property of the scoped Gateway; because these bindings are
     * also scoped, the first value read is kept for the component's lifetime, even if the gateway
     * property would later return a different object.
     */
    @Provides
    @GatewayScope
    fun energyUsageProvider(gateway: Gateway): EnergyUsageProvider {
        return gateway.energyUsageProvider
    }

    @Provides
    @GatewayScope
    fun provideRoomsProvider(gateway: Gateway): RoomsProvider {
        return gateway.roomsProvider
    }

    @Provides
    @GatewayScope
    fun provideDevicesProvider(gateway: Gateway): DevicesProvider {
        return gateway.devicesProvider
    }

    @Provides
    @GatewayScope
    fun provideEventsProvider(gateway: Gateway): EventsProvider {
        return gateway.eventsProvider
    }

    @Provides
    @GatewayScope
    fun provideScenesProvider(gateway: Gateway): ScenesProvider {
        return gateway.scenesProvider
    }

    @Provides
    @GatewayScope
    fun provideDevicesStatesProvider(gateway: Gateway): DeviceStatesProvider {
        return gateway.deviceStatesProvider
    }

    @Provides
    @GatewayScope
    fun provideMacrosProvider(gateway: Gateway): MacrosProvider {
        return gateway.macrosProvider
    }

    @Provides
    @GatewayScope
    fun provideScheduleProvider(gateway: Gateway): SchedulesProvider {
        return gateway.schedulesProvider
    }

    /**
     * Camera work runs on the dispatcher from provideCameraDispatcher, the only
     * CoroutineDispatcher binding in this module.
     */
    @Provides
    @GatewayScope
    fun provideCameraManager(
        cameraDispatcher: CoroutineDispatcher,
        context: Context,
        networkDetailsProvider: NetworkDetailsProvider,
        mqttClient: MqttClient,
    ) = VStarCameraManager(
        dispatcher = cameraDispatcher,
        context = context,
        mqttClient = mqttClient,
        networkDetailsProvider = networkDetailsProvider,
    )

    @Provides
    @GatewayScope
    fun provideCameraDispatcher(): CoroutineDispatcher {
        // Caps concurrent camera coroutines at three threads, all of which carry the same name,
        // "Camera thread".
        val executor = Executors.newFixedThreadPool(3) { runnable ->
            Thread(runnable, "Camera thread")
        }
        return executor.asCoroutineDispatcher()
    }

    @Provides
    @GatewayScope
    fun provideNetworkStorage(
        prefs: Prefs,
        authenticatorProvider: AuthenticatorProvider,
        accountManagerWrapper: AccountManagerWrapper
    ): NetworkContextStorage = object : NetworkContextStorage {
        // Both URLs are copied from Prefs once, when the storage is created, while the properties
        // below are getters that read their source on every access.
        override val baseIoTHttpUrl: String = prefs.baseIoTUrl
        override val baseMqttUrl: String = prefs.baseMqttUrl
        override val authenticator: Authenticator
            get() = authenticatorProvider.authenticator
        override val identitiyInterceptor: Interceptor
            get() = authenticatorProvider.identitiyInterceptor
        override val token: String
            get() = accountManagerWrapper.cachedAuthToken ?: ""
        override suspend fun refreshToken() {
            // On the IO dispatcher, invalidates the cached token if there is one, then reads
            // authToken again; the value read is not used here.
            withContext(Dispatchers.IO) {
                accountManagerWrapper.cachedAuthToken?.let { accountManagerWrapper.invalidateAuthToken(it) }
                accountManagerWrapper.authToken
            }
        }
    }

    @Provides
    @GatewayScope
    fun provideGatewayParamsUpdater(
        @GatewayCoroutineScope coroutineScope: CoroutineScope,
        mqttClient: MqttClient,
        gatewayParams: GatewayParams,
        json: Json,
        gateway: Gateway,
    ): GatewayRestrictionsManager {
        // Gives the restrictions manager the gateway uid, the MQTT client, the scoped Gateway and
        // the coroutine scope qualified with GatewayCoroutineScope.
        return GatewayRestrictionsManager(
            coroutineScope = coroutineScope,
            mqttClient = mqttClient,
            gatewayUID = gatewayParams.gatewayUid,
            json = json,
            gateway = gateway,
        )
    }
}
