/*
 * Allows internet on a device by sending InternetStatus.ALLOWED through the repository's
 * setInternetAccess, the same call the block interactor makes with BLOCKED.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.allow

import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import com.zenlavo.parentalcontrol.repository.ParentalControlRepository

import javax.inject.Inject

class AllowInternetAccessInteractorImpl @Inject constructor(
    private val repository: ParentalControlRepository
) : AllowInternetAccessInteractor {

    /**
     * No restrictions are sent, so the schedule is left as it is.
     */
    override suspend fun execute(deviceId: Long) {
        // Named arguments keep ALLOWED and the null restrictions bound to the right parameters
        // even if the repository's parameter order changes.
        repository.setInternetAccess(deviceId = deviceId, internetStatus = InternetStatus.ALLOWED, internetRestrictions = null)
    }

}
