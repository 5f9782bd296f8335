/*
 * Gives Moxy a new ParentalControlFlowView$$State on each call, as the view state for
 * ParentalControlFlowPresenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ParentalControlFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ParentalControlFlowView$$State`()
}
