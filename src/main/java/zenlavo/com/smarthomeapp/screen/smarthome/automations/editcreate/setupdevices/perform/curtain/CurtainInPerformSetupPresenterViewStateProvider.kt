/*
 * Gives Moxy a new CurtainInPerformSetupView$$State whenever the presenter asks for its view
 * state.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.curtain

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CurtainInPerformSetupPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CurtainInPerformSetupView$$State`()
    }
}
