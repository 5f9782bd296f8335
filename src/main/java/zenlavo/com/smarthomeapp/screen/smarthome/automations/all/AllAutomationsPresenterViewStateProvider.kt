package zenlavo.com.smarthomeapp.screen.smarthome.automations.all

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its class name
class `AllAutomationsPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each presenter gets a fresh state object that records commands while no view is attached.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `AllAutomationsView$$State`()
}
