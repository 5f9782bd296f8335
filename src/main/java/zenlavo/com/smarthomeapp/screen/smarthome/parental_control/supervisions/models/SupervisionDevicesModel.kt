/*
 * Keeps the supervision device list and hands out read-only snapshots of it. refreshData rebuilds
 * the list from fresh devices, keeping each known device's selection, and makes sure an "all
 * devices" entry leads the list. changeSelectedDevice moves the selection by device id, and
 * getSelectedDevice reads it back.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.models

import com.zenlavo.parentalcontrol.model.device.Device

import java.util.Collections

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.allDevice
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.model.SupervisionDeviceListItem

class SupervisionDevicesModel {

    private var itemsList = listOf<SupervisionDeviceListItem>()

    fun refreshData(devices: List<Device>): List<SupervisionDeviceListItem> {
        // Selection carries over by deviceId, and new ids start unselected. Example: old [A
        // selected, B] with new [B', C] gives [B', C] with neither selected, so "all devices" is
        // prepended as selected.
        val oldListItems = itemsList.filterIsInstance<SupervisionDeviceListItem.Device>()
        itemsList = devices.map { device ->
            val oldDevice = oldListItems.firstOrNull { oldDevice ->
                oldDevice.device.deviceId == device.deviceId
            }
            oldDevice?.copy(device = device) ?: SupervisionDeviceListItem.Device(device, false)
        }.addAllDevicesIfNeed()
        return getListItems()
    }

    // Prepends the "all devices" entry when missing; it is selected only if no other device is.
    private fun List<SupervisionDeviceListItem.Device>.addAllDevicesIfNeed() =
        if (firstOrNull { it.device.deviceType == "deviceTypeAll" } == null) {
            val showSelectedDevice = this.firstOrNull { it.isSelected } != null
            this.toMutableList()
                .apply {
                    add(
                        index = 0,
                        element = SupervisionDeviceListItem.Device(
                            device = allDevice,
                            isSelected = !showSelectedDevice
                        )
                    )
                }
        } else {
            this
        }

    /**
     * The view wraps the current list, and itemsList is replaced rather than mutated, so a view
     * taken earlier keeps showing the old items.
     */
    fun getListItems() = Collections.unmodifiableList(itemsList)

    fun changeSelectedDevice(device: Device) {
        // Items whose deviceId matches become selected and all others are cleared, so an unknown
        // id leaves nothing selected.
        itemsList = itemsList.map { item ->
            when(item) {
                is SupervisionDeviceListItem.Device -> item.copy(
                    isSelected = item.device.deviceId == device.deviceId
                )
            }
        }
    }

    /**
     * Throws NoSuchElementException when no item is selected.
     */
    fun getSelectedDevice() = itemsList.filterIsInstance<SupervisionDeviceListItem.Device>()
        .first { device ->
            device.isSelected
        }
        .device
}
