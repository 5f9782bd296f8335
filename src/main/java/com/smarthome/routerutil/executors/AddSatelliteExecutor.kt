/*
 * Builds a cold flow that adds a mesh satellite and reports progress. Nothing runs until the flow
 * is collected. It records the current satellite count and sends the satellite request. It then
 * polls the mesh topology until the count grows or the overall timeout ends. Afterwards it emits a
 * fixed series of progress states spaced by a delay.
 */
package com.smarthome.routerutil.executors

import android.util.Log

import com.smarthome.routerutil.model.GatewayParams
import com.smarthome.routerutil.model.MeshResponse
import com.smarthome.routerutil.model.MeshState
import com.smarthome.routerutil.requests.BaseRouterRequest
import com.smarthome.routerutil.requests.MeshTopologyRequest
import com.smarthome.routerutil.requests.RequestSender
import com.smarthome.routerutil.requests.SatelliteRequest
import com.smarthome.routerutil.await

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddSatelliteExecutor(
    private val requestSender: RequestSender,
    private val gatewayParams: GatewayParams,
    private val clientUUID: String
) : Executor<Flow<MeshState>> {

    /**
     * A new request object is built for every poll.
     */
    private fun getMeshRequest(): BaseRouterRequest<MeshResponse> = MeshTopologyRequest(
        clientUUID = clientUUID
    )

    override fun execute(): Flow<MeshState> {
        return flow {

            // This is the baseline count taken before adding. DELAY also serves as the 10-second
            // timeout for this call.
            val beforeExecutionSatellitesSize = withTimeout(DELAY) {
                requestSender.sendRequest(getMeshRequest()).await().params.sattelites.size
            }

            if (DEBUG) Log.d(TAG, "satellites size before execution: $beforeExecutionSatellitesSize")

            // The reply's content is not checked; the call only has to complete within 10 seconds
            // before polling starts.
            withTimeout(DELAY) {
                requestSender.sendRequest(SatelliteRequest(clientUUID)).await()
            }

            // Set only when a poll sees the count rise; it decides whether Success is emitted.
            var satelliteAdded = false
            // Polling has 6 minutes. With a 10-second pause after each unchanged poll, that allows
            // roughly 36 polls.
            withTimeout(TIMEOUT) {
                while (true) {
                    try {
                        val afterExecutionSatellitesSize =
                            requestSender.sendRequest(getMeshRequest()).await().params.sattelites.size
                        // Only a strict increase counts. With a baseline of 2, a poll returning 2
                        // retries and a poll returning 3 succeeds.
                        if (beforeExecutionSatellitesSize < afterExecutionSatellitesSize) {
                            if (DEBUG) Log.d(
                                TAG,
                                "found a positive difference between satellites size:before: $beforeExecutionSatellitesSize after: $afterExecutionSatellitesSize emitting success..."
                            )
                            satelliteAdded = true
                            break
                        } else {
                            if (DEBUG) Log.d(
                                TAG,
                                "satellites size are same. Consider they are not added yet. Retrying request..."
                            )
                            delay(DELAY)
                        }
                    } catch (e: Exception) {
                        // Cancellation stops polling. Any other error is logged and retried after
                        // 2 seconds.
                        when (e) {
                            is CancellationException -> {
                                Log.d(TAG, "break loop by cancellation: $e")
                                break
                            }
                            else -> {
                                Log.d(TAG, "caught error while waiting for satellites: $e")
                                delay(ERROR_DELAY)
                            }
                        }
                    }
                }
            }

            // Success comes before the later states only when the count grew. The three states
            // below are emitted either way, 10 seconds apart.
            if (satelliteAdded) emit(MeshState.Success)

            emit(MeshState.Connecting)
            delay(DELAY)
            emit(MeshState.Negotiating)
            delay(DELAY)
            emit(MeshState.SettingUpWifi)
        }

    }

    companion object {
        internal const val DEBUG = false
        private const val TAG = "ADD_SATELLITE_EXECUTOR"
        private const val DELAY = 10_000L
        private const val ERROR_DELAY = 2_000L

        // 6 min timeout
        private const val TIMEOUT = 360_000L
    }
}
