/*
 * Gives Moxy the view state for FullScreenCameraPresenter, creating a new
 * FullScreenCameraView$$State on each call.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camerafullscreen

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FullScreenCameraPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FullScreenCameraView$$State`()
}
