/*
 * Contract for fetching all devices as a flow, using the cache by default.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.device.get

import com.zenlavo.parentalcontrol.model.device.Device

import kotlinx.coroutines.flow.Flow

interface GetDevicesInteractor {
    suspend fun execute(
        useCache: Boolean = true,
        refreshTime: Long? = null
    ) : Flow<List<Device>>
}
