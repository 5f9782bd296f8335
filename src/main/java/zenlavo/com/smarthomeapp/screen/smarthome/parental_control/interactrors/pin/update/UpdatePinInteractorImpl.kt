/*
 * Changes the PIN by forwarding both codes to the repository in the same order, with the current
 * code first.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.pin.update

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository

class UpdatePinInteractorImpl(private val repository: ParentalControlRepository) : UpdatePinInteractor {
    override suspend fun execute(currentPinCode: String, newPinCode: String) {
        repository.updatePin(currentPinCode, newPinCode)
    }
}
