package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.manual

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by its class name.
class `IncludeCameraPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Each call returns a new state instance.
        return `IncludeCameraView$$State`()
    }
}
