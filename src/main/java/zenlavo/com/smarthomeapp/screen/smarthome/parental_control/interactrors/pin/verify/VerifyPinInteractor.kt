/*
 * Contract for checking a PIN code; it returns no result value.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.pin.verify

interface VerifyPinInteractor {

    suspend fun execute(pinCode: String)

}
