/*
 * showError runs once by the interface default; the pager's enabled state is kept for views that
 * reattach.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface SetupGatewayView : MvpView {
    @AddToEndSingle
    fun setPagerNavigationEnabled(enabled: Boolean)
    fun showError(message: String)
}
