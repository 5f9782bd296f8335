/*
 * Turns the flow fragment's events into router calls. First creation opens the device info screen
 * for the given device, and an unconsumed back press finishes the whole flow.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.flow

import com.zenlavo.parentalcontrol.model.device.Device

import javax.inject.Inject

import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.navigation.DeviceControlRouter

class DeviceControlFlowPresenter @Inject constructor(
    private val router: DeviceControlRouter
) : BasePresenter<DeviceControlFlowView>() {

    fun onFirstCreate(device: Device) {
        router.openDeviceInfoScreen(device)
    }

    fun onBackPressed() {
        router.finishFlow()
    }
}
