/*
 * Meets the internet access read contract by forwarding the device id and both cache arguments
 * unchanged to the injected ParentalControlRepository.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.get

import com.zenlavo.parentalcontrol.model.internet_access.InternetAccess
import com.zenlavo.parentalcontrol.repository.ParentalControlRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetInternetAccessInteractorImpl @Inject constructor(private val repository: ParentalControlRepository) :
    GetInternetAccessInteractor {

    /**
     * An override cannot declare its own defaults, so calls through this class still get true and
     * null from the interface.
     */
    override suspend fun execute(
        deviceId: Long,
        useCache: Boolean,
        refreshTime: Long?
    ): Flow<InternetAccess> {
        // The repository's flow is returned as is, so caching and refresh behaviour are decided
        // there.
        return repository.getInternetAccess(deviceId, useCache, refreshTime)
    }

}
