/*
 * Progress and error display for a setup flow screen; every call runs once, by the interface
 * default.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface SetupGatewayFlowView : MvpView {
    fun showProgress(message: String?)
    fun hideProgress()
    fun showError(message: String)
}
