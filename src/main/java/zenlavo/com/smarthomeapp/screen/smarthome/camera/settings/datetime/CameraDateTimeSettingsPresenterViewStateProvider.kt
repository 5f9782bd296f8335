/*
 * Supplies the Moxy view state for this presenter, creating a new
 * CameraDateTimeSettingsView$$State on each call.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.datetime

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CameraDateTimeSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CameraDateTimeSettingsView$$State`()
}
