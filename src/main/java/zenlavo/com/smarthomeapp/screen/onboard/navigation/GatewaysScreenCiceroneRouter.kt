/*
 * Translates each GatewaysScreenRouter call into a Cicerone command built from the Screens
 * factories.
 */
package zenlavo.com.smarthomeapp.screen.onboard.navigation

import com.github.terrakok.cicerone.Router
import zenlavo.com.smarthomeapp.Screens
import zenlavo.com.smarthomeapp.http.model.GatewayDetails
import zenlavo.com.smarthomeapp.screen.main.navigation.MainRouter
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkAction

/**
 * The list, edit and wizard screens go through the management flow's own Cicerone router; opening
 * a gateway leaves the flow through the main router.
 */
class GatewaysScreenCiceroneRouter(
    private val mainRouter: MainRouter,
    private val router: Router,
) : GatewaysScreenRouter {

    override fun openGatewaysScreen(isRedirectFromSignUp: Boolean) {
        // newRootScreen clears the back stack and leaves the list as the only screen on it.
        router.newRootScreen(Screens.GatewayScreens.gatewaysScreen(isRedirectFromSignUp))
    }

    override fun openEditGatewayScreen(details: GatewayDetails) {
        // navigateTo pushes the edit screen on top of the current one, so goBack() returns to the
        // screen below.
        router.navigateTo(Screens.GatewayScreens.editGatewayScreen(details))
    }

    override fun openWizardFlow() {
        router.navigateTo(Screens.Flows.gatewayWizardFlow())
    }

    override fun goBack() {
        // exit() rolls back the last transition on this router's chain.
        router.exit()
    }

    override fun openGatewayFlow(
        gatewayDetails: GatewayDetails,
        deepLinkAction: DeepLinkAction?,
        needToSetupGateway: Boolean,
    ) {
        // All three arguments pass through unchanged, and deepLinkAction may be null.
        mainRouter.openGatewayFlow(gatewayDetails, deepLinkAction, needToSetupGateway)
    }
}
