package com.zenlavo.parentalcontrol.repository

import com.zenlavo.parentalcontrol.model.website.BlockedWebsite

/**
 * Use case to put blocked websites to local storage
 *
 * @property repository repository
 * @property deviceId device id
 * @property blockedWebsites blocked websites
 */
internal class PutBlockedWebsitesList(
    private val repository: ParentalControlRepositoryImpl,
    private val deviceId: Long?,
    private val blockedWebsites: List<BlockedWebsite>
) {
    /**
     * Device id may be null here, and is passed to storage unchanged; storage alone decides what a
     * null id means.
     */
    suspend operator fun invoke() {
        repository.localStorage.putBlockedWebsitesList(
            deviceId,
            blockedWebsites
        )
    }
}
