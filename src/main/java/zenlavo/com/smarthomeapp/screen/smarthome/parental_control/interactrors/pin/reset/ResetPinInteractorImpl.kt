/*
 * Resets the PIN by passing the new code straight to the repository; nothing is checked or changed
 * here.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.pin.reset

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository

class ResetPinInteractorImpl(private val repository: ParentalControlRepository) : ResetPinInteractor {
    override suspend fun execute(newPinCode: String) {
        repository.resetPin(newPinCode)
    }
}
