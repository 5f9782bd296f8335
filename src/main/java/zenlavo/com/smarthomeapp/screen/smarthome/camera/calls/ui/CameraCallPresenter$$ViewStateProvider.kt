/*
 * Supplies Moxy with a new CameraCallView$$State on each call, as the view state for
 * CameraCallPresenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.ui

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CameraCallPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CameraCallView$$State`()
}
