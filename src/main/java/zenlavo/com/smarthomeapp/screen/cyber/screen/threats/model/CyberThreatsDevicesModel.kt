/*
 * Keeps the device selector items for the threats screen and carries each item's selection flag
 * over when device data is refreshed. refreshDevices rebuilds the list from the given devices, and
 * changeSelectedDevice marks items as selected by device id, or marks the all-devices entry when
 * given null. Until refreshDevices has run, the list is empty and selection changes have nothing
 * to mark.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.threats.model

import java.util.Collections
import zenlavo.com.smarthomeapp.screen.cyber.screen.model.AllDevices
import zenlavo.com.smarthomeapp.screen.cyber.screen.model.CyberDeviceType
import zenlavo.com.smarthomeapp.screen.cyber.screen.model.Device
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.devices.model.CyberThreatsDeviceListItem

class CyberThreatsDevicesModel {

    private var listItems: List<CyberThreatsDeviceListItem> = listOf()

    fun refreshDevices(devices: List<CyberDeviceType>) {
        // Only the first earlier all-devices item is reused, so its selection survives a refresh.
        val oldAllDevices = listItems.filterIsInstance<CyberThreatsDeviceListItem.AllDevices>().firstOrNull()
        val oldDevices = listItems.filterIsInstance<CyberThreatsDeviceListItem.Device>()
        // The result follows the order of the incoming devices and drops devices that are no
        // longer present; for example, old [All, D7 selected] plus new [All, D7, D9] gives D7
        // still selected and D9 unselected.
        listItems = devices.map {
            when (it) {
                is AllDevices -> oldAllDevices?.copy(deviceModel = it) ?: CyberThreatsDeviceListItem.AllDevices(
                    deviceModel = it,
                    isSelected = false
                )
                is Device -> oldDevices.find { cyberThreatsListItem ->
                    cyberThreatsListItem.deviceModel.device.id == it.device.id
                }?.copy(deviceModel = it) ?: CyberThreatsDeviceListItem.Device(
                    deviceModel = it,
                    isSelected = false
                )
            }
        }
    }

    /**
     * An id that matches no item leaves every item unselected.
     */
    fun changeSelectedDevice(device: com.zenlavo.cybersecurity.model.device.Device?) {
        listItems = listItems.map {
            when (it) {
                is CyberThreatsDeviceListItem.AllDevices -> it.copy(isSelected = device == null)
                is CyberThreatsDeviceListItem.Device -> it.copy(isSelected = device?.let { selectedDevice -> it.deviceModel.device.id == selectedDevice.id } ?: false)
            }
        }
    }

    /**
     * A later refresh or selection assigns a new list, so a view returned earlier does not change.
     */
    fun getListItems(): List<CyberThreatsDeviceListItem> = Collections.unmodifiableList(listItems)

}
