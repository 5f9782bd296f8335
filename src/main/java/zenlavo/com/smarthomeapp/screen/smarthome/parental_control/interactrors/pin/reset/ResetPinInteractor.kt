/*
 * Contract for replacing the parental control PIN with a new code.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.pin.reset

interface ResetPinInteractor {

    suspend fun execute(newPinCode: String)

}
