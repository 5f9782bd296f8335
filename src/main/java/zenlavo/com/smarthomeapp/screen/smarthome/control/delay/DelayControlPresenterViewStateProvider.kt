/*
 * Gives each DelayControlPresenter a new DelayControlView$$State through which its viewState calls
 * pass.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.delay

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DelayControlPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DelayControlView$$State`()
    }
}
