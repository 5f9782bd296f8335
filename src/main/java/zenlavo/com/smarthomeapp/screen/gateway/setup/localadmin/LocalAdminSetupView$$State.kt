/*
 * Forwards the local admin step's password and error to its views. Each is recorded as a command,
 * so a view that attaches later gets the latest of each.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.localadmin

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `LocalAdminSetupView$$State` : MvpViewState<LocalAdminSetupView>(), LocalAdminSetupView {
    override fun showAdminPassword(password: String) {
        val command = ShowAdminPasswordCommand(password)
        // Recorded first; with no view attached the method stops here and the command waits for a
        // view.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAdminPassword(password)
        }
        viewCommands.afterApply(command)
    }

    override fun setError(message: String?) {
        val command = SetErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setError(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Add-to-end-single: a new password command replaces the queued one, so only the last password
     * is replayed.
     */
    inner class ShowAdminPasswordCommand(
        val password: String
    ) : ViewCommand<LocalAdminSetupView>("showAdminPassword", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LocalAdminSetupView) {
            view.showAdminPassword(password)
        }
    }

    /**
     * Same strategy: any later setError, including one with a null message, replaces the queued
     * error.
     */
    inner class SetErrorCommand(
        val message: String?
    ) : ViewCommand<LocalAdminSetupView>("setError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LocalAdminSetupView) {
            view.setError(message)
        }
    }
}
