/*
 * Every method defaults to one-time delivery; only the countdown keeps its latest value for views
 * that re-attach.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.exclude

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface ExcludeZwaveView : MvpView {

    fun showEmptyState()

    @AddToEndSingle
    fun showExcludeCountDown(timer: Int)

    fun finishExcluding()

    fun showError(msg: Int)
}
