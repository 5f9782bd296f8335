/*
 * Contract for getting a device's time supervision as a flow from a start date; callers that leave
 * them out get caching on and no refresh time.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.time

import com.zenlavo.parentalcontrol.api.model.date_time.DateTime
import com.zenlavo.parentalcontrol.model.supervision.TimeSupervision
import kotlinx.coroutines.flow.Flow

interface GetTimeSupervisionInteractor {

    suspend fun execute(
        deviceId: Long?,
        fromDate: DateTime,
        useCache: Boolean = true,
        refreshTime: Long? = null
    ): Flow<TimeSupervision?>

}
