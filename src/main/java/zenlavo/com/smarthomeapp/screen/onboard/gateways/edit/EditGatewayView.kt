/*
 * Commands EditGatewayPresenter issues to the edit screen; one issued while no view is attached
 * waits until a view attaches.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.edit

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Edit-gateway screen. Every command runs once.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface EditGatewayView : MvpView {

    fun showProgress()

    fun hideProgress()

    fun showError(message: String)

    /**
     * null clears the error shown on the name field.
     */
    fun setNameValidationError(message: String?)
}
