/*
 * Callbacks a device list raises for taps, long presses, long presses on lost devices, and the add
 * action.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.holders

import com.zenlavo.gateway.model.device.SmartDevice

interface DevicesClickListener {
    fun onDeviceClick(device: SmartDevice)
    fun onLongDeviceClick(device: SmartDevice)
    fun onLongLostDeviceClick(device: SmartDevice)
    fun onAddClick()
}
