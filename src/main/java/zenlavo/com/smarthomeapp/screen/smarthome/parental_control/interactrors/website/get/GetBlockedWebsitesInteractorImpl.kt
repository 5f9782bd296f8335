/*
 * Reads blocked websites by passing the device id and the cache flag to the repository's list call
 * and returning that flow unchanged.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.get

import com.zenlavo.parentalcontrol.model.website.BlockedWebsite
import com.zenlavo.parentalcontrol.repository.ParentalControlRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBlockedWebsitesInteractorImpl @Inject constructor(
    private val repository: ParentalControlRepository
) : GetBlockedWebsitesInteractor {

    override suspend fun execute(
        deviceId: Long?,
        useCache: Boolean,
        refreshTime: Long?
    ): Flow<List<BlockedWebsite>?> {
        // Null values and list contents come straight from the repository; nothing is filtered or
        // mapped here.
        return repository.getBlockedWebsitesList(deviceId, useCache)
    }

}
