/*
 * The activity's only view command; @OneExecution delivers each call once, with no replay on
 * reattach.
 */
package zenlavo.com.smarthomeapp.screen.main.activity

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface MainActivityView : MvpView {

    fun addMainContainer()
}
