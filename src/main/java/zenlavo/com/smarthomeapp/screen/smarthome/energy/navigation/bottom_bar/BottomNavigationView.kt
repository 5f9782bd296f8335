/*
 * Declares a connectivity-status view contract whose calls are delivered once rather than
 * replayed.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.bottom_bar

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface BottomNavigationView : MvpView {

    fun showInternetStatus(isConnected: Boolean)
}
