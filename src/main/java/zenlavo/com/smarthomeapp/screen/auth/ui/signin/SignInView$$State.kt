/*
 * Moxy view state for the sign-in screen that stands in for the view. Each method builds a command
 * and queues it with beforeApply. If a view is attached, the command goes to every attached view
 * and afterApply removes it. If no view is attached, the command stays queued and the one-shot
 * strategy replays it on the next attach.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.signin

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SignInView$$State` : MvpViewState<SignInView>(), SignInView {

    /**
     * Holds the nullable message so a queued call can be replayed exactly through apply().
     */
    inner class SetEmailValidationErrorCommand(
        val message: String?,
    ) : ViewCommand<SignInView>("setEmailValidationError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SignInView) {
            view.setEmailValidationError(message)
        }
    }

    override fun setEmailValidationError(message: String?) {
        val command = SetEmailValidationErrorCommand(message)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, which keeps the command for a view that attaches later.
        if (hasNotView())
            return

        views.forEach {
            it.setEmailValidationError(message)
        }

        viewCommands.afterApply(command)
    }

    inner class SetPasswordValidationErrorCommand(
        val message: String?,
    ) : ViewCommand<SignInView>("setPasswordValidationError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SignInView) {
            view.setPasswordValidationError(message)
        }
    }

    override fun setPasswordValidationError(message: String?) {
        val command = SetPasswordValidationErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.setPasswordValidationError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The message is a non-null String, matching SignInView.showError, so callers cannot pass
     * null.
     */
    inner class ShowErrorCommand(
        val message: String,
    ) : ViewCommand<SignInView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SignInView) {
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
     * showProgress keeps a nullable message while showError does not; each command mirrors its own
     * interface signature.
     */
    inner class ShowProgressCommand(
        val message: String?,
    ) : ViewCommand<SignInView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SignInView) {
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

    /**
     * With no parameters, one replay of this command is the same as the call that queued it.
     */
    inner class HideProgressCommand : ViewCommand<SignInView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SignInView) {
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

        // Removing the command after delivery means a later re-attach does not hide progress a
        // second time.
        viewCommands.afterApply(command)
    }
}
