package com.zenlavo.parentalcontrol.repository

import com.zenlavo.parentalcontrol.model.category.DeviceBlockedCategory

/**
 * Use case to put blocked categories to local storage
 *
 * @property repository repository
 * @property deviceId device id
 * @property blockedCategories blocked categories
 */
internal class PutBlockedCategoriesForDevice(
    private val repository: ParentalControlRepositoryImpl,
    private val deviceId: Long,
    private val blockedCategories: DeviceBlockedCategory
) {
    /**
     * Suspends until local storage has stored the categories; the device id and categories are
     * fixed at construction, so each instance always writes the same pair.
     */
    suspend operator fun invoke() {
        // Reaches storage through the repository rather than holding its own reference.
        repository.localStorage.putBlockedCategoriesForDevice(
            deviceId,
            blockedCategories
        )
    }
}
