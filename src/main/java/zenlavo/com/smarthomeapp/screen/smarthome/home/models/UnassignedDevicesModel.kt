/*
 * Holds a selectable list of unassigned devices. refreshData builds one Device item per device,
 * keeping each device's earlier selection by id, then appends an IncludeNewDevice item and an
 * AssignDevice item that carries the selected count. invertSelection toggles one device and
 * rebuilds those two trailing items. getSelectedDevices and clearSelectedDevices read or reset the
 * selection. Each change swaps itemsList for a new list, and getListItems exposes it read-only.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.models

import com.zenlavo.gateway.model.device.SmartDevice
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.device.model.UnassignedDevicesListItem
import java.util.Collections

class UnassignedDevicesModel {

    private var itemsList: List<UnassignedDevicesListItem> = listOf()

    fun refreshData(devices: List<SmartDevice>): List<UnassignedDevicesListItem> {
        val currentItems = itemsList.filterIsInstance<UnassignedDevicesListItem.Device>()

        val mutableList: MutableList<UnassignedDevicesListItem> = devices
            .map { device -> currentItems.firstOrNull { it.device.id == device.id }?.copy(device = device) ?: UnassignedDevicesListItem.Device(device, false) }
            .toMutableList()
        // Counted before the trailing items are added. With two of five devices selected, the
        // result is AssignDevice(2).
        val selectedDevicesCount: Int = mutableList.count { it is UnassignedDevicesListItem.Device && it.isSelected }
        mutableList.add(UnassignedDevicesListItem.IncludeNewDevice)
        mutableList.add(UnassignedDevicesListItem.AssignDevice(selectedDevicesCount))
        itemsList = mutableList

        return getListItems()
    }

    fun invertSelection(device: SmartDevice) {
        // The trailing items are filtered out and then re-added, so the AssignDevice count
        // reflects the toggle. An id that matches no device changes no selection.
        val mutableList: MutableList<UnassignedDevicesListItem> = itemsList.filterIsInstance<UnassignedDevicesListItem.Device>()
            .map { if (it.device.id == device.id) it.copy(isSelected = !it.isSelected) else it }
            .toMutableList()
        val selectedDevicesCount: Int = mutableList.count { it is UnassignedDevicesListItem.Device && it.isSelected }
        mutableList.add(UnassignedDevicesListItem.IncludeNewDevice)
        mutableList.add(UnassignedDevicesListItem.AssignDevice(selectedDevicesCount))
        itemsList = mutableList
    }

    /**
     * Returns devices in list order, and an empty list when nothing is selected.
     */
    fun getSelectedDevices(): List<SmartDevice> {
        return itemsList.filterIsInstance<UnassignedDevicesListItem.Device>()
            .filter { it.isSelected }
            .map { it.device }.toMutableList()
    }

    fun clearSelectedDevices() {
        // Only Device items are rewritten. IncludeNewDevice and AssignDevice pass through as they
        // are.
        val newItemsList = itemsList.map { item ->
            if (item is UnassignedDevicesListItem.Device) {
                item.copy(isSelected = false)
            } else {
                item
            }

        }.toMutableList()
        itemsList = newItemsList.toMutableList()
    }

    fun getListItems(): List<UnassignedDevicesListItem> {
        return Collections.unmodifiableList(itemsList)
    }
}
