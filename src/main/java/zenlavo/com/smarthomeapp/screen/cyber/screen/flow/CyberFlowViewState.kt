/*
 * Records each internet-status call as a Moxy command, then forwards it to every attached view.
 * The stored command is replayed later through apply.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.flow

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `CyberFlowView$$State` : MvpViewState<CyberFlowView>(), CyberFlowView {

    override fun showInternetStatus(isConnected: Boolean) {
        val command = ShowInternetStatusCommand(isConnected)
        // beforeApply runs first, so the status is kept even when no view is attached and the
        // method returns early.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showInternetStatus(isConnected)
        }
        viewCommands.afterApply(command)
    }

    open inner class ShowInternetStatusCommand internal constructor(
        val isConnected: Boolean
    ) : ViewCommand<CyberFlowView>("showInternetStatus", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CyberFlowView) {
            view.showInternetStatus(isConnected)
        }
    }
}
