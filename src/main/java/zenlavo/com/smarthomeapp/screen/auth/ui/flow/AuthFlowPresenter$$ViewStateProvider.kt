/*
 * Gives Moxy a fresh AuthFlowView$$State each time a view state is needed.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AuthFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AuthFlowView$$State`()
}
