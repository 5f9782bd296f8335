/*
 * The presenter drives the form through these calls: a message for each of the three password
 * fields, onPasswordChanged with no arguments, a general error and a progress indicator; every
 * message parameter here is nullable.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.changepassword

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Change-password screen. Every command runs once, like the other auth screens.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ChangePasswordView : MvpView {

    fun setOldPasswordValidationError(message: String?)

    fun setNewPasswordValidationError(message: String?)

    fun setNewPasswordConfirmValidationError(message: String?)

    fun onPasswordChanged()

    fun showError(message: String?)

    fun showProgress(message: String?)

    fun hideProgress()
}
