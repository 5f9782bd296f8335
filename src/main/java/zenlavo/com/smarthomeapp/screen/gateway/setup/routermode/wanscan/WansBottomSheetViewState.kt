/*
 * Records each WansBottomSheetView call as a command and forwards it to every attached view. Each
 * method uses the same steps: build the command, pass it to the command queue, return early if no
 * view is attached, call every view, then let the queue finish the command. Under
 * OneExecutionStateStrategy, beforeApply appends the command and afterApply removes it. A call
 * made while no view is attached therefore stays queued and is delivered once when a view
 * attaches.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.routermode.wanscan

import com.smarthome.routerutil.model.NetworkModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `WansBottomSheetView$$State` : MvpViewState<WansBottomSheetView>(), WansBottomSheetView {

    override fun showWans(wans: List<NetworkModel>) {
        val command = ShowWansCommand(wans)
        // The command is queued before the view check, so it is kept even when there is nothing to
        // show it on yet.
        viewCommands.beforeApply(command)
        // With no view attached, skipping afterApply leaves the command in the queue for the next
        // attach.
        if (hasNotView()) {
            return
        }
        views.forEach { it.showWans(wans) }
        // Only reached after delivery, so the one-execution strategy drops the command here and it
        // is not repeated on reattach.
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showError(message) }
        viewCommands.afterApply(command)
    }

    override fun dismiss() {
        val command = DismissCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.dismiss() }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the list it was given, so a queued showWans later replays the exact list
     * passed in.
     */
    inner class ShowWansCommand(val wans: List<NetworkModel>) : ViewCommand<WansBottomSheetView>("showWans", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WansBottomSheetView) {
            view.showWans(wans)
        }
    }

    inner class ShowProgressCommand : ViewCommand<WansBottomSheetView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WansBottomSheetView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<WansBottomSheetView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WansBottomSheetView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<WansBottomSheetView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WansBottomSheetView) {
            view.showError(message)
        }
    }

    inner class DismissCommand : ViewCommand<WansBottomSheetView>("dismiss", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WansBottomSheetView) {
            view.dismiss()
        }
    }
}
