/*
 * Contract for loading the cyber device list as a flow. By default it uses the cache and passes no
 * refresh time.
 */
package zenlavo.com.smarthomeapp.screen.cyber.interactors.devices

import kotlinx.coroutines.flow.Flow
import zenlavo.com.smarthomeapp.screen.cyber.screen.model.CyberDeviceType

interface GetDevicesInteractor {
    suspend fun execute(
        useCache: Boolean = true,
        refreshTime: Long? = null
    ): Flow<List<CyberDeviceType>>
}
