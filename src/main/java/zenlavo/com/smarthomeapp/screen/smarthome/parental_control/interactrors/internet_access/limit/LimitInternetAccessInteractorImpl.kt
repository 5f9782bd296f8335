/*
 * Applies a restriction schedule by writing it through the repository with the status fixed to
 * LIMITED, so callers pass only the device and its periods.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.limit

import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import com.zenlavo.parentalcontrol.model.internet_access.Period
import com.zenlavo.parentalcontrol.repository.ParentalControlRepository

import javax.inject.Inject

class LimitInternetAccessInteractorImpl @Inject constructor(private val repository: ParentalControlRepository) :
    LimitInternetAccessInteractor {

    override suspend fun execute(deviceId: Long, internetRestrictions: Map<String, List<Period>>) {
        // The map is passed on unchanged, so an empty map still sets the status to LIMITED.
        repository.setInternetAccess(deviceId,InternetStatus.LIMITED, internetRestrictions)
    }

}
