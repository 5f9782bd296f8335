/*
 * The view contract the flow presenter drives. @OneExecution makes each
 * addBottomNavigationFragment call apply once, with no replay when the view reattaches.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface ParentalControlFlowView : MvpView {
    fun addBottomNavigationFragment()
}
