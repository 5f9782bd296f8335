/*
 * Contract for signalling incoming camera calls and observing them as a flow.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.listener

import kotlinx.coroutines.flow.Flow

interface CameraCallListener {

    fun onCall()

    fun observeCalls(): Flow<Unit>

}
