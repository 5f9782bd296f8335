/*
 * Declares camera call handling: call-state events arrive as a coroutine Flow, and each accept,
 * decline, finish or keep-alive action is a suspending call keyed by camera id.
 */
package com.zenlavo.gateway.providers

import com.zenlavo.gateway.model.calls.CameraCallStateEvent
import kotlinx.coroutines.flow.Flow

interface CameraCallsProvider {

    fun observeCallState(): Flow<CameraCallStateEvent>

    suspend fun sendKeepAlive(cameraId: String)

    suspend fun acceptCall(cameraId: String)

    suspend fun declineCall(cameraId: String)

    suspend fun finishCall(cameraId: String)
}
