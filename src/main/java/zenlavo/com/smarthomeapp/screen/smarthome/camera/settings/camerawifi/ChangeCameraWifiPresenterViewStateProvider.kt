/*
 * Gives Moxy a new ChangeCameraWifiNetworkView$$State each time this presenter's view state is
 * requested.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerawifi

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChangeCameraWifiPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChangeCameraWifiNetworkView$$State`()
    }
}
