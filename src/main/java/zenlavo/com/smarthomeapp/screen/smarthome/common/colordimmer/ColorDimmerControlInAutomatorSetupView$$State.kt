/*
 * Records each ColorDimmerControlInAutomatorSetupView call as a command, passes it to every
 * attached view, and keeps it for replay. All three commands use AddToEndSingleStrategy, so the
 * queue holds at most one brightness, one colour and one white command, each the latest, replayed
 * in the order they were last called.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.colordimmer

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state class by this name.
class `ColorDimmerControlInAutomatorSetupView$$State` : MvpViewState<ColorDimmerControlInAutomatorSetupView>(), ColorDimmerControlInAutomatorSetupView {

    inner class ShowChangingBrightnessCommand(@JvmField val brightness: Int) :
        ViewCommand<ColorDimmerControlInAutomatorSetupView>("showChangingBrightness", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ColorDimmerControlInAutomatorSetupView) {
            view.showChangingBrightness(brightness)
        }
    }

    override fun showChangingBrightness(brightness: Int) {
        val viewCommand = ShowChangingBrightnessCommand(brightness)
        viewCommands.beforeApply(viewCommand)

        // With no view attached the command is only queued; the next view to attach receives it.
        if (hasNotView()) return

        views.forEach { it.showChangingBrightness(brightness) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowChangingColorCommand(@JvmField val value: Int) :
        ViewCommand<ColorDimmerControlInAutomatorSetupView>("showChangingColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ColorDimmerControlInAutomatorSetupView) {
            view.showChangingColor(value)
        }
    }

    override fun showChangingColor(value: Int) {
        val viewCommand = ShowChangingColorCommand(value)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showChangingColor(value) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * value and isWarm are stored together, so a replay restores both; calling with 40, true and
     * then 60, false leaves only the 60, false command.
     */
    inner class ShowChangingWhiteColorCommand(@JvmField val value: Int, @JvmField val isWarm: Boolean) :
        ViewCommand<ColorDimmerControlInAutomatorSetupView>("showChangingWhiteColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ColorDimmerControlInAutomatorSetupView) {
            view.showChangingWhiteColor(value, isWarm)
        }
    }

    /**
     * Colour and white commands have different tags, so both stay queued and a new view receives
     * them in call order.
     */
    override fun showChangingWhiteColor(value: Int, isWarm: Boolean) {
        val viewCommand = ShowChangingWhiteColorCommand(value, isWarm)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showChangingWhiteColor(value, isWarm) }
        viewCommands.afterApply(viewCommand)
    }
}
