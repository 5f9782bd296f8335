/*
 * Supplies Moxy with a new CameraSettingsListView$$State, which holds view commands for the
 * presenter's viewState.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CameraSettingsListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CameraSettingsListView$$State`()

}
