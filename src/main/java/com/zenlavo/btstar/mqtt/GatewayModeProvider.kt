/*
 * Keeps a StateFlow of the current gateway mode. It is seeded by a one-off request and then
 * refreshed whenever a key-value-updated notification names the "gatewaymode" key. start launches
 * two coroutines in GatewayScope: one fetches the initial mode and the other watches
 * notifications. stop cancels only the watcher.
 */
package com.zenlavo.btstar.mqtt

import android.util.Log
import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.GatewayScope
import com.zenlavo.btstar.Stoppable
import com.zenlavo.btstar.mqtt.dto.notifications.KeyvalueUpdated
import com.zenlavo.gateway.GatewayMode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class GatewayModeProvider(
    private val notificationProvider: NotificationProvider,
    internal val requestSender: RequestSender
) : Stoppable {

    /**
     * Starts at UNKNOWN until a fetch succeeds. As a StateFlow, an emitted value equal to the
     * current one is not re-delivered to observers.
     */
    private val _gatewayModeObserver = MutableStateFlow(GatewayMode.UNKNOWN)
    // public API for gateway mode observers
    val gatewayModeObserver: StateFlow<GatewayMode>
        get() = _gatewayModeObserver.asStateFlow()

    /**
     * Tracks only the notification-watching coroutine. The initial request is launched untracked,
     * so stop cannot cancel it.
     */
    private var job: Job? = null

    override fun start() {
        GatewayScope.launch {
            initRequest()
        }
        job = GatewayScope.launch {
            startCollectingGatewayModes()
        }
    }

    private suspend fun initRequest() {
        try {
            val mode = requestSender.getGatewayModeRequest()
            _gatewayModeObserver.emit(mode)
        }
        catch (e: Exception) {
            e.printStackTrace()
            // Only a NullPointerException leads to writing DISARMED to the gateway. Any other
            // failure leaves the mode as it was.
            if (e is NullPointerException)
                initGatewayMode()
        }
    }

    private suspend fun initGatewayMode() {
        try {
            requestSender.updateGatewayModeRequest(GatewayMode.DISARMED)
            _gatewayModeObserver.emit(GatewayMode.DISARMED)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun startCollectingGatewayModes() {
        gatewayModesUpdateCollector()
            .retryWhen { cause, attempt ->
                if (BuildConfig.DEBUG) {
                    Log.w(TAG, "retrying gatewaymode updates collecting. Attempt: $attempt")
                    cause.printStackTrace()
                }
                // The predicate always returns true, so collection restarts after each 10-second
                // pause for as long as the job lives.
                delay(10_000)
                true
            }
            .collect {
                _gatewayModeObserver.emit(it)
            }
    }

    private fun gatewayModesUpdateCollector(): Flow<GatewayMode> = flow {
        notificationProvider.observeAllNotifications().asFlow().collect { notification ->
            if (notification is KeyvalueUpdated && notification.params.updatedKey == "gatewaymode") {
                // The notification only signals a change. The new mode is read by a separate
                // request, and a failure here ends the flow and triggers the retry.
                val mode = requestSender.getGatewayModeRequest()
                emit(mode)
            }
        }
    }

    override fun stop() {
        job?.cancel(cause = CancellationException("Gateway mode provider has destroyed"))
    }

    companion object {

        private const val TAG = "GATEWAY_MODE"
    }
}
