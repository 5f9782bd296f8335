/*
 * Both methods override the interface's one-execution default, so the last password and error are
 * shown again when a view reattaches.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.localadmin

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface LocalAdminSetupView : MvpView {
    @AddToEndSingle
    fun showAdminPassword(password: String)
    @AddToEndSingle
    fun setError(message: String?)
}
