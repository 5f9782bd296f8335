/*
 * Moxy view state for the website picker. Each call wraps its arguments in a command, lets the
 * command queue record it, then forwards it to every attached view. The command is recorded even
 * when no view is attached, so it can be replayed later according to its strategy.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_website

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `AddBlockWebsiteView$$State` : MvpViewState<AddBlockWebsiteView>(), AddBlockWebsiteView {

    override fun showProgress(progress: Boolean) {
        val command = ShowProgressCommand(progress)
        // The strategy records or drops the command here. This runs even when no view is attached.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showProgress(progress)
        }

        // Lets the strategy prune the command once the views have received it. One-execution
        // commands are removed at this point, so a re-attached view does not get them again.
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showSites(websites: List<String>) {
        val command = ShowSitesCommand(websites)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showSites(websites)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Progress changes and messages use one-execution, so each is delivered a single time.
     */
    inner class ShowProgressCommand(
        val progress: Boolean
    ) : ViewCommand<AddBlockWebsiteView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AddBlockWebsiteView) {
            view.showProgress(progress)
        }
    }

    /**
     * Add-to-end-single keeps only the latest showSites command, so a re-attached view receives
     * only the current list.
     */
    inner class ShowSitesCommand(
        val websites: List<String>
    ) : ViewCommand<AddBlockWebsiteView>(
        "showSites",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AddBlockWebsiteView) {
            view.showSites(websites)
        }
    }

    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<AddBlockWebsiteView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AddBlockWebsiteView) {
            view.showMessage(message)
        }
    }
}
