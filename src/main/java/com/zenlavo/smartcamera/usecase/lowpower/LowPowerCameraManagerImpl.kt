/*
 * Drives low-power cameras through the native library. Wake and sleep call NativeCaller directly,
 * and device state callbacks from BridgeService become a Flow. initLowPower first connects to the
 * low-power server, whose address comes from a DNS lookup with a fixed fallback, then inits the
 * device.
 */
package com.zenlavo.smartcamera.usecase.lowpower

import android.util.Log
import com.zenlavo.smartcamera.vstarcam.BridgeService
import java.net.InetAddress
import java.net.UnknownHostException
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import vstc2.nativecaller.NativeCaller

class LowPowerCameraManagerImpl(
    internal val bridgeService: BridgeService,
) : LowPowerCameraManager {

    /**
     * Each collector registers its own listener and its own last-seen state, and the listener is
     * removed when collection is cancelled.
     */
    override suspend fun observeLowPowerState(cameraId: String) = callbackFlow {

        var ref: LowPowerState? = null //ignore if repeat

        // mapState throws on codes such as 9 or 12, and those are skipped before the camera id is
        // checked.
        val lowPowerStateChangeListener = BridgeService.LowPowerDeviceMagInterface { id, state ->
            val newState = try {
                mapState(state)
            } catch (e: Exception) {
                //ignore unsupported states
                return@LowPowerDeviceMagInterface
            }

            if (id != cameraId) {
                //ignore other cameras
                return@LowPowerDeviceMagInterface
            }

            // Only changes are emitted: for this camera, codes 10, 10 and 22 give Online and then
            // Sleep.
            if (ref == newState) {
                //ignore repeat
                return@LowPowerDeviceMagInterface
            }

            ref = newState

            // trySend does not suspend, so a full or closed channel drops the value and only logs
            // it.
            if (trySend(ref ?: LowPowerState.Offline).isFailure) {
                Log.w("camera", "producer could not send the value: " + mapState(state))
            }
        }

        bridgeService.addLowPowerDeviceMag(lowPowerStateChangeListener)

        awaitClose {
            bridgeService.removeLowPowerDeviceMag(lowPowerStateChangeListener)
        }
    }

    override suspend fun wakeUpCamera(cameraId: String, keepOnlineInSeconds: Int) {
        NativeCaller.MagLowpowerAwakenDevice(cameraId)
        NativeCaller.MagLowpowerKeepDeviceActive(cameraId, 15)
    }

    override fun sleepCamera(cameraId: String) {
        NativeCaller.MagLowpowerSleepDevice(cameraId, 1)
    }

    override suspend fun initLowPower(cameraId: String) {
        // Every step runs synchronously in the block. A failing check throws IllegalStateException
        // carrying the code instead of resuming.
        suspendCancellableCoroutine<Unit> { continuation ->
            val initServerAddress = initLowPowerServerConfig()
            val connectCode = NativeCaller.MagLowpowerDeviceConnect(initServerAddress)
            check(connectCode == LOW_POWER_CONNECT_SUCCESS) {
                "unable to connect low power device. Code: $connectCode"
            }
            val initCode = NativeCaller.MagLowpowerInitDevice(cameraId)
            check(initCode == LOW_POWER_INIT_SUCCESS) {
                "unable to init low power device. Code: $initCode"
            }
            continuation.resume(Unit)
        }
    }
}

/**
 * Any failure here, including a null host address, returns the fixed address, so this function
 * never throws.
 */
internal fun initLowPowerServerConfig(): String {
    return try {
        val address = InetAddress.getByName("liteos-master.eye4.cn")
        address.hostAddress
            ?: throw UnknownHostException("Camera manager: unable to resolve low power server address")
    } catch (t: Throwable) {
        // fall back to a fixed address when the host can't be resolved
        "118.31.177.31"
    }
}

private fun mapState(state: Int): LowPowerState {
    return when (state) {
        LOW_POWER_DEVICE_STATE_ONLINE -> LowPowerState.Online
        LOW_POWER_DEVICE_STATE_OFFLINE -> LowPowerState.Offline
        LOW_POWER_DEVICE_STATE_TURNED_TO_SLEEP -> LowPowerState.Sleep
        else -> {
            throw IllegalStateException("unsupported state: $state")
        }
    }
}
