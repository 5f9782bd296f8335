/*
 * Moxy view state for RouterFlowView: each call is wrapped in a command, offered to the command
 * queue, then sent to every attached view. Both commands use the one-execution strategy, so a
 * command issued while no view is attached waits in the queue and runs once on the next attach.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.flow

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `RouterFlowView$$State` : MvpViewState<RouterFlowView>(), RouterFlowView {
    override fun showDisconnectDialog() {
        val command = ShowDisconnectDialogCommand()
        viewCommands.beforeApply(command)

        // With no view attached the command stays queued, and afterApply is skipped, so it is not
        // removed yet.
        if (hasNotView()) return

        for (view in views) {
            view.showDisconnectDialog()
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowDisconnectDialogCommand : ViewCommand<RouterFlowView>("showDisconnectDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RouterFlowView) {
            view.showDisconnectDialog()
        }
    }

    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<RouterFlowView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RouterFlowView) {
            view.showMessage(message)
        }
    }
}
