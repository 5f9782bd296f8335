/*
 * Moxy view contract. Unlike the one-shot default, the connectivity status is kept and replayed to
 * reattached views.
 */
package zenlavo.com.smarthomeapp.screen.settings.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface SettingsFlowView : MvpView {

    @AddToEndSingle
    fun showInternetStatus(isConnected: Boolean)
}
