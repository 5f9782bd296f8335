/*
 * Commands a Moxy presenter sends to the navigation screen for its drawer, progress and reconnect
 * dialogs, each delivered once rather than replayed.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface NavigationView : MvpView {

    fun addNavigationDrawer()

    fun setNavDrawerOpen(open: Boolean)

    fun setNavDrawerLocked(locked: Boolean)

    fun showProgress(progress: Boolean)

    fun showReconnectAlertDialog()

    fun hideAlertDialog()

}
