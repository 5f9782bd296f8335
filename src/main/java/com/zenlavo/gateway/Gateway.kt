/*
 * Describes one home gateway as a single facade: its name, supported radio protocols and settings,
 * one provider per data area from devices to energy usage, and calls for lifecycle, arming mode,
 * SmartStart provisioning and device inclusion or exclusion. One-shot work returns RxJava Single
 * or Completable, and inclusion returns an Observable of event codes. Liveness and mode are
 * coroutine Flows with suspend setters, so callers need both an RxJava subscription and a
 * coroutine scope.
 */
package com.zenlavo.gateway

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

import kotlinx.coroutines.flow.Flow

interface Gateway {
    /**
     * Two-valued liveness reported by observeGatewayStatus; unlike GatewayMode it has no unknown
     * case.
     */
    enum class AliveStatus {
        ALIVE,
        DEAD
    }

    fun getSupportedProtocols(): List<RfProtocol>

    val gatewayName: String
    fun getGatewaySettings(): Single<GatewaySettings>

    val devicesProvider: DevicesProvider
    val deviceStatesProvider: DeviceStatesProvider
    val cameraCallsProvider: CameraCallsProvider
    val scenesProvider: ScenesProvider
    val roomsProvider: RoomsProvider
    val macrosProvider: MacrosProvider
    val schedulesProvider: SchedulesProvider
    val eventsProvider: EventsProvider
    val energyUsageProvider: EnergyUsageProvider

    fun getProvisionList(): Single<List<SmartStartProvisionEntry>>

    fun start()
    fun observeGatewayStatus(): Flow<AliveStatus>
    fun stop()
    fun shutdown()
    fun reset(): Completable
    /**
     * Currency and kWh price are always written together and are read back through
     * getGatewaySettings.
     */
    fun setGatewaySettings(currency: CirculatingCurrency, kwhPrice: Float): Completable
    suspend fun updateGatewayMode(gatewayMode: GatewayMode)
    fun observeGatewayMode(): Flow<GatewayMode>

    fun addProvisioning(deviceTitle: String, smartStartCode: String): Completable
    fun removeProvisioning(entry: SmartStartProvisionEntry): Completable
    /**
     * Inclusion emits a series of SmartEventCode values over time rather than a single result.
     */
    fun includeZwaveDevices(secure: Boolean): Observable<SmartEventCode>
    fun includeZigbeeDevices(): Observable<SmartEventCode>
    fun excludeZwaveDevices(): Completable
    fun excludeZigbeeDevices(smartDevice: SmartDevice): Completable
    suspend fun includeCamera(cameraIncludeParams: CameraIncludeParams): String
}
