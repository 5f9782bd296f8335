package zenlavo.com.smarthomeapp.screen.smarthome.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the view state that queues and replays SmartHomeFlowView commands for this presenter.
 */
class `SmartHomeFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new state on every call, so no command queue is shared between presenter
     * instances.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `SmartHomeFlowView$$State`()
}
