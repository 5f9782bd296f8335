/*
 * Sits between the presenter and attached views. Each call is wrapped in a command and queued by
 * beforeApply, applied to every attached view, then reported through afterApply. Under
 * AddToEndSingleStrategy only the latest showChangingDelay stays queued, and it is replayed to
 * views that attach later. OneExecution commands are removed once they have run.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.delay

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `DelayControlView$$State` : MvpViewState<DelayControlView>(), DelayControlView {
    override fun showChangingDelay(value: Int) {
        val command = ShowChangingDelayCommand(value)
        viewCommands.beforeApply(command)

        // With no view attached the command stays queued and runs on the next attach; afterApply
        // is skipped until then.
        if (hasNotView()) return

        for (view in views) {
            view.showChangingDelay(value)
        }
        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError()
        }
        viewCommands.afterApply(command)
    }


    inner class ShowChangingDelayCommand(val value: Int) :
        ViewCommand<DelayControlView>("showChangingDelay", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DelayControlView) {
            view.showChangingDelay(value)
        }
    }

    inner class ShowErrorCommand :
        ViewCommand<DelayControlView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DelayControlView) {
            view.showError()
        }
    }

}
