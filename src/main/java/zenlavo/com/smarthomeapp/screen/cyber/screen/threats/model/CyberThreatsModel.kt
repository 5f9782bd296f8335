/*
 * Caches threat list items per device id, with the threats of all devices kept under a fixed key,
 * so each threat's expanded flag survives refreshes. refreshThreats rebuilds the entries of the
 * devices passed in, changeThreatExpandState toggles a threat, and getThreatsOfDevice reads one
 * entry. Entries of devices missing from a refresh stay in the map.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.threats.model

import com.zenlavo.cybersecurity.model.threat.Threat
import java.util.Collections
import zenlavo.com.smarthomeapp.screen.cyber.screen.model.AllDevices
import zenlavo.com.smarthomeapp.screen.cyber.screen.model.CyberDeviceType
import zenlavo.com.smarthomeapp.screen.cyber.screen.model.Device
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.threats.model.ThreatsListItem

class CyberThreatsModel {

    // Key under which the threats of "all devices" are stored
    private val allDevicesId = -123L

    /**
     * A null value appears when a threat is toggled for a key that was never refreshed.
     */
    private val items = HashMap<Long, List<ThreatsListItem.Threat>?>()

    fun refreshThreats(devices: List<CyberDeviceType>) {
        // Types other than AllDevices and Device are skipped.
        devices.map { cyberDeviceType ->
            if (cyberDeviceType is AllDevices) {
                val oldItems = items[allDevicesId]
                // Old items are matched by threat equality, and copy keeps their isExpanded; equal
                // duplicate threats all take the first match's state.
                items[allDevicesId] = cyberDeviceType.threats.map { threat ->
                    oldItems?.find { it.device == null && it.threat == threat }?.copy(threat = threat)
                        ?: ThreatsListItem.Threat(device = null, threat = threat, isExpanded = false)
                }
            } else if (cyberDeviceType is Device) {
                val oldItems = items[cyberDeviceType.device.id]
                items[cyberDeviceType.device.id] = cyberDeviceType.threats.map { threat ->
                    oldItems?.find { it.device?.id == cyberDeviceType.device.id && it.threat == threat }?.copy(
                        threat = threat
                    )
                        ?: ThreatsListItem.Threat(device = cyberDeviceType.device, isExpanded = false, threat = threat)
                }
            }
        }
    }

    fun changeThreatExpandState(device: com.zenlavo.cybersecurity.model.device.Device?, threat: Threat) {
        // Every item whose threat equals the given one is toggled, so equal duplicates flip
        // together.
        items[device?.id ?: allDevicesId] = items[device?.id ?: allDevicesId]?.map {
            if (it.threat == threat)
                it.copy(isExpanded = !it.isExpanded)
            else
                it
        }
    }

    /**
     * A device that is unknown, or whose threat list is empty, yields a single Empty placeholder
     * instead of an empty list.
     */
    fun getThreatsOfDevice(device: com.zenlavo.cybersecurity.model.device.Device?): List<ThreatsListItem> =
        Collections.unmodifiableList(
            items[device?.id ?: allDevicesId]?.takeIf { it.isNotEmpty() } ?: listOf(ThreatsListItem.Empty)
        )

}
