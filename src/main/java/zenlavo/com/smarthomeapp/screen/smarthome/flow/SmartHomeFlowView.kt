/*
 * Presenter-to-fragment command; each call executes once, without replays on reattach.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface SmartHomeFlowView : MvpView {

    fun addBottomNavigationFragment()
}
