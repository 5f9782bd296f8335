/*
 * Navigation for device control: show device info, step back, or end the flow.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.navigation

import com.zenlavo.parentalcontrol.model.device.Device

interface DeviceControlRouter {
    fun openDeviceInfoScreen(device: Device)
    fun goBack()
    fun finishFlow()
}
