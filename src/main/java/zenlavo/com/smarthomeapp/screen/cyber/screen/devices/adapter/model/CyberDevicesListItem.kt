/*
 * Models the rows a cyber devices list can show: an all-devices summary, a single device, or a
 * loading, empty or error placeholder.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.devices.adapter.model

sealed class CyberDevicesListItem {
    data class AllDevices(val deviceModel: zenlavo.com.smarthomeapp.screen.cyber.screen.model.AllDevices) : CyberDevicesListItem()
    data class Device(val deviceModel: zenlavo.com.smarthomeapp.screen.cyber.screen.model.Device) : CyberDevicesListItem()
    object LoadingProgress : CyberDevicesListItem()
    object Empty : CyberDevicesListItem()
    object Error : CyberDevicesListItem()
}
