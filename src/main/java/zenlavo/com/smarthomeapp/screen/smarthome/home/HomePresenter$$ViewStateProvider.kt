package zenlavo.com.smarthomeapp.screen.smarthome.home

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this to create the state object that queues view commands for HomePresenter.
 */
class `HomePresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Returns a new state on every call, so no command queue is shared between presenter
     * instances.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HomeView$$State`()
    }
}
