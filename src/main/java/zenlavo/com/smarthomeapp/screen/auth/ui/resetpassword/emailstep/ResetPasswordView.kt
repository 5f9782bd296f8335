/*
 * Lists the commands the reset presenter sends to its screen; OneExecutionStateStrategy means each
 * one is delivered once and is not replayed after it has run.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.resetpassword.emailstep

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ResetPasswordView : MvpView {

    fun setEmailValidationError(message: String?)

    fun showError(message: String)

    fun showProgress(message: String)

    fun hideProgress()

    fun onRequestCompleted()
}
