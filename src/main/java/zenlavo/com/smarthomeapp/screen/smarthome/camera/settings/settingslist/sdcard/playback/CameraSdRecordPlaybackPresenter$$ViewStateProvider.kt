/*
 * Supplies Moxy with the view state for this presenter, a new CameraSdRecordPlaybackView$$State on
 * each call.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.playback

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CameraSdRecordPlaybackPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `CameraSdRecordPlaybackView$$State`()
    }

}
