/*
 * Moxy view state for the connect step of the gateway wizard. Each ConnectGatewayView method
 * builds a command carrying its arguments and registers it through viewCommands.beforeApply. It
 * then calls the method on each attached view and calls afterApply. Every command here uses
 * OneExecutionStateStrategy, so afterApply removes a command once it has run. When no view is
 * attached, the method returns early and the command stays queued, to be applied once, in call
 * order, when a view attaches. Calls are thus neither lost while detached nor delivered twice.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ConnectGatewayView$$State` : MvpViewState<ConnectGatewayView>(), ConnectGatewayView {

    /**
     * A command without arguments, whose apply() repeats the call on a view that attaches later.
     */
    inner class CheckGatewayUidCommand : ViewCommand<ConnectGatewayView>("checkGatewayUid", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ConnectGatewayView) {
            view.checkGatewayUid()
        }
    }

    override fun checkGatewayUid() {
        val command = CheckGatewayUidCommand()
        // Registration comes first, so the command is already queued if the early return below is
        // taken.
        viewCommands.beforeApply(command)

        // hasNotView() is true when no view is attached; returning here skips both the direct call
        // and afterApply.
        if (hasNotView())
            return

        views.forEach {
            it.checkGatewayUid()
        }

        // Dropping the executed command keeps it from running again on the next attach.
        viewCommands.afterApply(command)
    }

    /**
     * Keeps a reference to the caller's list, not a copy, so a queued command replays whatever the
     * list holds when it is finally applied.
     */
    inner class ShowGatewaysCommand(
        val uIds: List<String>,
    ) : ViewCommand<ConnectGatewayView>("showGateways", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ConnectGatewayView) {
            view.showGateways(uIds)
        }
    }

    override fun showGateways(uIds: List<String>) {
        val command = ShowGatewaysCommand(uIds)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showGateways(uIds)
        }

        viewCommands.afterApply(command)
    }

    inner class HideGatewaysCommand : ViewCommand<ConnectGatewayView>("hideGateways", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ConnectGatewayView) {
            view.hideGateways()
        }
    }

    override fun hideGateways() {
        val command = HideGatewaysCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.hideGateways()
        }

        viewCommands.afterApply(command)
    }

    inner class HideButtonsCommand : ViewCommand<ConnectGatewayView>("hideButtons", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ConnectGatewayView) {
            view.hideButtons()
        }
    }

    override fun hideButtons() {
        val command = HideButtonsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.hideButtons()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries the gateway uid given to showHomeEditViews and replays it unchanged.
     */
    inner class ShowHomeEditViewsCommand(
        val gatewayUId: String,
    ) : ViewCommand<ConnectGatewayView>("showHomeEditViews", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ConnectGatewayView) {
            view.showHomeEditViews(gatewayUId)
        }
    }

    override fun showHomeEditViews(gatewayUId: String) {
        val command = ShowHomeEditViewsCommand(gatewayUId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showHomeEditViews(gatewayUId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowHomeViewsWithoutLoginAndPasswordCommand(
        val uid: String,
    ) : ViewCommand<ConnectGatewayView>("showHomeViewsWithoutLoginAndPassword", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ConnectGatewayView) {
            view.showHomeViewsWithoutLoginAndPassword(uid)
        }
    }

    override fun showHomeViewsWithoutLoginAndPassword(uid: String) {
        val command = ShowHomeViewsWithoutLoginAndPasswordCommand(uid)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showHomeViewsWithoutLoginAndPassword(uid)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowScanQrScreenCommand : ViewCommand<ConnectGatewayView>("showScanQrScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ConnectGatewayView) {
            view.showScanQrScreen()
        }
    }

    /**
     * A QR-scan request issued while detached opens once on attach and not again afterwards.
     */
    override fun showScanQrScreen() {
        val command = ShowScanQrScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showScanQrScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSearchProgressCommand : ViewCommand<ConnectGatewayView>("showSearchProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ConnectGatewayView) {
            view.showSearchProgress()
        }
    }

    /**
     * Showing and hiding search progress are separate commands, and nothing here pairs them.
     */
    override fun showSearchProgress() {
        val command = ShowSearchProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showSearchProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class HideSearchProgressCommand : ViewCommand<ConnectGatewayView>("hideSearchProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ConnectGatewayView) {
            view.hideSearchProgress()
        }
    }

    override fun hideSearchProgress() {
        val command = HideSearchProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.hideSearchProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A null message is stored and passed on as null; how it is shown is left to the view.
     */
    inner class ShowProgressDialogCommand(
        val message: String?,
    ) : ViewCommand<ConnectGatewayView>("showProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ConnectGatewayView) {
            view.showProgressDialog(message)
        }
    }

    override fun showProgressDialog(message: String?) {
        val command = ShowProgressDialogCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showProgressDialog(message)
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressDialogCommand : ViewCommand<ConnectGatewayView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ConnectGatewayView) {
            view.hideProgressDialog()
        }
    }

    /**
     * Show and hide calls made while detached queue in order, so a show followed by a hide replays
     * as both and leaves the dialog hidden.
     */
    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.hideProgressDialog()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(
        val msg: String,
    ) : ViewCommand<ConnectGatewayView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ConnectGatewayView) {
            view.showError(msg)
        }
    }

    /**
     * This strategy does not replace earlier commands, so two errors raised while detached are
     * both queued and shown one after the other on attach.
     */
    override fun showError(msg: String) {
        val command = ShowErrorCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showError(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class OnReRouterPairedCommand : ViewCommand<ConnectGatewayView>("onReRouterPaired", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ConnectGatewayView) {
            view.onReRouterPaired()
        }
    }

    /**
     * Like every other command here, onReRouterPaired reaches a view exactly once.
     */
    override fun onReRouterPaired() {
        val command = OnReRouterPairedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.onReRouterPaired()
        }

        viewCommands.afterApply(command)
    }
}
