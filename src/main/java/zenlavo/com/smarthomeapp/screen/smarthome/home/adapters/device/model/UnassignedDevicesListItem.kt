/*
 * Row model for the unassigned-devices list: a device row with its selection flag, an assign
 * button carrying a device count, and a single include-device button.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.device.model

import com.zenlavo.gateway.model.device.SmartDevice

sealed class UnassignedDevicesListItem {

    data class Device(
        val device: SmartDevice,
        val isSelected: Boolean,
    ) : UnassignedDevicesListItem()

    data class AssignDevice(val devicesCount: Int) : UnassignedDevicesListItem()

    object IncludeNewDevice : UnassignedDevicesListItem()
}
