package com.zenlavo.parentalcontrol.repository

import com.zenlavo.parentalcontrol.model.device.Device

/**
 * Use case to put devices to local storage
 *
 * @property repository repository
 * @property devices devices
 */
internal class PutDevices(
    private val repository: ParentalControlRepositoryImpl,
    private val devices: List<Device>
) {
    /**
     * Stores the whole list in one call; the list is passed to storage as given.
     */
    suspend operator fun invoke() {
        repository.localStorage.putDevices(devices)
    }
}
