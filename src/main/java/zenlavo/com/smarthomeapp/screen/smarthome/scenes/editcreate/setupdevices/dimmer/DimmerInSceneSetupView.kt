/*
 * Declares what the dimmer setup screen can show; every command keeps only its latest call for
 * replay, except showError, which runs once and is then dropped.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.dimmer

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface DimmerInSceneSetupView : MvpView {

    fun showOffDimmer()
    fun showChangingBrightness(brightness: Int)
    fun showMaximumBrightness()
    fun showChangingDuration(value: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError()
}
