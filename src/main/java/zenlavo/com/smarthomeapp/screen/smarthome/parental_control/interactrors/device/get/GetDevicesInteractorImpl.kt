/*
 * Returns the repository's device list flow as is; the useCache and refreshTime defaults come from
 * the interface, since overrides cannot redeclare them.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.device.get

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository

import javax.inject.Inject

class GetDevicesInteractorImpl @Inject constructor(
    private val repository: ParentalControlRepository
) : GetDevicesInteractor {

    override suspend fun execute(
        useCache: Boolean,
        refreshTime: Long?
    ) = repository.getDevices(useCache, refreshTime)
}
