/*
 * Sits between presenter and views. showError queues a one-execution command, calls each attached
 * view, then lets the strategy drop the command, so a toast is not replayed on reattach.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer.color

import androidx.annotation.StringRes
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ColorDimmerControlView$$State` : MvpViewState<ColorDimmerControlView>(), ColorDimmerControlView {
    override fun showError(@StringRes msg: Int) {
        val command: ViewCommand<ColorDimmerControlView> = ShowErrorCommand(msg)
        viewCommands.beforeApply(command)
        // With no view attached, the command stays queued until a view attaches.
        if (hasNotView()) return
        for (view in views) {
            view.showError(msg)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(@JvmField val msg: Int) :
        ViewCommand<ColorDimmerControlView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ColorDimmerControlView) {
            view.showError(msg)
        }
    }
}
