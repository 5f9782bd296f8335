/*
 * Gives Moxy the NavigationDrawerView command queue used as viewState for this presenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation.drawer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NavigationDrawerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `NavigationDrawerView$$State`()
    }
}
