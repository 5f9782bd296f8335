package zenlavo.com.smarthomeapp.screen.smarthome.control.delay

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * AddToEndSingle keeps only the latest showChangingDelay, so a reattached view replays just the
 * last value.
 */
@AddToEndSingle
interface DelayControlView : MvpView {

    /**
     * Show current adjusting delay
     * @param value the current delay value
     */
    fun showChangingDelay(value: Int)

    /**
     * Errors are delivered once and never replayed on reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError()
}
