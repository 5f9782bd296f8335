package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.block

import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import com.zenlavo.parentalcontrol.repository.ParentalControlRepository

import javax.inject.Inject

class BlockInternetAccessInteractorImpl @Inject constructor(
    private val repository: ParentalControlRepository
) : BlockInternetAccessInteractor {

    /**
     * Positional form of the same call as the allow case: deviceId, status, then no restrictions.
     */
    override suspend fun execute(deviceId: Long) {
        repository.setInternetAccess(deviceId, InternetStatus.BLOCKED, null)
    }

}
