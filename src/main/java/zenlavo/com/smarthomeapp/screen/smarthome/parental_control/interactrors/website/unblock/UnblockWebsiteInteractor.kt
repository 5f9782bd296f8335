/*
 * Contract for lifting one website block, chosen by its block id instead of a device.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.unblock

interface UnblockWebsiteInteractor {

    suspend fun execute(blockId: Long)

}
