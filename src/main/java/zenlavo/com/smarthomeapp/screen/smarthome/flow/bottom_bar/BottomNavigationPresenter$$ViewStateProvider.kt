/*
 * Supplies Moxy with a new BottomNavigationView$$State, which records and replays commands sent to
 * the view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.flow.bottom_bar

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BottomNavigationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BottomNavigationView$$State`()
}
