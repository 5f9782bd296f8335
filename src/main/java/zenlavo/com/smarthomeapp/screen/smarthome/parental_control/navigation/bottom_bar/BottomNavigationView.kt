/*
 * Bottom bar view contract with one command, connectivity status, whose latest call is kept for
 * replay to views that attach later.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.bottom_bar

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface BottomNavigationView: MvpView {
    @AddToEndSingle
    fun showInternetStatus(isConnected: Boolean)
}
