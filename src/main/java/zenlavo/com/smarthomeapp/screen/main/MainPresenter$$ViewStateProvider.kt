package zenlavo.com.smarthomeapp.screen.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the command-queueing view state that stands between the presenter and MainFragment.
 */
class `MainPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call returns a new MainView state, which queues commands until the view attaches.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MainView$$State`()
    }
}
