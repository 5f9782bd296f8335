/*
 * Stands between a presenter and its dimmer setup views: each call is recorded as a command in
 * viewCommands, passed to every attached view, and kept or dropped according to its strategy. Four
 * calls use AddToEndSingleStrategy, so the queue holds at most one of each, the latest, to replay
 * when a view attaches; showError uses OneExecutionStateStrategy and leaves the queue once it has
 * run.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.dimmer

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy resolves the view state class by this exact name
class `DimmerInPerformSetupView$$State` : MvpViewState<DimmerInPerformSetupView>(), DimmerInPerformSetupView {

    /**
     * Every override follows the same order: beforeApply queues the command under its strategy,
     * the views run it, then afterApply lets the strategy drop it if it is one-shot.
     */
    override fun showOffDimmer() {
        val command = ShowOffDimmerCommand()
        viewCommands.beforeApply(command)
        // With no view attached the command stays queued and is applied when a view attaches, so
        // skipping afterApply here is what keeps a one-shot command pending.
        if (hasNotView()) return

        for (view in views) {
            view.showOffDimmer()
        }
        viewCommands.afterApply(command)
    }

    override fun showChangingDuration(value: Int) {
        val command = ShowChangingDurationCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showChangingDuration(value)
        }
        viewCommands.afterApply(command)
    }

    override fun showChangingBrightness(brightness: Int) {
        val command = ShowChangingBrightnessCommand(brightness)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showChangingBrightness(brightness)
        }
        viewCommands.afterApply(command)
    }

    override fun showMaximumBrightness() {
        val command = ShowMaximumBrightnessCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showMaximumBrightness()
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

    open inner class ShowOffDimmerCommand(
    ) : ViewCommand<DimmerInPerformSetupView>("showOffDimmer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DimmerInPerformSetupView) {
            view.showOffDimmer()
        }
    }

    /**
     * Holding the argument in a field lets a replay pass the same value; with the tag
     * showChangingDuration, a call with 30 after one with 10 replaces the queued 10.
     */
    open inner class ShowChangingDurationCommand(
            val value: Int
    ) : ViewCommand<DimmerInPerformSetupView>("showChangingDuration", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DimmerInPerformSetupView) {
            view.showChangingDuration(value)
        }
    }

    open inner class ShowChangingBrightnessCommand(
            val brightness: Int
    ) : ViewCommand<DimmerInPerformSetupView>("showChangingBrightness", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DimmerInPerformSetupView) {
            view.showChangingBrightness(brightness)
        }
    }

    open inner class ShowMaximumBrightnessCommand(
    ) : ViewCommand<DimmerInPerformSetupView>("showMaximumBrightness", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DimmerInPerformSetupView) {
            view.showMaximumBrightness()
        }
    }

    open inner class ShowErrorCommand(
    ) : ViewCommand<DimmerInPerformSetupView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DimmerInPerformSetupView) {
            view.showError()
        }
    }
}
