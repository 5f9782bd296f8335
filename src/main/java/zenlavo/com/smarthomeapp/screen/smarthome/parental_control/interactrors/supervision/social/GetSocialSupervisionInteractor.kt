/*
 * Contract for streaming social supervision data from a start date, with the same nullable device
 * id and cache defaults as the overview.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.social

import com.zenlavo.parentalcontrol.api.model.date_time.DateTime
import com.zenlavo.parentalcontrol.model.supervision.SocialSupervision

import kotlinx.coroutines.flow.Flow

interface GetSocialSupervisionInteractor {
    suspend fun execute(
        deviceId: Long?,
        fromDate: DateTime,
        useCache: Boolean = true,
        refreshTime: Long? = null
    ): Flow<SocialSupervision>
}
