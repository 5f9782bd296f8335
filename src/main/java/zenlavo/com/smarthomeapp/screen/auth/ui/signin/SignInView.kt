package zenlavo.com.smarthomeapp.screen.auth.ui.signin

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Sign-in screen. Every command runs once, like the other auth screens.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface SignInView : MvpView {

    /**
     * Each command runs once; one sent while no view is attached waits for the next attach.
     */
    fun setEmailValidationError(message: String?)

    fun setPasswordValidationError(message: String?)

    fun showError(message: String)

    fun showProgress(message: String?)

    fun hideProgress()
}
