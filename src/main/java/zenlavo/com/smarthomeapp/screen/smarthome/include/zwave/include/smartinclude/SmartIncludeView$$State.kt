/*
 * Turns each SmartIncludeView call into a command object and applies it to every attached view.
 * Each command is kept in Moxy's command queue according to its strategy, so a view that attaches
 * later reaches the same state. Every method follows the same order: build the command, pass it to
 * beforeApply, stop if no view is attached, apply it to the views, then call afterApply.
 * Message-like calls use OneExecutionStateStrategy, while the list, progress bar and empty-state
 * calls use AddToEndSingleStrategy, matching the annotations on SmartIncludeView.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.smartinclude

import com.zenlavo.gateway.model.SmartStartProvisionEntry
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `SmartIncludeView$$State` : MvpViewState<SmartIncludeView>(), SmartIncludeView {

    override fun showProgress(message: String) {
        val command = ShowProgressCommand(message)
        // beforeApply runs before the view check, so a command issued while no view is attached is
        // still queued for the next attach.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a OneExecution command stays queued until a view has
        // received it.
        if (hasNotView()) return
        views.forEach { it.showProgress(message) }
        // For a OneExecution command, afterApply removes it once delivered, so it is not replayed
        // to a view that attaches later; AddToEndSingle commands stay queued.
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    override fun showDeviceTitleEditingDialog(code: String) {
        val command = ShowDeviceTitleEditingDialogCommand(code)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showDeviceTitleEditingDialog(code) }
        viewCommands.afterApply(command)
    }

    override fun showNewIncludeMessage() {
        val command = ShowNewIncludeMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showNewIncludeMessage() }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun showProvisioningList(provisioningList: List<SmartStartProvisionEntry>) {
        val command = ShowProvisioningListCommand(provisioningList)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProvisioningList(provisioningList) }
        viewCommands.afterApply(command)
    }

    override fun showProgressBar() {
        val command = ShowProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgressBar() }
        viewCommands.afterApply(command)
    }

    override fun hideProgressBar() {
        val command = HideProgressBarCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgressBar() }
        viewCommands.afterApply(command)
    }

    override fun showEmptyProvisioningListState() {
        val command = ShowEmptyProvisioningListStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showEmptyProvisioningListState() }
        viewCommands.afterApply(command)
    }

    override fun hideProvisioingEmptyState() {
        val command = HideProvisioingEmptyStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProvisioingEmptyState() }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps its argument so the same call can be replayed later; the string given to
     * ViewCommand is its tag, the name of the method it replays.
     */
    inner class ShowProgressCommand(val message: String) :
        ViewCommand<SmartIncludeView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(viewt: SmartIncludeView) {
            viewt.showProgress(message)
        }
    }

    inner class HideProgressCommand() :
        ViewCommand<SmartIncludeView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(viewt: SmartIncludeView) {
            viewt.hideProgress()
        }
    }

    /**
     * The scanned code travels inside the command, so a dialog requested while detached opens
     * once, with that code, when a view attaches.
     */
    inner class ShowDeviceTitleEditingDialogCommand(val code: String) :
        ViewCommand<SmartIncludeView>("showDeviceTitleEditingDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(viewt: SmartIncludeView) {
            viewt.showDeviceTitleEditingDialog(code)
        }
    }

    inner class ShowNewIncludeMessageCommand() :
        ViewCommand<SmartIncludeView>("showNewIncludeMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(viewt: SmartIncludeView) {
            viewt.showNewIncludeMessage()
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<SmartIncludeView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(viewt: SmartIncludeView) {
            viewt.showMessage(message)
        }
    }

    /**
     * AddToEndSingle keeps only the newest command of this class, placed at the end of the queue,
     * so an attaching view receives just the latest list.
     */
    inner class ShowProvisioningListCommand(val provisioningList: List<SmartStartProvisionEntry>) :
        ViewCommand<SmartIncludeView>("showProvisioningList", AddToEndSingleStrategy::class.java) {
        override fun apply(viewt: SmartIncludeView) {
            viewt.showProvisioningList(provisioningList)
        }
    }

    /**
     * Show and hide are separate command classes, and each keeps its own newest entry; the one
     * issued last sits later in the queue. For example show, hide, show leaves the queue as hide
     * then show, so a new view ends with the bar visible.
     */
    inner class ShowProgressBarCommand() :
        ViewCommand<SmartIncludeView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(viewt: SmartIncludeView) {
            viewt.showProgressBar()
        }
    }

    inner class HideProgressBarCommand() :
        ViewCommand<SmartIncludeView>("hideProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(viewt: SmartIncludeView) {
            viewt.hideProgressBar()
        }
    }

    /**
     * The empty-state show and hide commands replay the same way, so the placeholder follows
     * whichever of the two was issued last.
     */
    inner class ShowEmptyProvisioningListStateCommand() :
        ViewCommand<SmartIncludeView>("showEmptyProvisioningListState", AddToEndSingleStrategy::class.java) {
        override fun apply(viewt: SmartIncludeView) {
            viewt.showEmptyProvisioningListState()
        }
    }

    inner class HideProvisioingEmptyStateCommand() :
        ViewCommand<SmartIncludeView>("hideProvisioingEmptyState", AddToEndSingleStrategy::class.java) {
        override fun apply(viewt: SmartIncludeView) {
            viewt.hideProvisioingEmptyState()
        }
    }
}
