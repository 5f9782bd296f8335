/*
 * Contract for allowing internet access on one device.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.allow

interface AllowInternetAccessInteractor {
    suspend fun execute(deviceId: Long)
}
