/*
 * Screen contract: calls are replayed to reattached views, except showMessage, which is delivered
 * only once.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.stats

import com.zenlavo.cybersecurity.model.security.StatsSecurity
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface CyberStatsView : MvpView {

    fun showStats(stats: StatsSecurity)

    fun showProgress(progress: Boolean)

    @OneExecution
    fun showMessage(message: String)
}
