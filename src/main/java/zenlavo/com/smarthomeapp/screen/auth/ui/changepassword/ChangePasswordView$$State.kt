/*
 * Moxy view state for the change-password screen, which the presenter calls in place of the real
 * view. Each call is wrapped in a command that either goes straight to the attached views or waits
 * in the queue. Under OneExecutionStateStrategy, beforeApply queues the command and afterApply
 * removes it, so a call made while no view is attached is replayed once on the next attach and
 * then dropped.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.changepassword

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ChangePasswordView$$State` : MvpViewState<ChangePasswordView>(), ChangePasswordView {

    /**
     * Captures the message so the call can be replayed later through apply(); the tag string names
     * the command in the queue.
     */
    inner class SetOldPasswordValidationErrorCommand(
        val message: String?,
    ) : ViewCommand<ChangePasswordView>("setOldPasswordValidationError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.setOldPasswordValidationError(message)
        }
    }

    override fun setOldPasswordValidationError(message: String?) {
        val command = SetOldPasswordValidationErrorCommand(message)
        // Queued before the view check, so a call made while detached is kept for the next view.
        viewCommands.beforeApply(command)

        // With no view attached the command stays queued; returning early skips afterApply, which
        // would otherwise remove it.
        if (hasNotView())
            return

        // Every attached view receives the same message.
        views.forEach {
            it.setOldPasswordValidationError(message)
        }

        // Drops the command once it has been delivered, so a later re-attach does not show this
        // error again.
        viewCommands.afterApply(command)
    }

    inner class SetNewPasswordValidationErrorCommand(
        val message: String?,
    ) : ViewCommand<ChangePasswordView>("setNewPasswordValidationError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.setNewPasswordValidationError(message)
        }
    }

    override fun setNewPasswordValidationError(message: String?) {
        val command = SetNewPasswordValidationErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.setNewPasswordValidationError(message)
        }

        viewCommands.afterApply(command)
    }

    inner class SetNewPasswordConfirmValidationErrorCommand(
        val message: String?,
    ) : ViewCommand<ChangePasswordView>("setNewPasswordConfirmValidationError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.setNewPasswordConfirmValidationError(message)
        }
    }

    override fun setNewPasswordConfirmValidationError(message: String?) {
        val command = SetNewPasswordConfirmValidationErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.setNewPasswordConfirmValidationError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries no data, so the replayed call is identical to the original.
     */
    inner class OnPasswordChangedCommand : ViewCommand<ChangePasswordView>("onPasswordChanged", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.onPasswordChanged()
        }
    }

    override fun onPasswordChanged() {
        val command = OnPasswordChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.onPasswordChanged()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This showError accepts a null message, unlike the sign-in and sign-up states, whose
     * showError takes a non-null String.
     */
    inner class ShowErrorCommand(
        val message: String?,
    ) : ViewCommand<ChangePasswordView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.showError(message)
        }
    }

    override fun showError(message: String?) {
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
     * A pending showProgress and a pending hideProgress are separate queued commands and are
     * replayed in the order they were called.
     */
    inner class ShowProgressCommand(
        val message: String?,
    ) : ViewCommand<ChangePasswordView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.showProgress(message)
        }
    }

    override fun showProgress(message: String?) {
        val command = ShowProgressCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showProgress(message)
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<ChangePasswordView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.hideProgress()
        }
    }

    /**
     * If both were called while detached, replay runs them in call order, so the progress ends
     * hidden.
     */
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
}
