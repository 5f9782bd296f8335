/*
 * Sorts devices with online ones first, because the comparison is reversed and true ranks above
 * false.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.zenlavo.parentalcontrol.model.device.Device

class DeviceOnlineComparator : Comparator<Device> {
    override fun compare(
        first: Device,
        second: Device
    ) = compareValues(second.online, first.online)
}
