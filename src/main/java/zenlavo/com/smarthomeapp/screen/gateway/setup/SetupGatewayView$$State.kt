/*
 * Stands between the presenter and the setup views. Each call is recorded as a command, passed to
 * every attached view, and kept for views that attach later according to its strategy.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SetupGatewayView$$State` : MvpViewState<SetupGatewayView>(), SetupGatewayView {
    override fun setPagerNavigationEnabled(enabled: Boolean) {
        val command = SetPagerNavigationEnabledCommand(enabled)
        // Recorded before the view check, so a call made while no view is attached is still
        // delivered when one attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setPagerNavigationEnabled(enabled)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Add-to-end-single keeps only the latest of these commands, so a returning view gets the last
     * enabled state.
     */
    inner class SetPagerNavigationEnabledCommand(
        val enabled: Boolean
    ) : ViewCommand<SetupGatewayView>("setPagerNavigationEnabled", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SetupGatewayView) {
            view.setPagerNavigationEnabled(enabled)
        }
    }

    /**
     * One-execution: sent once, then dropped, so an error is not shown again when a view
     * reattaches.
     */
    inner class ShowErrorCommand(
        val message: String
    ) : ViewCommand<SetupGatewayView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SetupGatewayView) {
            view.showError(message)
        }
    }
}
