/*
 * Stands between the presenter and any attached ResetPasswordView. Each method wraps its call in a
 * command, registers it with viewCommands, forwards it to each attached view and then reports it
 * as applied. The command inner classes let viewCommands reissue a call later through apply, for
 * instance to a view that attaches after the call was made. Each command uses
 * OneExecutionStateStrategy, matching the interface annotation.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.resetpassword.emailstep

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ResetPasswordView$$State` : MvpViewState<ResetPasswordView>(),
    ResetPasswordView {
    override fun setEmailValidationError(message: String?) {
        val setEmailValidationErrorCommand =
            SetEmailValidationErrorCommand(message)
        // beforeApply runs first so the command is recorded even when no view is attached; with no
        // view the method returns early and skips afterApply, so the command is left to be applied
        // once a view attaches.
        viewCommands.beforeApply(setEmailValidationErrorCommand)

        if (hasNotView()) {
            return
        }

        // Every attached view receives the call, not only the latest one.
        for (view in views) {
            view.setEmailValidationError(message)
        }

        // afterApply lets the strategy settle the command after delivery; under
        // OneExecutionStateStrategy it is dropped so it will not be applied again.
        viewCommands.afterApply(setEmailValidationErrorCommand)
    }

    override fun showError(message: String) {
        val showErrorCommand =
            ShowErrorCommand(message)
        viewCommands.beforeApply(showErrorCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(showErrorCommand)
    }

    override fun showProgress(message: String) {
        val showProgressCommand =
            ShowProgressCommand(message)
        viewCommands.beforeApply(showProgressCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(message)
        }

        viewCommands.afterApply(showProgressCommand)
    }

    override fun hideProgress() {
        val hideProgressCommand =
            HideProgressCommand()
        viewCommands.beforeApply(hideProgressCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(hideProgressCommand)
    }

    override fun onRequestCompleted() {
        val onRequestCompletedCommand =
            OnRequestCompletedCommand()
        viewCommands.beforeApply(onRequestCompletedCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onRequestCompleted()
        }

        viewCommands.afterApply(onRequestCompletedCommand)
    }

    /**
     * Keeps the message so apply can reissue the same call; a null message clears the field error.
     */
    inner class SetEmailValidationErrorCommand internal constructor(val message: String?) :
        ViewCommand<ResetPasswordView>(
            "setEmailValidationError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ResetPasswordView) {
            view.setEmailValidationError(message)
        }
    }

    inner class ShowErrorCommand internal constructor(val message: String) :
        ViewCommand<ResetPasswordView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ResetPasswordView) {
            view.showError(message)
        }
    }

    inner class ShowProgressCommand internal constructor(val message: String) :
        ViewCommand<ResetPasswordView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ResetPasswordView) {
            view.showProgress(message)
        }
    }

    /**
     * Commands without arguments carry only their method name and strategy.
     */
    inner class HideProgressCommand internal constructor() :
        ViewCommand<ResetPasswordView>(
            "hideProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ResetPasswordView) {
            view.hideProgress()
        }
    }

    inner class OnRequestCompletedCommand internal constructor() :
        ViewCommand<ResetPasswordView>(
            "onRequestCompleted",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ResetPasswordView) {
            view.onRequestCompleted()
        }
    }
}
