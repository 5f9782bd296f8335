/*
 * Returns the repository's blocked-category flow for a device as is, so caching and refreshTime
 * handling live in the repository.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.get

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository

import javax.inject.Inject

class GetBlockCategoriesInteractorImpl @Inject constructor(
    private val repository: ParentalControlRepository
): GetBlockCategoriesInteractor {

    /**
     * The defaults true and null come from the interface, because a Kotlin override cannot
     * redeclare them.
     */
    override suspend fun execute(
        deviceId: Long,
        useCache: Boolean,
        refreshTime: Long?
    ) = repository.getBlockedCategoriesForDevice(deviceId, useCache, refreshTime)
}
