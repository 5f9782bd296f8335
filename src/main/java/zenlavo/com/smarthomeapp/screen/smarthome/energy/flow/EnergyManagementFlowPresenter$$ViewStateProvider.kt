package zenlavo.com.smarthomeapp.screen.smarthome.energy.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the view state that queues and replays EnergyManagementFlowView commands for this
 * presenter.
 */
class `EnergyManagementFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new state on every call, so each presenter gets its own command queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `EnergyManagementFlowView$$State`()
}
