/*
 * Contract for blocking one website, given as a string, on a device.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.block

interface BlockWebsiteInteractor {

    suspend fun execute(deviceId: Long?, website: String)

}
