/*
 * Supplies Moxy with a new EditCreateAutomationView$$State for this presenter, through which view
 * commands are queued and replayed.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EditCreateAutomationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `EditCreateAutomationView$$State`()
}
