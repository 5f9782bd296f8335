/*
 * Moxy view state for EditGatewayView. Each method wraps its call in a command, registers it in
 * viewCommands and forwards the call to every attached view. Under OneExecutionStateStrategy,
 * beforeApply queues a command and afterApply removes it. A call made while no view is attached
 * therefore waits in the queue and runs once when a view attaches.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.edit

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `EditGatewayView$$State` : MvpViewState<EditGatewayView>(), EditGatewayView {

    inner class ShowProgressCommand : ViewCommand<EditGatewayView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EditGatewayView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply, so the command stays queued
        // for the next attach.
        if (hasNotView())
            return

        views.forEach {
            it.showProgress()
        }

        // Once each attached view has run the call, afterApply removes the command so it is not
        // replayed.
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<EditGatewayView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EditGatewayView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(
        val message: String,
    ) : ViewCommand<EditGatewayView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EditGatewayView) {
            view.showError(message)
        }
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The nullable message is kept as given, so a queued null still clears the field error when
     * replayed.
     */
    inner class SetNameValidationErrorCommand(
        val message: String?,
    ) : ViewCommand<EditGatewayView>("setNameValidationError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EditGatewayView) {
            view.setNameValidationError(message)
        }
    }

    override fun setNameValidationError(message: String?) {
        val command = SetNameValidationErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.setNameValidationError(message)
        }

        viewCommands.afterApply(command)
    }
}
