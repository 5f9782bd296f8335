/*
 * Contract for applying restriction periods, grouped under string keys, to one device's internet
 * access.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.limit

import com.zenlavo.parentalcontrol.model.internet_access.Period

interface LimitInternetAccessInteractor {
    suspend fun execute(deviceId: Long, internetRestrictions: Map<String, List<Period>>)
}
