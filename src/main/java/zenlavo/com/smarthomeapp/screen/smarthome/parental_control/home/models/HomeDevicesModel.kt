/*
 * Keeps the home screen's device items and which one is selected. refreshData merges incoming
 * devices with the items already held, and changeSelectedDevice moves the selection. Each change
 * assigns a new list to itemsList instead of mutating the old one.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.models

import com.zenlavo.parentalcontrol.model.device.Device
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.devices.model.ParentalControlHomeDeviceListItem
import java.util.Collections

class HomeDevicesModel {

    private var itemsList: List<ParentalControlHomeDeviceListItem> = listOf()

    fun refreshData(devices: List<Device>): List<ParentalControlHomeDeviceListItem> {
        val prefViewedDevices = itemsList.filterIsInstance<ParentalControlHomeDeviceListItem.Device>()
        // A device already known by deviceId keeps its earlier item, including its selection flag
        // and its earlier Device object, while unknown devices start unselected. Example: held [A
        // selected, B] and incoming [B, C] give [B, C] with none selected, so B then gets
        // selected.
        val newDevices = devices.map { device ->
            prefViewedDevices.firstOrNull { it.device.deviceId == device.deviceId }
                ?: ParentalControlHomeDeviceListItem.Device(device, false)
        }
        itemsList = newDevices.selectFirstDeviceIfNeed()
        return getListItems()
    }


    /**
     * Returns the list unchanged when any item is selected, and otherwise selects index 0. An
     * empty list stays empty.
     */
    private fun List<ParentalControlHomeDeviceListItem.Device>.selectFirstDeviceIfNeed(): List<ParentalControlHomeDeviceListItem.Device> {
        return if (any { it.isSelected })
            this
        else
            mapIndexed { index, device ->
                if (index == 0)
                    device.copy(isSelected = true)
                else
                    device
            }
    }

    fun getListItems(): List<ParentalControlHomeDeviceListItem> {
        // The read-only wrapper sits over the current list object, so a list handed out earlier
        // keeps its old items after an update.
        return Collections.unmodifiableList(itemsList)
    }

    fun changeSelectedDevice(device: Device) {
        // Sets isSelected only where deviceId matches and clears it everywhere else, so an unknown
        // id leaves nothing selected. Nothing is returned, so callers read getListItems
        // afterwards.
        itemsList = itemsList.map { item ->
            if (item is ParentalControlHomeDeviceListItem.Device)
                item.copy(isSelected = item.device.deviceId == device.deviceId)
            else
                item
        }
    }

    fun getSelectedDevice(): Device? {
        // Null when no item is selected, for example on an empty list or after selecting an
        // unknown deviceId.
        return itemsList
            .filterIsInstance<ParentalControlHomeDeviceListItem.Device>()
            .firstOrNull { it.isSelected }
            ?.device
    }

}
