/*
 * Buffers calls to ConnectionConfigView so the presenter can talk to the view while none is
 * attached. Each call is wrapped in a command and recorded in viewCommands first. With no view
 * attached it stops there; otherwise it is applied to every attached view, and afterApply lets the
 * command's strategy decide what stays for replay.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig.model.ConnectionConfigListItem

open class `ConnectionConfigView$$State` : MvpViewState<ConnectionConfigView>(), ConnectionConfigView {

    override fun showItems(items: List<ConnectionConfigListItem>) {
        val command = ShowItemsCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            // Skipping afterApply leaves the command queued, so it runs once a view attaches.
            return
        }

        for (view in views) {
            view.showItems(items)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest list is kept for replay.
     */
    open inner class ShowItemsCommand(val items: List<ConnectionConfigListItem>) : ViewCommand<ConnectionConfigView>("showItems", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ConnectionConfigView) {
            view.showItems(items)
        }
    }

    /**
     * OneExecutionStateStrategy drops the error once it is shown, so a recreated view does not
     * toast it again.
     */
    open inner class ShowErrorCommand(val message: String) : ViewCommand<ConnectionConfigView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ConnectionConfigView) {
            view.showError(message)
        }
    }
}
