/*
 * Contract for renaming the device with the given id.
 */
package zenlavo.com.smarthomeapp.screen.cyber.interactors.devices

interface RenameDeviceInteractor {
    suspend fun execute(deviceId: Long, newName: String)
}
