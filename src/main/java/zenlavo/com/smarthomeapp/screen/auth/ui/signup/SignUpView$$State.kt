/*
 * Moxy view state for the sign-up screen, with five field-error commands plus showError,
 * showProgress and hideProgress. The presenter calls these instead of the view, and each call
 * becomes a command that beforeApply queues. If views are attached, the command goes to every one
 * and afterApply removes it. If no view is attached, the command stays queued under
 * OneExecutionStateStrategy and runs once when a view next attaches. Calls made while detached
 * replay in the order they were made.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.signup

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements SignUpView itself, so the presenter can hold this object as its view whether or not a
 * real view is attached.
 */
class `SignUpView$$State` : MvpViewState<SignUpView>(), SignUpView {

    /**
     * Each command class stores the arguments of one call; apply() repeats that call on a view
     * during replay.
     */
    inner class SetEmailValidationErrorCommand(
        val message: String?,
    ) : ViewCommand<SignUpView>("setEmailValidationError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SignUpView) {
            view.setEmailValidationError(message)
        }
    }

    override fun setEmailValidationError(message: String?) {
        val command = SetEmailValidationErrorCommand(message)
        viewCommands.beforeApply(command)

        // With no view attached, the command is left queued and the method returns before
        // afterApply can remove it.
        if (hasNotView())
            return

        // views holds every attached view, and each one receives the call.
        views.forEach {
            it.setEmailValidationError(message)
        }

        // Delivery has happened, so the one-shot strategy drops the command and a re-attach will
        // not show this email error again.
        viewCommands.afterApply(command)
    }

    /**
     * Same queue-then-deliver shape as the email command; only the method it calls differs.
     */
    inner class SetNameValidationErrorCommand(
        val message: String?,
    ) : ViewCommand<SignUpView>("setNameValidationError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SignUpView) {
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

    inner class SetFamilyNameValidationErrorCommand(
        val message: String?,
    ) : ViewCommand<SignUpView>("setFamilyNameValidationError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SignUpView) {
            view.setFamilyNameValidationError(message)
        }
    }

    override fun setFamilyNameValidationError(message: String?) {
        val command = SetFamilyNameValidationErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.setFamilyNameValidationError(message)
        }

        viewCommands.afterApply(command)
    }

    inner class SetPasswordValidationErrorCommand(
        val message: String?,
    ) : ViewCommand<SignUpView>("setPasswordValidationError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SignUpView) {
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
     * Stores the confirm-field message separately from the password-field message, so both can be
     * pending at once.
     */
    inner class SetPasswordConfirmValidationErrorCommand(
        val message: String?,
    ) : ViewCommand<SignUpView>("setPasswordConfirmValidationError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SignUpView) {
            view.setPasswordConfirmValidationError(message)
        }
    }

    override fun setPasswordConfirmValidationError(message: String?) {
        val command = SetPasswordConfirmValidationErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.setPasswordConfirmValidationError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the field errors, showError takes a non-null String.
     */
    inner class ShowErrorCommand(
        val message: String,
    ) : ViewCommand<SignUpView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SignUpView) {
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
     * The progress message is also non-null here, following SignUpView.showProgress.
     */
    inner class ShowProgressCommand(
        val message: String,
    ) : ViewCommand<SignUpView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SignUpView) {
            view.showProgress(message)
        }
    }

    override fun showProgress(message: String) {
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
     * If showProgress and hideProgress were both called while detached, replay runs them in that
     * order and the progress ends hidden.
     */
    inner class HideProgressCommand : ViewCommand<SignUpView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SignUpView) {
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

        // Removed after delivery, like every command in this class.
        viewCommands.afterApply(command)
    }
}
