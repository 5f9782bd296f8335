/*
 * Queues the setup flow's progress and error calls for its views. Each call becomes a command that
 * is recorded first, applied to every attached view, and then finished with afterApply.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.flow

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SetupGatewayFlowView$$State` : MvpViewState<SetupGatewayFlowView>(), SetupGatewayFlowView {
    override fun showProgress(message: String?) {
        // The message may be null; it is passed to the view unchanged.
        val command = ShowProgressCommand(message)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued and runs when a view attaches.
        if (hasNotView()) return

        for (view in views) {
            view.showProgress(message)
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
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
     * All three commands are one-execution: each runs once on a view and is then removed. A show
     * and a hide queued while detached therefore both replay, in that order, on the next attach.
     */
    inner class ShowProgressCommand(
        val message: String?
    ) : ViewCommand<SetupGatewayFlowView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SetupGatewayFlowView) {
            view.showProgress(message)
        }
    }

    inner class HideProgressCommand : ViewCommand<SetupGatewayFlowView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SetupGatewayFlowView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorCommand(
        val message: String
    ) : ViewCommand<SetupGatewayFlowView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SetupGatewayFlowView) {
            view.showError(message)
        }
    }
}
