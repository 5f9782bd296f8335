/*
 * Declares the only screen-specific call; by default its latest call is kept and replayed on
 * reattachment.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import zenlavo.com.smarthomeapp.screen.base.BaseMvpView

@StateStrategyType(AddToEndSingleStrategy::class)
interface WaitingMailView : BaseMvpView {

    fun showDescription(description: String)
}
