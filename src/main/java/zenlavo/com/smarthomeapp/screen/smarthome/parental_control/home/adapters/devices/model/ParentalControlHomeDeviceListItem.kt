/*
 * Row model for the device list: a device plus whether its row is selected.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.devices.model

sealed class ParentalControlHomeDeviceListItem {

    data class Device(
        val device: com.zenlavo.parentalcontrol.model.device.Device,
        val isSelected: Boolean,
    ) : ParentalControlHomeDeviceListItem()
}
