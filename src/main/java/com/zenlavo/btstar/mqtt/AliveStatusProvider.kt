/*
 * Checks whether the gateway answers by sending it a UID request in a loop, and publishes the
 * result as an ALIVE or DEAD state flow. start launches the loop in GatewayScope and keeps its
 * job, and stop cancels that job. The flow starts at DEAD, and as a StateFlow it passes on only
 * changes of value.
 */
package com.zenlavo.btstar.mqtt

import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.GatewayScope
import com.zenlavo.btstar.Stoppable
import com.zenlavo.btstar.mqtt.dto.requests.GetUidRequest
import com.zenlavo.gateway.Gateway.AliveStatus
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class AliveStatusProvider(private val requestSender: RequestSender) : Stoppable {
    companion object {
        private const val TAG = "AliveStatusProvider"
        private val DEBUG = BuildConfig.DEBUG

        private const val ERROR_DELAY = 5000L
        private const val REQUEST_DELAY = 10000L
    }

    private var job: Job? = null

    private val aliveStateObserver = MutableStateFlow(AliveStatus.DEAD)

    fun observeAliveStatus(): Flow<AliveStatus> = aliveStateObserver.asStateFlow()

    override fun start() {
        job = GatewayScope.launch {
            // Lets one failed poll right after a success go by: after a success, the first failure
            // only clears this flag, and a second failure in a row emits DEAD about 5 s later.
            var valuePushed = false

            while (isActive) {
                try {
                    requestSender.sendRequest(GetUidRequest()).await()
                    aliveStateObserver.tryEmit(AliveStatus.ALIVE)
                    valuePushed = true
                    delay(REQUEST_DELAY)
                } catch (e: Exception) {
                    // On cancellation the loop ends through the isActive check
                    if (e is CancellationException) {
                        continue
                    }
                    if (!valuePushed) {
                        aliveStateObserver.tryEmit(AliveStatus.DEAD)
                    }
                    delay(ERROR_DELAY)
                    valuePushed = false
                }
            }
        }
    }

    override fun stop() {
        job?.cancel()
        // Cancelling the job stops the polling, so this sets DEAD for observers.
        aliveStateObserver.tryEmit(AliveStatus.DEAD)
    }
}
