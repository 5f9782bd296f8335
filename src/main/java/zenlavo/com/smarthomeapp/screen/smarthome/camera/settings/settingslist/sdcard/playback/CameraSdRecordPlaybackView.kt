/*
 * Screen contract for SD-record playback; methods are one-shot by default, while playing and
 * paused states are kept and replayed to a view that attaches later.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.playback

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface CameraSdRecordPlaybackView : MvpView {

    @AddToEndSingle
    fun showPlayingState()

    @AddToEndSingle
    fun showPausedState()

    fun drawFrame(playProgress: Int, cacheProgress: Int, frame: ByteArray, width: Int, height: Int)

    fun showProgress(show: Boolean)

    fun showMessage(message: String)

}
