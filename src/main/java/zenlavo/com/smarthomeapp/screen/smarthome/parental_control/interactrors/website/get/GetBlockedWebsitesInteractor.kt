/*
 * Contract for getting a device's blocked websites as a flow of a nullable list, with caching on
 * by default.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.get

import com.zenlavo.parentalcontrol.model.website.BlockedWebsite
import kotlinx.coroutines.flow.Flow

interface GetBlockedWebsitesInteractor {

    suspend fun execute(
        deviceId: Long?,
        useCache: Boolean = true,
        refreshTime: Long? = null
    ): Flow<List<BlockedWebsite>?>

}
