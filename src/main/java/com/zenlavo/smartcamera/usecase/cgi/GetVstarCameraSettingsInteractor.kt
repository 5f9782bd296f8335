/*
 * Reads a camera's battery level, charging state and PIR-distance support through a get_status CGI
 * request, while a PIR sensitivity lookup runs in parallel. execute starts the sensitivity read as
 * a child coroutine, then registers a callback on the bridge service, sends the request and
 * suspends until the reply for this device is parsed. Both results are merged into one
 * CameraSettings.
 */
package com.zenlavo.smartcamera.usecase.cgi

import com.zenlavo.smartcamera.model.CameraSettings
import com.zenlavo.smartcamera.resumeIfActive
import com.zenlavo.smartcamera.usecase.sensetivity.SensitivityManager
import com.zenlavo.smartcamera.vstarcam.BridgeService
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import vstc2.nativecaller.NativeCaller
import kotlin.coroutines.resumeWithException

class GetVstarCameraSettingsInteractor(
    private val deviceId: String,
    private val password: String,
    private val bridgeService: BridgeService,
    private val sensitivityManager: SensitivityManager,
) {
    private data class CgiSettings(
        val batteryLevel: Int,
        val isCharging: Boolean,
        val adjustablePir: Boolean,
    )

    suspend fun execute(): CameraSettings = coroutineScope {
        /**
         * runCatching inside async keeps a failing lookup from failing the surrounding
         * coroutineScope.
         */
        val sensitivityDeferred = async { runCatching { sensitivityManager.getSensitivity(deviceId) }.getOrNull() }

        val cgiSettings = suspendCancellableCoroutine<CgiSettings> { cont ->
            val cbmi = object: BridgeService.CallBackMessageInterface {
                override fun CallBackGetStatus(did: String?, resultPbuf: String?, i: Int) {
                    // Replies for other devices are skipped and the callback stays registered,
                    // waiting for this device.
                    if (did != deviceId) return

                    val settings = try {
                        // A null resultPbuf throws here and is handled by the catch below like any
                        // parse failure.
                        val params = parseCgiResponseIntoMap(resultPbuf!!)
                        // A missing or non-numeric haveDoorBell counts as 0.
                        val actuallyPir = params["haveDoorBell"]?.toIntOrNull() ?: 0

                        // batteryRate, isCharge and support_Pir_Distance_Adjust must be present and
                        // numeric; a missing key or non-number fails the call.
                        val batteryLevel = params["batteryRate"]!!.toInt()
                        // Only the exact value 1 means charging, so isCharge=0 or isCharge=2 both
                        // give false.
                        val isCharging = params["isCharge"]!!.toInt() == 1
                        // A device reporting haveDoorBell=1 never gets an adjustable PIR
                        val adjustablePir = params["support_Pir_Distance_Adjust"]!!.toInt() == 1 && actuallyPir != 1

                        CgiSettings(batteryLevel, isCharging, adjustablePir)
                    } catch (e: Exception) {
                        // The callback unregisters itself before failing the continuation, so it
                        // cannot handle a later reply.
                        bridgeService.removeMessageInterface(this)
                        if (cont.isActive) cont.resumeWithException(e)
                        return
                    }

                    bridgeService.removeMessageInterface(this)
                    cont.resumeIfActive(settings)
                }
            }

            // Registering before the request is sent means a fast reply still reaches this
            // callback.
            bridgeService.addMessageInterface(cbmi)
            val status = "get_status.cgi?loginuse=admin&loginpas=$password&user=admin&pwd=$password"
            // The answer arrives asynchronously through CallBackGetStatus.
            NativeCaller.TransferMessage(deviceId, status, 1)

            // The listener is removed on cancellation as well as after the reply is handled.
            cont.invokeOnCancellation {
                bridgeService.removeMessageInterface(cbmi)
            }
        }

        /**
         * A failed sensitivity lookup does not fail the whole call; pirSensitivity is then null
         * while the CGI values are still returned.
         */
        val sensitivity = runCatching { sensitivityDeferred.await() }.getOrNull()
        /**
         * Battery and PIR fields come from the CGI reply, and sensitivity from the parallel
         * lookup.
         */
        CameraSettings(
            batteryLevel = cgiSettings.batteryLevel,
            batteryIsCharging = cgiSettings.isCharging,
            adjustablePir = cgiSettings.adjustablePir,
            pirSensitivity = sensitivity
        )
    }
}
