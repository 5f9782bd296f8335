package zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy the WaitingMailView state that records view commands and replays them to a
 * re-attached view.
 */
class `WaitingMailPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A fresh state on each call, so queued commands are never shared between presenters.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `WaitingMailView$$State`()
}
