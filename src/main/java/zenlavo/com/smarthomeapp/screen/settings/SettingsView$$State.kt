/*
 * Stands in for the settings view so the presenter can call it whether or not a view is attached.
 * Each method wraps its arguments in a command and records it in viewCommands. It then forwards
 * the call to every attached view and lets the command's strategy decide whether to keep the
 * command for the next view that attaches.
 */
package zenlavo.com.smarthomeapp.screen.settings

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import zenlavo.com.smarthomeapp.screen.settings.model.SettingsItem

class `SettingsView$$State` : MvpViewState<SettingsView>(), SettingsView {

    /**
     * AddToEndSingleStrategy makes a newer list replace the older queued one, so a re-attached
     * view gets only the latest items.
     */
    inner class ShowItemsCommand(
        val items: List<SettingsItem>,
    ) : ViewCommand<SettingsView>("showItems", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SettingsView) {
            view.showItems(items)
        }
    }

    override fun showItems(items: List<SettingsItem>) {
        val command = ShowItemsCommand(items)
        viewCommands.beforeApply(command)

        // With no view the command stays recorded and afterApply is skipped; Moxy applies it when
        // a view attaches.
        if (hasNotView())
            return

        views.forEach {
            it.showItems(items)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-execution: once it has reached a view it is dropped, so progress shown to one view is
     * not shown again to a re-created one.
     */
    inner class ShowProgressCommand : ViewCommand<SettingsView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SettingsView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<SettingsView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SettingsView) {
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
    ) : ViewCommand<SettingsView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SettingsView) {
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
}
