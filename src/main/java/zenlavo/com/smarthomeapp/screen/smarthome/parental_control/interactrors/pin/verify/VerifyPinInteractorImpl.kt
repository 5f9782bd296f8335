/*
 * Verifies a PIN by handing it to the repository; execute returns Unit, so it reports no result of
 * its own.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.pin.verify

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository

class VerifyPinInteractorImpl(private val repository: ParentalControlRepository) : VerifyPinInteractor {

    override suspend fun execute(pinCode: String) {
        repository.verifyPin(pinCode)
    }

}
