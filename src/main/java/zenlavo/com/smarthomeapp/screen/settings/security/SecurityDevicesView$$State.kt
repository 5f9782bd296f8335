/*
 * Keeps the device-security screen's state for Moxy while forwarding each presenter call to the
 * attached views. Every method follows one order: wrap the arguments in a command, pass it to
 * viewCommands.beforeApply, stop if no view is attached, call the same method on each view, then
 * afterApply. Screen-state commands are kept after use and replayed to a view that attaches later.
 * The error and message commands are removed once a view has run them.
 */
package zenlavo.com.smarthomeapp.screen.settings.security

import com.zenlavo.gateway.model.device.SecurityDevice
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SecurityDevicesView$$State` : MvpViewState<SecurityDevicesView>(), SecurityDevicesView {

    /**
     * Show and hide are separate classes, so both stay queued and their order decides the replay.
     * Calling showProgressBar and then hideProgressBar replays as show, hide, and the bar ends
     * hidden. A later showProgressBar removes the older show and appends itself, so the replay
     * then ends with the bar visible.
     */
    inner class ShowProgressBarCommand : ViewCommand<SecurityDevicesView>("showProgressBar", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SecurityDevicesView) {
            view.showProgressBar()
        }
    }

    override fun showProgressBar() {
        val command = ShowProgressBarCommand()
        viewCommands.beforeApply(command)

        // Returning here leaves the command in viewCommands without afterApply, so it waits for
        // the next attached view.
        if (hasNotView())
            return

        views.forEach {
            it.showProgressBar()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressBarCommand : ViewCommand<SecurityDevicesView>("hideProgressBar", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SecurityDevicesView) {
            view.hideProgressBar()
        }
    }

    override fun hideProgressBar() {
        val command = HideProgressBarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.hideProgressBar()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Kept alongside ShowDevicesCommand; whichever of the two was called last is replayed last and
     * decides what the screen shows.
     */
    inner class ShowEmptyStateCommand : ViewCommand<SecurityDevicesView>("showEmptyState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SecurityDevicesView) {
            view.showEmptyState()
        }
    }

    override fun showEmptyState() {
        val command = ShowEmptyStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showEmptyState()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowDevicesCommand(
        val devices: List<SecurityDevice>,
    ) : ViewCommand<SecurityDevicesView>("showDevices", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SecurityDevicesView) {
            view.showDevices(devices)
        }
    }

    /**
     * The list reference goes into the command as it is, and only the latest devices list survives
     * for replay.
     */
    override fun showDevices(devices: List<SecurityDevice>) {
        val command = ShowDevicesCommand(devices)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showDevices(devices)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Together with ShowCloseButtonCommand this forms a pair like the progress pair: the one
     * called last is replayed last and so sets the button mode.
     */
    inner class ShowSaveButtonCommand : ViewCommand<SecurityDevicesView>("showSaveButton", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SecurityDevicesView) {
            view.showSaveButton()
        }
    }

    override fun showSaveButton() {
        val command = ShowSaveButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showSaveButton()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowCloseButtonCommand : ViewCommand<SecurityDevicesView>("showCloseButton", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SecurityDevicesView) {
            view.showCloseButton()
        }
    }

    override fun showCloseButton() {
        val command = ShowCloseButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showCloseButton()
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-execution: afterApply drops it once the views have run it, so an error is not shown
     * again to a re-created view.
     */
    inner class ShowErrorCommand(
        val message: String,
    ) : ViewCommand<SecurityDevicesView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SecurityDevicesView) {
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

    inner class ShowMessageCommand(
        val message: String,
    ) : ViewCommand<SecurityDevicesView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SecurityDevicesView) {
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
}
