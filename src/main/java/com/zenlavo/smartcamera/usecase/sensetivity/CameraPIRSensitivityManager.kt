/*
 * Reads and writes a camera's PIR human-detection sensitivity by sending a CGI command string
 * through NativeCaller and waiting for the reply on BridgeService. Each call builds a listener,
 * registers it, and only then sends the command. The listener skips replies for other devices or
 * other command codes. On the first reply carrying cmd 2106 it unregisters itself and resumes the
 * suspended coroutine with the parsed result or a CameraException.
 */
package com.zenlavo.smartcamera.usecase.sensetivity

import android.util.Log
import com.zenlavo.smartcamera.model.CameraException
import com.zenlavo.smartcamera.model.CameraPIRSensitivity
import com.zenlavo.smartcamera.usecase.cgi.parseCgiResponseIntoMap
import com.zenlavo.smartcamera.vstarcam.BridgeService
import kotlinx.coroutines.suspendCancellableCoroutine
import vstc2.nativecaller.NativeCaller
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CameraPIRSensitivityManager(
    private val bridgeService: BridgeService
) : SensitivityManager {

    companion object {
        private const val TAG = "SensitivityManager"
        /**
         * Command 2106 with command=3 reads the level; the reply is parsed into a key/value map by
         * parseCgiResponseIntoMap.
         */
        private const val GET_SENSITIVITY_CMD =
            "trans_cmd_string.cgi?cmd=2106&command=3&mark=12345678"
        /**
         * %1$d is filled with the enum ordinal, so a sensitivity whose ordinal is 1 sends
         * humanDetection=1.
         */
        private const val SET_SENSITIVITY_CMD =
            "trans_cmd_string.cgi?cmd=2106&command=4&humanDetection=%1\$d&mark=123456789"
        /**
         * Both listeners ignore any reply whose cmd field differs from this value.
         */
        private const val VALUE_SENSITIVITY_COMMAND = "2106"
        private const val KEY_CMD = "cmd"
        private const val KEY_SENSITIVITY_LEVEL = "humanDetection"
        private const val KEY_RESULT = "result"
    }

    override suspend fun getSensitivity(deviceId: String) =
        suspendCancellableCoroutine<CameraPIRSensitivity> { continuation ->
            val listener = object : BridgeService.TransferCmdMessageListener {
                override fun transferCmdMessageResponse(did: String, strResult: String) {
                    // Every registered listener receives replies for all cameras, so replies for
                    // other devices return early and this listener stays registered.
                    if (did != deviceId) return
                    val mapResult = parseCgiResponseIntoMap(strResult)
                    // Replies to other commands also leave the listener in place, so it keeps
                    // waiting for the 2106 reply.
                    if (!mapResult.ensureCommand()) {
                        Log.e(TAG, "received response with not expected command $mapResult")
                        return
                    }
                    // The listener is removed before resuming, so a later reply cannot try to
                    // resume the same continuation a second time.
                    bridgeService.removeTransferCmdMessageListener(this)
                    if (mapResult.ensureSuccess()) {
                        val rawLevel =
                            mapResult[KEY_SENSITIVITY_LEVEL] ?: "2".also {
                                Log.e(TAG, "Key $KEY_SENSITIVITY_LEVEL is not defined")
                            }
                        val sensitivityLevelInt: Int = rawLevel.toInt()
                        // The reported number is an index into the enum's declaration order,
                        // matching setSensitivity, which sends the ordinal; for example "0" yields
                        // the first constant.
                        continuation.resume(CameraPIRSensitivity.values()[sensitivityLevelInt])
                    } else {
                        continuation.resumeWithException(
                            CameraException.CameraCommandExecutionException(
                                "Unable to get sensitivity preference",
                                strResult
                            )
                        )
                    }
                    Log.e(TAG, "postCallback called")
                }
            }
            // The listener is added before the command is sent, so a fast reply cannot arrive
            // before anyone is listening.
            bridgeService.addTransferCmdMessageListener(listener)
            NativeCaller.TransferMessage(deviceId, GET_SENSITIVITY_CMD, 1)
        }

    /**
     * Formats the ordinal into the set command and suspends until the camera replies; result 0
     * resumes with Unit, anything else throws CameraCommandExecutionException carrying the raw
     * reply.
     */
    override suspend fun setSensitivity(deviceId: String, sensitivity: CameraPIRSensitivity) =
        suspendCancellableCoroutine<Unit> { continuation ->
            val cmd = String.format(
                SET_SENSITIVITY_CMD,
                sensitivity.ordinal
            )

            val listener = object : BridgeService.TransferCmdMessageListener {
                override fun transferCmdMessageResponse(did: String, strResult: String) {
                    if (did != deviceId) return

                    val mapResult = parseCgiResponseIntoMap(strResult)
                    if (!mapResult.ensureCommand()) {
                        Log.e(TAG, "received response with not expected command $mapResult")
                        return
                    }

                    bridgeService.removeTransferCmdMessageListener(this)
                    if (mapResult.ensureSuccess()) {
                        continuation.resume(Unit)
                    } else {
                        continuation.resumeWithException(
                            CameraException.CameraCommandExecutionException(
                                "Unable to set sensitivity preference",
                                strResult
                            )
                        )
                    }
                }
            }
            bridgeService.addTransferCmdMessageListener(listener)
            NativeCaller.TransferMessage(deviceId, cmd, 1)
        }

    /**
     * True only when cmd is exactly "2106"; a missing key compares null and gives false.
     */
    private fun Map<String, String>.ensureCommand(): Boolean {
        return this[KEY_CMD] == VALUE_SENSITIVITY_COMMAND
    }

    /**
     * Success is the string "0" in the result field; any other value or a missing key counts as
     * failure.
     */
    private fun Map<String, String>.ensureSuccess(): Boolean {
        return this[KEY_RESULT] == 0.toString()
    }
}
