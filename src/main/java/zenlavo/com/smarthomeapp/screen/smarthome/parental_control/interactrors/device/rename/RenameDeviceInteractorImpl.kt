/*
 * Renames a device by forwarding its id and the new name to the repository; the constructor has no
 * @Inject, so the repository is passed in explicitly.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.device.rename

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository

class RenameDeviceInteractorImpl(
    private val repository: ParentalControlRepository
) : RenameDeviceInteractor {

    override suspend fun execute(deviceId: Long, newDeviceName: String) {
            repository.renameDevice(deviceId,newDeviceName)
    }
}
