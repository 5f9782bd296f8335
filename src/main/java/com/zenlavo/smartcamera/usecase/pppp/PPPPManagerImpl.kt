/*
 * Implements PPPPManager on top of the native P2P library and the bridge service's status
 * callbacks. start picks a native start call based on the ID kind and any stored metadata.
 * observePPPPState turns this camera's bridge status events into a state flow that skips repeats.
 * p2PCheckCameraIsOnline combines the two: it starts the connection when collection begins and
 * waits, up to a timeout, for a settled state. stop and reboot pass the camera ID straight to the
 * native library.
 */
package com.zenlavo.smartcamera.usecase.pppp

import android.util.Log

import com.zenlavo.smartcamera.VuidUtils
import com.zenlavo.smartcamera.metadata.MetadataHolder
import com.zenlavo.smartcamera.new_.VStarCamera
import com.zenlavo.smartcamera.usecase.lowpower.PPPPState
import com.zenlavo.smartcamera.usecase.pppp.PPPPState as P2PCheckResult
import com.zenlavo.smartcamera.vstarcam.BridgeService

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeoutOrNull

import vstc2.nativecaller.NativeCaller

class PPPPManagerImpl(val bridgeService : BridgeService) : PPPPManager {

    /**
     * The bridge callback is registered each time the flow is collected, and awaitClose removes it
     * when the collector cancels or completes. Events for other camera IDs are ignored.
     */
    override suspend fun observePPPPState(camera: VStarCamera): Flow<PPPPState> = callbackFlow {
        // Holds the last type-7 state sent, so repeats are dropped; for example, Connecting,
        // Connecting, Online emits Connecting then Online.
        var curr: PPPPState? = null
        val bridgeCallback = BridgeService.PPPPStatusCallback { did, type, param ->
            Log.w("test", "$did type: $type status: $param")
            if (did != camera.id) return@PPPPStatusCallback
            // This path sends ConnectionError without updating curr, so a later type-7 status that
            // maps to ConnectionError is still emitted.
            if (type == 5 && param == -2) {
                trySend(PPPPState.ConnectionError)
            }
            if (type == 7) {
                val state = toPPPPState(param)
                // Only emit when the connection state actually changes
                if (state != curr) {
                    trySend(state)
                    curr = state
                }
            }
        }
        bridgeService.addPPPPStatusCallback(bridgeCallback)
        awaitClose {
            bridgeService.removePPPPStatusCallback(bridgeCallback)
        }
    }

    override suspend fun p2PCheckCameraIsOnline(camera: VStarCamera): P2PCheckResult {
        // start is issued from onStart, so it runs only once the flow is collected. Connecting,
        // Initialing and Unknown are treated as transient and skipped. If no other state arrives
        // within the timeout, the result is null.
        val state = withTimeoutOrNull(P2P_CHECK_TIMEOUT) {
            observePPPPState(camera)
                .onStart { start(camera) }
                .first { it !is PPPPState.Connecting && it !is PPPPState.Initialing && it !is PPPPState.Unknown }
        }
        // Online gives success and InvalidId gives InitialiseError. Every other state, and a null
        // from the timeout, gives ConnectFailed.
        return when (state) {
            PPPPState.Online -> P2PCheckResult.ConnectSuccess()
            PPPPState.InvalidId -> P2PCheckResult.InitialiseError
            else -> P2PCheckResult.ConnectFailed
        }
    }

    override fun start(camera: VStarCamera) {
        val lowerCaseId = camera.id.lowercase()
        // VUID-style IDs use StartVUID. Other IDs use StartPPPPExt, taking the server string and
        // P2P version from metadata looked up by the lowercased ID. If no metadata is found, an
        // empty server and version 0 are passed.
        if (VuidUtils.isVUID(camera.id)) {
            NativeCaller.StartVUID("0", camera.password, 1, "", "", 0, camera.id, 0)
        } else {
            val data = MetadataHolder.METADATA_MAP[lowerCaseId]

            if (data != null) {
                NativeCaller.StartPPPPExt(
                    camera.id, camera.username, camera.password, 1, "",
                    data.svr, data.p2pVersion
                )
            } else {
                NativeCaller.StartPPPPExt(
                    camera.id,
                    camera.username,
                    camera.password,
                    1,
                    "",
                    "",
                    0
                )
            }
        }
    }

    override fun stop(cameraId: String) {
        NativeCaller.StopPPPP(cameraId)
    }

    override fun reboot(cameraId: String) {
        NativeCaller.PPPPRebootDevice(cameraId)
    }

    private companion object {
        /**
         * Timeout in milliseconds, so the check waits at most 10 seconds.
         */
        const val P2P_CHECK_TIMEOUT = 10_000L
    }
}
