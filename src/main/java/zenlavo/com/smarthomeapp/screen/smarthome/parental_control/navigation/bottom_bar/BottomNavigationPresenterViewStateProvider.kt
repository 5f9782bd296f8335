/*
 * Supplies a new BottomNavigationViewState to serve as the presenter's viewState, through which
 * its calls reach the attached BottomNavigationView.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.bottom_bar

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `BottomNavigationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        BottomNavigationViewState()
}
