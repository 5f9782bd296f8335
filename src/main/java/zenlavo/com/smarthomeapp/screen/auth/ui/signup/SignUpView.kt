/*
 * The sign-up presenter reports to the form through these calls: one message for each of five
 * input fields, a general error, and progress via showProgress and hideProgress.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.signup

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Sign-up screen. Every command runs once, like the other auth screens.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface SignUpView : MvpView {

    fun setEmailValidationError(message: String?)

    fun setNameValidationError(message: String?)

    fun setFamilyNameValidationError(message: String?)

    fun setPasswordValidationError(message: String?)

    fun setPasswordConfirmValidationError(message: String?)

    /**
     * Takes non-null text here and in showProgress; only the field messages are nullable.
     */
    fun showError(message: String)

    fun showProgress(message: String)

    fun hideProgress()
}
