/*
 * Contract for cutting off internet access for one device.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.block

interface BlockInternetAccessInteractor {
    suspend fun execute(deviceId: Long)
}
