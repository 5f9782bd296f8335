package zenlavo.com.smarthomeapp.screen.smarthome.router.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new RouterFlowView$$State, through which the presenter's viewState calls reach
 * attached views.
 */
open class `RouterFlowPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `RouterFlowView$$State`()
}
