/*
 * Sealed set of rows for the parental-control device list: a wrapped device, plus loading, empty
 * and error placeholders.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.adapter.model

sealed class ParentalControlDeviceListItem(
) {
    data class Device(val device: com.zenlavo.parentalcontrol.model.device.Device) : ParentalControlDeviceListItem()

    object LoadingProgress : ParentalControlDeviceListItem()

    object Empty : ParentalControlDeviceListItem()

    object Error : ParentalControlDeviceListItem()
}
