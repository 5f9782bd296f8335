/*
 * Commands the router flow presenter sends to its screen, each delivered only once.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.flow

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface RouterFlowView : MvpView {
    fun showDisconnectDialog()
    fun showMessage(message: String)
}
