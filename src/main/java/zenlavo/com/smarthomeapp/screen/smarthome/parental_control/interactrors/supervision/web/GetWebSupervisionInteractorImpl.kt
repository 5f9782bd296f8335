/*
 * Implements the web supervision contract by handing every argument to the injected parental
 * control repository unchanged and returning its flow as is.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.web

import com.zenlavo.parentalcontrol.api.model.date_time.DateTime
import com.zenlavo.parentalcontrol.model.supervision.WebSupervision
import com.zenlavo.parentalcontrol.repository.ParentalControlRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetWebSupervisionInteractorImpl @Inject constructor(
    private val repository: ParentalControlRepository
) : GetWebSupervisionInteractor {

    override suspend fun execute(
        deviceId: Long?,
        fromDate: DateTime,
        useCache: Boolean,
        refreshTime: Long?
    ): Flow<WebSupervision?> {
        // Overrides inherit the interface's defaults, so direct calls on this class also get
        // caching on and no refresh time; a null deviceId is passed on as is.
        return repository.getWebSupervision(deviceId, fromDate, useCache, refreshTime)
    }

}
