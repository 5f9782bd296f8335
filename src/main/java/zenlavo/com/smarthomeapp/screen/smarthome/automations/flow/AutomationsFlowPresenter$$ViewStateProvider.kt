/*
 * Gives Moxy a new AutomationsFlowView state, which records and replays view commands for the
 * presenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AutomationsFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `AutomationsFlowView$$State`()
}
