/*
 * Gives Moxy the plain MvpView$$State as the view state for CameraSetupErrorPresenter, because
 * MvpView declares no commands to replay.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.error

import moxy.MvpView
import moxy.`MvpView$$State`
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CameraSetupErrorPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `MvpView$$State`()
}
