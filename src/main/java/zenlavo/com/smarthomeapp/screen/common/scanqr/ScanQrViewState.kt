/*
 * Moxy view-state proxy for ScanQrView. Each call is wrapped in a command and recorded under the
 * one-execution strategy. The command is then forwarded to every attached view, after which the
 * strategy drops it.
 */
package zenlavo.com.smarthomeapp.screen.common.scanqr

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ScanQrView$$State` : MvpViewState<ScanQrView>(), ScanQrView {

    override fun sendResult(qrText: String) {
        val command = SendResultCommand(qrText)
        viewCommands.beforeApply(command)

        // With no view attached the command stays recorded, so it runs when a view attaches, and
        // afterApply is skipped here.
        if (hasNotView()) return

        for (view in views) {
            view.sendResult(qrText)
        }

        viewCommands.afterApply(command)
    }

    override fun dismiss() {
        val command = DismissCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.dismiss()
        }

        viewCommands.afterApply(command)
    }

    inner class SendResultCommand(val qrText: String) :
        ViewCommand<ScanQrView>("sendResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanQrView) {
            view.sendResult(qrText)
        }
    }

    inner class DismissCommand :
        ViewCommand<ScanQrView>("dismiss", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanQrView) {
            view.dismiss()
        }
    }
}
