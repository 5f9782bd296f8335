/*
 * Supplies social supervision data by passing the device, start date and cache options to the
 * repository's social query and returning that flow as is.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.social

import com.zenlavo.parentalcontrol.api.model.date_time.DateTime
import com.zenlavo.parentalcontrol.model.supervision.SocialSupervision
import com.zenlavo.parentalcontrol.repository.ParentalControlRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetSocialSupervisionInteractorImpl @Inject constructor(private val repository: ParentalControlRepository) :
    GetSocialSupervisionInteractor {

    /**
     * Defaults come from the interface, since an override may not declare its own, so direct calls
     * get true and null.
     */
    override suspend fun execute(
        deviceId: Long?,
        fromDate: DateTime,
        useCache: Boolean,
        refreshTime: Long?
    ): Flow<SocialSupervision> {
        return repository.getSocialSupervision(deviceId, fromDate, useCache, refreshTime)
    }

}
