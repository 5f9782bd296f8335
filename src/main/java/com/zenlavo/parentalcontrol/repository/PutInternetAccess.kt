package com.zenlavo.parentalcontrol.repository

import com.zenlavo.parentalcontrol.model.internet_access.InternetAccess

/**
 * Use case to put internet access to local storage
 *
 * @property repository repository
 * @property deviceId device id
 * @property access details of internet access
 */
internal class PutInternetAccess(
    private val repository: ParentalControlRepositoryImpl,
    private val deviceId: Long,
    private val access: InternetAccess
) {
    /**
     * Suspends until storage has saved access for this device; the device id is non-null.
     */
    suspend operator fun invoke() {
        repository.localStorage.putInternetAccess(
            deviceId,
            access
        )
    }
}
