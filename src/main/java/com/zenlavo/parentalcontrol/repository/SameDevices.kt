package com.zenlavo.parentalcontrol.repository

import com.zenlavo.parentalcontrol.model.device.Device

/**
 * Checks if the devices list is the same excluding order of items.
 *
 * @param old current devices list
 * @param new new devices list
 * @return true if the lists are the same, otherwise false
 */
internal object SameDevices {
    /**
     * Duplicates are ignored, so [d1, d1] and [d1] count as the same list.
     */
    operator fun invoke(old: List<Device>, new: List<Device>): Boolean {
        // Order-free check relies on Device equality.
        return old.containsAll(new) && new.containsAll(old)
    }
}
