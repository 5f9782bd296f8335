/*
 * Maps the MainRouter calls onto a Cicerone router, building each screen from Screens with the
 * arguments passed through.
 */
package zenlavo.com.smarthomeapp.screen.main.navigation

import com.github.terrakok.cicerone.Router

import zenlavo.com.smarthomeapp.Screens
import zenlavo.com.smarthomeapp.http.model.GatewayDetails
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkAction

/**
 * The auth, gateways-management and gateway flows each replace the whole main stack; change
 * password opens on top of the current flow.
 */
class MainRouterCicerone(
    private val router: Router
) : MainRouter {

    /**
     * newRootScreen clears the back stack, so back from this flow has no earlier main screen to
     * return to.
     */
    override fun openGatewaysManagement(isRedirectFromSignUp: Boolean) =
        router.newRootScreen(Screens.Flows.gatewaysManagementFlow(isRedirectFromSignUp))

    override fun openGatewayFlow(
        gatewayDetails: GatewayDetails,
        deepLinkAction: DeepLinkAction?,
        needToSetupGateway: Boolean
    ) = router.newRootScreen(Screens.Flows.gatewayFlow(gatewayDetails, deepLinkAction, needToSetupGateway))

    override fun openAuth() = router.newRootScreen(Screens.Flows.authFlowScreen())

    override fun openChangePasswordFlow(message: String?) =
        router.navigateTo(Screens.AuthScreens.changePasswordScreen(message))

    /**
     * exit pops the top screen, so after change password it returns to the flow beneath.
     */
    override fun goBack() = router.exit()
}
