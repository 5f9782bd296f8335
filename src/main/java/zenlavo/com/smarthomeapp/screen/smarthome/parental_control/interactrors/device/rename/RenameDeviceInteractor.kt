/*
 * Contract for giving a device a new name.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.device.rename

interface RenameDeviceInteractor {
    suspend fun execute(deviceId: Long, newDeviceName: String)
}
