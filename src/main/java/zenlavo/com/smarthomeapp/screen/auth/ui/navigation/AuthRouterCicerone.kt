/*
 * Implements the authentication navigation contract on a Cicerone Router, mapping each action to a
 * screen from Screens.AuthScreens, while gateway management is handed to the main router.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.navigation

import com.github.terrakok.cicerone.Router

import zenlavo.com.smarthomeapp.Screens
import zenlavo.com.smarthomeapp.screen.main.navigation.MainRouter

class AuthRouterCicerone(
        private val mainRouter: MainRouter,
        private val router: Router
) : AuthRouter {

    /**
     * newRootScreen clears the back stack before showing the auth screen, whereas the other open
     * calls replace only the current screen, so Back does not return to the step that was
     * replaced.
     */
    override fun openMainAuthScreen() = router.newRootScreen(Screens.AuthScreens.authScreen())

    override fun openSignUpScreen() = router.replaceScreen(Screens.AuthScreens.signUpScreen())

    override fun openSignInScreen() = router.replaceScreen(Screens.AuthScreens.signInScreen())

    override fun openResetPasswordScreen() = router.replaceScreen(Screens.AuthScreens.restorePasswordScreen())

    override fun openWaitingMainScreen(
        email: String,
        password: String
    ) = router.replaceScreen(Screens.AuthScreens.waitingMailScreen(email, password, null))

    override fun openGatewaysManagement(isRedirectFromSignUp: Boolean) =
        mainRouter.openGatewaysManagement(isRedirectFromSignUp)

    /**
     * exit closes the current screen through Cicerone.
     */
    override fun goBack() = router.exit()
}
