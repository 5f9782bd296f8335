/*
 * Supplies the supervision overview by forwarding the device, start date and cache options to the
 * repository and returning its flow unchanged.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.overview

import com.zenlavo.parentalcontrol.api.model.date_time.DateTime
import com.zenlavo.parentalcontrol.model.supervision.SupervisionOverview
import com.zenlavo.parentalcontrol.repository.ParentalControlRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetSupervisionOverviewInteractorImpl @Inject constructor(private val repository: ParentalControlRepository) :
    GetSupervisionOverviewInteractor {

    override suspend fun execute(
        deviceId: Long?,
        fromDate: DateTime,
        useCache: Boolean,
        refreshTime: Long?
    ): Flow<SupervisionOverview> {
        // A null deviceId is passed through as is, so the repository decides how it is handled.
        return repository.getSupervisionOverview(deviceId, fromDate, useCache, refreshTime)
    }
}
