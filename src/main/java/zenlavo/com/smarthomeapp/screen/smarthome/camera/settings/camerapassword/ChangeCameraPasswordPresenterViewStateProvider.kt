/*
 * Gives Moxy a new ChangeCameraPasswordView$$State object to serve as
 * ChangeCameraPasswordPresenter's view state.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerapassword

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChangeCameraPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ChangeCameraPasswordView$$State`()
}
