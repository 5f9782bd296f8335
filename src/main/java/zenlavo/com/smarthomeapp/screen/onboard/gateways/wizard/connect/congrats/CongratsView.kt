/*
 * Marker view for the congratulations screen. Any commands added to it would run once and would
 * not be replayed on reattach.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.congrats

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface CongratsView : MvpView
