/*
 * Wraps either the all-devices model or one device model, together with its selection flag. The
 * adapter's when expressions cover both variants exhaustively, so adding a variant means updating
 * each of them.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.devices.model

import zenlavo.com.smarthomeapp.screen.cyber.screen.model.AllDevices as CyberAllDevices
import zenlavo.com.smarthomeapp.screen.cyber.screen.model.Device as CyberDevice

sealed class CyberThreatsDeviceListItem {

    data class AllDevices(
        val deviceModel: CyberAllDevices,
        val isSelected: Boolean
    ) : CyberThreatsDeviceListItem()
    data class Device(
        val deviceModel: CyberDevice,
        val isSelected: Boolean
    ) : CyberThreatsDeviceListItem()
}
