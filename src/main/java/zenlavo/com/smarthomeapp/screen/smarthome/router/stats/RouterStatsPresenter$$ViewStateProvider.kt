/*
 * Gives Moxy a new RouterStatsView state that queues and replays commands for
 * RouterStatsPresenter's view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.stats

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RouterStatsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RouterStatsView$$State`()
}
