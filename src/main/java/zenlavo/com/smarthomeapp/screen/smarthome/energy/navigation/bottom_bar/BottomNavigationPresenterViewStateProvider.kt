/*
 * Supplies Moxy with a new BottomNavigationView$$State as the view state behind
 * BottomNavigationPresenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.bottom_bar

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BottomNavigationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {

        return `BottomNavigationView$$State`()
    }
}
