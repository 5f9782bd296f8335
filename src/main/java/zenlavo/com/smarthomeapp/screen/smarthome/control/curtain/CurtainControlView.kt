/*
 * Declares the calls the presenter makes on the curtain screen. For replay, each position method
 * keeps only its latest call, while showError is delivered once.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.curtain

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CurtainControlView : MvpView {
    fun showOpenCurtain(width: Int)
    fun showClosedCurtain()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(msg: Int)
}
