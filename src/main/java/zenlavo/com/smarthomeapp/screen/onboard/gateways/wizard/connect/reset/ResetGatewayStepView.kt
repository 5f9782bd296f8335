/*
 * Commands the reset step's presenter sends: a countdown with an Int value, progress, empty-state
 * and error display, and the move to the naming step.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.reset

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Reset-and-name step of the gateway wizard. Every command runs once.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ResetGatewayStepView : MvpView {

    fun showCheckingGatewaysCountdown(timer: Int)

    fun hideCheckingGatewaysCountdown()

    fun showProgress()

    fun hideProgress()

    fun showEmptyState()

    fun showError(message: String?)

    fun showSetGatewayNameStep()
}
