/*
 * Wraps each WaitingMailView call in a command object so Moxy can replay it to views that attach
 * later. Each method hands the command to beforeApply and returns early when no view is attached.
 * Otherwise it calls every attached view directly, then passes the command to afterApply so its
 * strategy decides what stays queued. showDescription uses AddToEndSingleStrategy, so only the
 * latest description is kept for reattaching views. showMessage and showProgress use
 * OneExecutionStateStrategy, so each reaches a view once and is then dropped.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `WaitingMailView$$State` : MvpViewState<WaitingMailView>(), WaitingMailView {

    inner class ShowDescriptionCommand(
        val description: String,
    ) : ViewCommand<WaitingMailView>("showDescription", AddToEndSingleStrategy::class.java) {

        override fun apply(view: WaitingMailView) {
            view.showDescription(description)
        }

    }

    override fun showDescription(description: String) {
        val command = ShowDescriptionCommand(description)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays in viewCommands and is applied when a view
        // attaches.
        if (hasNotView())
            return

        views.forEach {
            it.showDescription(description)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(
        val message: String,
    ) : ViewCommand<WaitingMailView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WaitingMailView) {
            view.showMessage(message)
        }

    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(
        val progress: Boolean,
    ) : ViewCommand<WaitingMailView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WaitingMailView) {
            view.showProgress(progress)
        }

    }

    override fun showProgress(progress: Boolean) {
        val command = ShowProgressCommand(progress)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showProgress(progress)
        }

        viewCommands.afterApply(command)
    }

}
