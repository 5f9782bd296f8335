/*
 * Supplies the Moxy view state that records and replays commands for the flow presenter's view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CameraSettingsFlowPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `CameraSettingsFlowView$$State`()
    }
}
