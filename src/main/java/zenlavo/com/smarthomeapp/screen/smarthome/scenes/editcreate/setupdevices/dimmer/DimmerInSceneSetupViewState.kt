/*
 * Sits between the dimmer presenter and its attached views. Each method wraps the call in a
 * command, records it in viewCommands, forwards it to every attached view, then lets the command's
 * strategy trim the record. The inner command classes carry the call's arguments, so the same call
 * can be replayed onto a view that attaches later.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.dimmer

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `DimmerInSceneSetupView$$State` :
    MvpViewState<DimmerInSceneSetupView>(),
    DimmerInSceneSetupView {

    override fun showOffDimmer() {
        val command = ShowOffDimmerCommand()
        // beforeApply runs before the views check so the command is kept even when no view is
        // attached; under AddToEndSingleStrategy it replaces any earlier command of the same name,
        // so after showChangingBrightness(40) then showChangingBrightness(70) only 70 is replayed.
        viewCommands.beforeApply(command)

        // With no views attached the method stops here and afterApply is skipped, leaving the
        // command queued to be applied when a view attaches.
        if (views.isNullOrEmpty()) return

        for (view in views) {
            view.showOffDimmer()
        }

        viewCommands.afterApply(command)
    }

    override fun showChangingBrightness(brightness: Int) {
        val command = ShowChangingBrightnessCommand(brightness)
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) return

        for (view in views) {
            view.showChangingBrightness(brightness)
        }

        viewCommands.afterApply(command)
    }

    override fun showMaximumBrightness() {
        val command = ShowMaximumBrightnessCommand()
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) return

        for (view in views) {
            view.showMaximumBrightness()
        }

        viewCommands.afterApply(command)
    }

    override fun showChangingDuration(value: Int) {
        val command = ShowChangingDurationCommand(value)
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) return

        for (view in views) {
            view.showChangingDuration(value)
        }

        viewCommands.afterApply(command)
    }

    override fun showError() {
        // OneExecutionStateStrategy drops this command in afterApply once it has reached the
        // views, so an error is not shown again on reattach; if no view is attached it stays
        // queued until one is.
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) return

        for (view in views) {
            view.showError()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowOffDimmerCommand :
        ViewCommand<DimmerInSceneSetupView>("showOffDimmer", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DimmerInSceneSetupView) {
            view.showOffDimmer()
        }
    }

    inner class ShowChangingBrightnessCommand(val brightness: Int) :
        ViewCommand<DimmerInSceneSetupView>("showChangingBrightness", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DimmerInSceneSetupView) {
            view.showChangingBrightness(brightness)
        }
    }

    inner class ShowMaximumBrightnessCommand :
        ViewCommand<DimmerInSceneSetupView>("showMaximumBrightness", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DimmerInSceneSetupView) {
            view.showMaximumBrightness()
        }
    }

    inner class ShowChangingDurationCommand(val value: Int) :
        ViewCommand<DimmerInSceneSetupView>("showChangingDuration", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DimmerInSceneSetupView) {
            view.showChangingDuration(value)
        }
    }

    inner class ShowErrorCommand :
        ViewCommand<DimmerInSceneSetupView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DimmerInSceneSetupView) {
            view.showError()
        }
    }
}
