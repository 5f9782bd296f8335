/*
 * Contract for getting a device's web supervision as a flow from a start date; callers that leave
 * them out get caching on and no refresh time.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.web

import com.zenlavo.parentalcontrol.api.model.date_time.DateTime
import com.zenlavo.parentalcontrol.model.supervision.WebSupervision
import kotlinx.coroutines.flow.Flow

interface GetWebSupervisionInteractor {

    suspend fun execute(
        deviceId: Long?,
        fromDate: DateTime,
        useCache: Boolean = true,
        refreshTime: Long? = null
    ): Flow<WebSupervision?>

}
