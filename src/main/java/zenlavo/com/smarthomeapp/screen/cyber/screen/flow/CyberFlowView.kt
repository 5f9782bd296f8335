/*
 * Flow screen view contract. AddToEndSingle keeps only the latest internet status for views that
 * attach later.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface CyberFlowView : MvpView {

    @AddToEndSingle
    fun showInternetStatus(isConnected: Boolean)
}
