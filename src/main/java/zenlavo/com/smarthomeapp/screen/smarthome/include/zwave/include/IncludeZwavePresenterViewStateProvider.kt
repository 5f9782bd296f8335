/*
 * Supplies the view-state object that records this presenter's commands and replays them to
 * IncludeZwaveView.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `IncludeZwavePresenter$$ViewStateProvider` : ViewStateProvider()  {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IncludeZwaveView$$State`()
    }
}
