/*
 * Supplies Moxy with the view-state object for AddActionsPresenter, building a new
 * AddActionsView$$State on each call.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.addactions

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AddActionsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AddActionsView$$State`()
    }
}
