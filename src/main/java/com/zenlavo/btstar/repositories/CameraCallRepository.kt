/*
 * Links camera call control to the cloud API. Call-state updates arrive on the notification
 * provider's Rx stream, are turned into a Flow and copied into a state flow that callers observe.
 * Accept, decline, finish and keep-alive each build a request with the current gateway UID and
 * send it over the REST API. Each of these suspends on the Rx call's await, which rethrows any
 * error from the call. The copying coroutine runs in the supplied scope, so updates stop when that
 * scope is cancelled.
 */
package com.zenlavo.btstar.repositories

import com.zenlavo.btstar.GatewayUidProvider
import com.zenlavo.btstar.http.api.CameraRestApi
import com.zenlavo.btstar.http.model.cameraCall.CallAction
import com.zenlavo.btstar.http.model.cameraCall.CameraCallRequest
import com.zenlavo.btstar.mqtt.NotificationProvider
import com.zenlavo.gateway.model.calls.CameraCallStateEvent
import com.zenlavo.gateway.providers.CameraCallsProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

internal class CameraCallRepository(
    private val cameraRestApi: CameraRestApi,
    private val gatewayUidProvider: GatewayUidProvider,
    notificationProvider: NotificationProvider,
    coroutineScope: CoroutineScope
) : CameraCallsProvider {

    /**
     * Starts at Idle so observers get a value before any notification arrives; as a StateFlow it
     * skips a new state equal to the current one.
     */
    private val callStateFlow = MutableStateFlow<CameraCallStateEvent>(CameraCallStateEvent.Idle)

    init {
        notificationProvider.observeCallStateNotifications()
            .asFlow()
            .onEach { callStateFlow.value = it }
            .launchIn(coroutineScope)

    }

    override fun observeCallState(): Flow<CameraCallStateEvent> = callStateFlow

    /**
     * gatewayUid is read on every call, so a changed gateway is picked up without rebuilding the
     * repository.
     */
    override suspend fun acceptCall(cameraId: String) {
        CameraCallRequest(gatewayUid = gatewayUidProvider.gatewayUid, cameraId = cameraId, action = CallAction.ACCEPT)
            .let { cameraRestApi.sendCameraAction(it).await() }
    }

    override suspend fun declineCall(cameraId: String) {
        CameraCallRequest(gatewayUid = gatewayUidProvider.gatewayUid, cameraId = cameraId, action = CallAction.DECLINE)
            .let { cameraRestApi.sendCameraAction(it).await() }
    }

    override suspend fun finishCall(cameraId: String) {
        CameraCallRequest(gatewayUid = gatewayUidProvider.gatewayUid, cameraId = cameraId, action = CallAction.FINISH)
            .let { cameraRestApi.sendCameraAction(it).await() }
    }

    override suspend fun sendKeepAlive(cameraId: String) {
        CameraCallRequest(gatewayUid = gatewayUidProvider.gatewayUid, cameraId = cameraId, action = CallAction.KEEP_ALIVE)
            .let { cameraRestApi.sendCameraAction(it).await() }
    }
}
