/*
 * Pairs a device with its selection flag so the supervision list can highlight the chosen row.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.model

sealed class SupervisionDeviceListItem {

    data class Device(
        val device: com.zenlavo.parentalcontrol.model.device.Device,
        val isSelected: Boolean,
    ) : SupervisionDeviceListItem()
}
