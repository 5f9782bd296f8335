/*
 * Moxy view contract: each method runs once by default, except showCameraId, whose last call is
 * replayed to reattached views.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.manual

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface IncludeCameraView : MvpView {
    @AddToEndSingle
    fun showCameraId(cameraId: String, isLowPower: Boolean)

    fun showNoCamerasFound()

    fun showError(msg: Int)

    fun showProgress(msg: Int)

    fun hideProgress()
}
