/*
 * Declares the navigation actions the authentication screens can request, so presenters depend on
 * this contract rather than a concrete navigator.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.navigation

interface AuthRouter {

    fun openMainAuthScreen()

    fun openSignUpScreen()

    fun openSignInScreen()

    fun openResetPasswordScreen()

    fun openWaitingMainScreen(
        email: String,
        password: String
    )

    fun openGatewaysManagement(isRedirectFromSignUp: Boolean = false)

    fun goBack()
}
