/*
 * Supplies a new NavigationView$$State instance to Moxy as the view state for this presenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NavigationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `NavigationView$$State`()
}
