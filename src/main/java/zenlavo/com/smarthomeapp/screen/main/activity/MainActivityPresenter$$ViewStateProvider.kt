/*
 * Gives Moxy the view state for MainActivityPresenter, a new MainActivityView$$State on each call.
 */
package zenlavo.com.smarthomeapp.screen.main.activity

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MainActivityPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MainActivityView$$State`()
    }
}
