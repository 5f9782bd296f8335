/*
 * Relays AuthView calls to every attached view through Moxy's command queue. Each call first hands
 * its command to the queue. If no view is attached, the command waits there; otherwise every view
 * receives it, and afterApply lets the one-execution strategy drop it, so it is shown once and not
 * replayed when a view reattaches.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.main

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `AuthView$$State` : MvpViewState<AuthView>(), AuthView {
    
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            views.forEach { it.showMessage(message) }
            viewCommands.afterApply(command)
        }
    }

    override fun showAlert(message: String) {
        val command = ShowAlertCommand(message)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            views.forEach { it.showAlert(message) }
            viewCommands.afterApply(command)
        }
    }

    /**
     * apply is used when a queued command is replayed to a newly attached view.
     */
    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<AuthView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AuthView) = view.showMessage(message)
    }
    
    inner class ShowAlertCommand(
        val message: String
    ) : ViewCommand<AuthView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AuthView) = view.showAlert(message)
    }
}
