/*
 * Renames a device by passing its id and the new name straight to the cyber repository's suspend
 * call.
 */
package zenlavo.com.smarthomeapp.screen.cyber.interactors.devices

import com.zenlavo.cybersecurity.repository.CyberRepository

class RenameDeviceInteractorImpl(
    private val cyberRepository: CyberRepository
) : RenameDeviceInteractor {
    override suspend fun execute(deviceId: Long, newName: String) {
        return cyberRepository.renameDevice(deviceId = deviceId, newName = newName)
    }
}
