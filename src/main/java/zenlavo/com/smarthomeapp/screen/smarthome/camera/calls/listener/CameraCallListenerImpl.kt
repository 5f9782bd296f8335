/*
 * Signals incoming camera calls through a non-suspending shared flow that any number of collectors
 * can observe.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.listener

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CameraCallListenerImpl : CameraCallListener {

    /**
     * With no replay, calls made while nobody collects are lost. With one buffer slot and
     * DROP_OLDEST, tryEmit always succeeds: if three calls arrive while a collector is busy, it
     * later receives only one of them.
     */
    private val callListener = MutableSharedFlow<Unit>(
        0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun onCall() {
        callListener.tryEmit(Unit)
    }

    override fun observeCalls(): Flow<Unit> = callListener.asSharedFlow()

}
