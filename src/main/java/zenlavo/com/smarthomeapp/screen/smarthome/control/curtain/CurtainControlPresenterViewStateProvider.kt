/*
 * Supplies Moxy with the CurtainControlView$$State that the presenter's viewState calls pass
 * through.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.curtain

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CurtainControlPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CurtainControlView$$State`()
}
