/*
 * Gives Moxy a new HomeFlowView state object whenever the home flow presenter needs one.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `HomeFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HomeFlowView$$State`()
    }
}
