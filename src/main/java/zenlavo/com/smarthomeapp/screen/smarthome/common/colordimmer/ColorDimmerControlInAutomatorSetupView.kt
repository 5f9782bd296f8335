package zenlavo.com.smarthomeapp.screen.smarthome.common.colordimmer

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Colour dimmer setup inside a scene or automation: colour, white and brightness.
 */
@OneExecution
interface ColorDimmerControlInAutomatorSetupView : MvpView {

    @AddToEndSingle
    fun showChangingBrightness(brightness: Int)

    @AddToEndSingle
    fun showChangingColor(value: Int)

    @AddToEndSingle
    fun showChangingWhiteColor(value: Int, isWarm: Boolean)
}
