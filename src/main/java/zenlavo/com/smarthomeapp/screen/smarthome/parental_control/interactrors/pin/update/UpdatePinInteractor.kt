/*
 * Contract for changing the PIN, given the current code and the new one.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.pin.update

interface UpdatePinInteractor {

    suspend fun execute(currentPinCode: String, newPinCode: String)

}
