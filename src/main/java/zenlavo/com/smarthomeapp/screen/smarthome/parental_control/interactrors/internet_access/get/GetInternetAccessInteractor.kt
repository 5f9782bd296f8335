/*
 * Contract for streaming one device's internet access state; callers may omit useCache (defaults
 * to true) and refreshTime (defaults to null).
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.get

import com.zenlavo.parentalcontrol.model.internet_access.InternetAccess

import kotlinx.coroutines.flow.Flow

interface GetInternetAccessInteractor {
    suspend fun execute(deviceId: Long, useCache: Boolean = true, refreshTime: Long? = null): Flow<InternetAccess>
}
