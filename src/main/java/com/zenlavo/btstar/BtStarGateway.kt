/*
 * Adapts a Dagger-built set of repositories, a command factory and request senders to the Gateway
 * interface, and also serves as the coroutine scope for the gateway's background work. The
 * constructor fills the injected fields. After that, each provider property exposes one
 * repository, and each operation forwards to a command, the settings sender, the mode provider or
 * the initializer. start and stop drive the initializer and leave the scope usable, while shutdown
 * cancels the scope's job for good.
 */
package com.zenlavo.btstar

import android.content.Context
import android.util.Log

import com.zenlavo.btstar.di.DaggerBtStarComponent
import com.zenlavo.btstar.http.requestsenders.GatewaySettingsRequestSender
import com.zenlavo.btstar.model.exceptions.GatewayCancellationException
import com.zenlavo.btstar.mqtt.GatewayModeProvider
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.repositories.CameraCallRepository
import com.zenlavo.btstar.repositories.DeviceRepository
import com.zenlavo.btstar.repositories.DeviceStatesRepository
import com.zenlavo.btstar.repositories.EnergyUsageRepository
import com.zenlavo.btstar.repositories.EventsRepository
import com.zenlavo.btstar.repositories.MacrosRepository
import com.zenlavo.btstar.repositories.RoomRepository
import com.zenlavo.btstar.repositories.SceneRepository
import com.zenlavo.btstar.repositories.ScheduleRepository
import com.zenlavo.gateway.AuthenticatorProvider
import com.zenlavo.gateway.Gateway
import com.zenlavo.gateway.GatewayMode
import com.zenlavo.gateway.RfProtocol
import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.CameraIncludeParams
import com.zenlavo.gateway.model.CirculatingCurrency
import com.zenlavo.gateway.model.GatewaySettings
import com.zenlavo.gateway.model.SmartStartProvisionEntry
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.event.SmartEventCode
import com.zenlavo.gateway.providers.CameraCallsProvider
import com.zenlavo.gateway.providers.DeviceStatesProvider
import com.zenlavo.gateway.providers.DevicesProvider
import com.zenlavo.gateway.providers.EnergyUsageProvider
import com.zenlavo.gateway.providers.EventsProvider
import com.zenlavo.gateway.providers.MacrosProvider
import com.zenlavo.gateway.providers.RoomsProvider
import com.zenlavo.gateway.providers.ScenesProvider
import com.zenlavo.gateway.providers.SchedulesProvider

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow

class BtStarGateway(
        authenticatorProvider: AuthenticatorProvider,
        context: Context,
        uid: String,
        baseMqttUrl: String,
        baseIoTUrl: String,
) : Gateway, CoroutineScope {

    companion object {
        private const val TAG = "BtStarGateway"
        /**
         * DEBUG gates the lifecycle logs in stop and shutdown, so release builds write none of
         * them.
         */
        private val DEBUG =  BuildConfig.DEBUG
    }


    /**
     * A new context is combined on each read, but always from the same job and handler, so every
     * coroutine launched in this scope is a child of that one SupervisorJob and sends uncaught
     * failures to the handler.
     */
    override val coroutineContext: CoroutineContext
        get() = job + handler + Dispatchers.IO

    override val gatewayName: String =
            "BtStarGateway"

    /**
     * Each lateinit field is set by inject(this) in the init block; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var gatewayInitializer: GatewayInitializer

    @Inject
    internal lateinit var gatewayModeProvider: GatewayModeProvider

    @Inject
    internal lateinit var commandFactory: CommandFactory

    @Inject
    internal lateinit var cameraCallsRepository: CameraCallRepository

    @Inject
    internal lateinit var deviceRepository: DeviceRepository

    @Inject
    internal lateinit var roomsRepository: RoomRepository

    @Inject
    internal lateinit var deviceStatesRepository: DeviceStatesRepository

    @Inject
    internal lateinit var energyUsageRepository: EnergyUsageRepository

    @Inject
    internal lateinit var eventsRepository: EventsRepository

    @Inject
    internal lateinit var macrosRepository: MacrosRepository

    @Inject
    internal lateinit var scenesRepository: SceneRepository

    @Inject
    internal lateinit var scheduleRepository: ScheduleRepository

    @Inject
    internal lateinit var requestSender: RequestSender

    @Inject
    internal lateinit var gatewaySettingsRequestSender: GatewaySettingsRequestSender


    /**
     * A SupervisorJob lets one child fail without cancelling its siblings or the scope. This field
     * and handler must stay above the init block, because init reads coroutineContext and
     * properties initialize in declaration order; moved below it, they would still be null there.
     */
    private val job = SupervisorJob()

    private val handler = GatewayExceptionHandler()

    init {
        // GatewayScope is handed this gateway's context before the component is built.
        GatewayScope.init(coroutineContext)
        DaggerBtStarComponent
                .builder()
                .context(context)
                .authenticator(authenticatorProvider)
                .baseIoTUrl(baseIoTUrl)
                .baseMqttUrl(baseMqttUrl)
                .gatewayUidProvider(GatewayUidProvider(uid))
                .build()
                .inject(this)
    }

    // The providers read the injected repositories, so they are set up after injection.
    override val devicesProvider: DevicesProvider =
            deviceRepository

    /**
     * Declaring any of these provider properties above the init block would throw during
     * construction, since the repositories would still be unset.
     */
    override val deviceStatesProvider: DeviceStatesProvider =
            deviceStatesRepository

    override val scenesProvider: ScenesProvider =
            scenesRepository

    override val roomsProvider: RoomsProvider =
            roomsRepository

    override val macrosProvider: MacrosProvider =
            macrosRepository

    override val schedulesProvider: SchedulesProvider =
            scheduleRepository

    override val energyUsageProvider: EnergyUsageProvider =
            energyUsageRepository

    override val eventsProvider: EventsProvider =
            eventsRepository

    override val cameraCallsProvider: CameraCallsProvider =
            cameraCallsRepository

    override fun start() {
        gatewayInitializer.start()
    }


    override fun stop() {
        gatewayInitializer.stop()
        // cancelChildren cancels the coroutines running now but leaves the SupervisorJob active,
        // so the scope can still launch work after stop; the exception passed is the cause each
        // child sees.
        job.cancelChildren(
            GatewayCancellationException("Gateway ${hashCode()} has stopped")
        )
        if (DEBUG) {
            // Here isActive still reads true, since only the children were cancelled.
            Log.d(TAG, "coroutine scope has called cancel children. Is active: ${job.isActive} is cancelled: ${job.isCancelled} is completed: ${job.isCompleted}")
        }
    }

    override fun shutdown() {
        gatewayInitializer.kill()
        // Cancelling the job itself is final: isActive turns false and any coroutine later
        // launched in this scope starts already cancelled, so the gateway cannot be reused after
        // shutdown.
        job.cancel(
            GatewayCancellationException("Gateway ${hashCode()} shutdown")
        )
        if (DEBUG) {
            Log.d(TAG, "coroutine scope has called shutdown. Is active: ${job.isActive} is cancelled: ${job.isCancelled} is completed: ${job.isCompleted}")
        }
    }

    override fun getGatewaySettings(): Single<GatewaySettings> {
        return gatewaySettingsRequestSender.getGatewaySettings()
    }

    override fun setGatewaySettings(currency: CirculatingCurrency, kwhPrice: Float): Completable {
        // The sender takes the price first and only the currency's code, so its argument order
        // differs from this method's.
        return  gatewaySettingsRequestSender.setGatewaySettings(kwhPrice, currency.code)
    }


    override fun observeGatewayStatus(): Flow<Gateway.AliveStatus> {
        return gatewayInitializer.observeAliveStatus()
    }

    override fun observeGatewayMode(): Flow<GatewayMode> {
        return gatewayModeProvider.gatewayModeObserver
    }


    /**
     * Like the methods below, reset builds a new command from the factory on each call and returns
     * whatever that command's execute returns.
     */
    override fun reset(): Completable {
        return commandFactory
            .resetGatewayCommand()
            .execute()
    }

    /**
     * secure is passed straight to the Z-Wave inclusion command, and the returned Observable
     * carries that command's event codes.
     */
    override fun includeZwaveDevices(secure: Boolean): Observable<SmartEventCode> {
        return commandFactory
            .startIncludeZWaveModeCommand(secure)
            .execute()
    }

    override fun excludeZwaveDevices(): Completable {
        return commandFactory
            .startExcludeZWaveModeCommand()
            .execute()
    }

    override fun includeZigbeeDevices(): Observable<SmartEventCode> {
        return commandFactory
                .startIncludeZigbeeModeCommand()
                .execute()
    }

    /**
     * Zigbee exclusion targets one given device, unlike Z-Wave exclusion, which takes no device.
     */
    override fun excludeZigbeeDevices(smartDevice: SmartDevice): Completable {
        return commandFactory
            .startExcludeZigbeeModeCommand(smartDevice)
            .execute()
    }


    /**
     * Suspends until the camera command's execute returns its String result.
     */
    override suspend fun includeCamera(cameraIncludeParams: CameraIncludeParams): String {
        return commandFactory
            .includeTutkCameraCommand(cameraIncludeParams)
            .execute()
    }

    override fun getSupportedProtocols(): List<RfProtocol> {
        // A fixed list, built anew on each call, holding Z-Wave then Zigbee.
        return listOf(RfProtocol.ZWAVE, RfProtocol.ZIGBEE)
    }

    /**
     * The new mode goes out through the request sender; this method does not push it into the flow
     * that observeGatewayMode returns.
     */
    override suspend fun updateGatewayMode(gatewayMode: GatewayMode) {
        requestSender.updateGatewayModeRequest(gatewayMode)
    }

    override fun addProvisioning(deviceTitle: String, smartStartCode: String): Completable {
        return commandFactory.addSmartStartProvision(deviceTitle, smartStartCode).execute()
    }

    override fun removeProvisioning(entry: SmartStartProvisionEntry): Completable {
        return commandFactory.removeSmartStartProvision(entry).execute()
    }

    override fun getProvisionList(): Single<List<SmartStartProvisionEntry>> {
        return commandFactory.getSmartStartProvisionList().execute()
    }



}
