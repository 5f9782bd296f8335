package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.allow

import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import com.zenlavo.parentalcontrol.repository.ParentalControlRepository

import javax.inject.Inject

class AllowInternetAccessInteractorImpl @Inject constructor(
    private val repository: ParentalControlRepository
) : AllowInternetAccessInteractor {

    /**
     * A null time means the change carries no time value.
     */
    override suspend fun execute(deviceId: Long) {
        repository.setInternetAccess(deviceId = deviceId, status = InternetStatus.ALLOWED, time = null)
    }

}
