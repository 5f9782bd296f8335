/*
 * Supplies the view state that queues and replays CyberStatsView commands for the presenter.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.stats

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CyberStatsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CyberStatsView$$State`()
}
