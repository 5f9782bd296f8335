/*
 * Contract for streaming a supervision overview from a start date; deviceId may be null, and
 * callers may omit useCache (true) and refreshTime (null).
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.overview

import com.zenlavo.parentalcontrol.api.model.date_time.DateTime
import com.zenlavo.parentalcontrol.model.supervision.SupervisionOverview

import kotlinx.coroutines.flow.Flow

interface GetSupervisionOverviewInteractor {
    suspend fun execute(
        deviceId: Long?,
        fromDate: DateTime,
        useCache: Boolean = true,
        refreshTime: Long? = null
    ): Flow<SupervisionOverview>
}
