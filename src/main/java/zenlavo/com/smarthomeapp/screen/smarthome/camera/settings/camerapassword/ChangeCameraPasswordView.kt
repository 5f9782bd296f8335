/*
 * Declares what the camera-password presenter can tell its screen. The class-level AddToEndSingle
 * makes each call replay its latest value to a reattached view, while @OneExecution marks one-shot
 * notifications that must not be replayed.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerapassword

import com.zenlavo.smartcamera.vstarcam.PPPPConnectionStatus

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface ChangeCameraPasswordView : MvpView {

    fun showProgress(isVisible: Boolean)

    fun showConnectionState(state: PPPPConnectionStatus)

    @OneExecution
    fun showError(message: String)

    fun showCurrentPassword(currentPassword: String)

    fun showPasswordError(message: String?)

    @OneExecution
    fun showSaveConfigError()

    @OneExecution
    fun showSuccessfullySaved()
}
