/*
 * Contract for reading a device's blocked categories as a flow, with optional cache bypass and
 * refresh time.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.get

import com.zenlavo.parentalcontrol.model.category.DeviceBlockedCategory

import kotlinx.coroutines.flow.Flow

interface GetBlockCategoriesInteractor {
    suspend fun execute(
        deviceId: Long,
        useCache: Boolean = true,
        refreshTime: Long? = null
    ) : Flow<DeviceBlockedCategory>
}
