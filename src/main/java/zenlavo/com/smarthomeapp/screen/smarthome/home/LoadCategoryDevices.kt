/*
 * Extension functions on HomePresenter convert a room's RxJava device stream to a Flow and pass
 * each emitted list, with a category title resource, to viewState, suspending until the stream
 * ends.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home

import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.model.device.SmartCamera
import com.zenlavo.gateway.model.device.Switch
import com.zenlavo.gateway.model.device.Thermostat
import com.zenlavo.gateway.model.room.SmartRoom
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import zenlavo.com.smarthomeapp.R

suspend fun HomePresenter.loadCameraDevices(room: SmartRoom) {
    // The empty catch swallows any upstream error, so collection just stops and later updates
    // never arrive.
    room.observeDevices(SmartCamera::class.java).asFlow()
        .catch { }
        .collect { viewState.showDevices(it, R.string.cameras, room) }
}

suspend fun HomePresenter.loadThermostatDevices(room: SmartRoom) {
    room.observeDevices(Thermostat::class.java).asFlow()
        .catch { }
        .collect { viewState.showDevices(it, R.string.thermostats, room) }
}

suspend fun HomePresenter.loadCurtainDevices(room: SmartRoom) {
    room.observeDevices(Curtain::class.java).asFlow()
        .catch { }
        .collect { viewState.showDevices(it, R.string.curtains, room) }
}

suspend fun HomePresenter.loadSirenDevices(room: SmartRoom) {
    room.observeDevices(Switch::class.java).asFlow()
        .catch { }
        .map { switches -> switches.filter { it.functionType == FunctionType.SIREN } }
        .collect { viewState.showDevices(it, R.string.sirens, room) }
}
