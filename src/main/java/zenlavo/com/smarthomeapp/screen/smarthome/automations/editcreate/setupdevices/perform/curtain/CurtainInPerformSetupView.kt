/*
 * Declares the commands the curtain setup screen accepts; by default Moxy keeps only the newest
 * call of each and replays it when a view reattaches.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.perform.curtain

import androidx.annotation.StringRes
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface CurtainInPerformSetupView : MvpView {

    /**
     * Errors are delivered once and are not replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(@StringRes msg: Int)

    fun showDurationValue(value: Int)

    fun showClosedCurtain()

    fun showOpeningCurtain(width: Int)

    fun showOpenedCurtain()

    fun showHalfOpenedCurtain()
}
