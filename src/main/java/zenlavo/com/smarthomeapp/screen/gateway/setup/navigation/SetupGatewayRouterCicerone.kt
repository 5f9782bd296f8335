/*
 * Implements gateway setup navigation with two routers: a local Cicerone Router owns the setup
 * screen stack, and a parent NavigationRouter handles leaving the flow.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.navigation

import com.github.terrakok.cicerone.Router

import zenlavo.com.smarthomeapp.Screens
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter

class SetupGatewayRouterCicerone(
    private val parentRouter: NavigationRouter,
    private val router: Router,
    private val isRedirectFromSettings: Boolean
) : SetupGatewayRouter {

    override fun openSetupGatewayScreen() {
        // newRootScreen clears the local stack, so the setup screen becomes its only entry.
        router.newRootScreen(Screens.WizardScreens.setupGatewayScreen())
    }

    override fun openGatewaysScreen() {
        parentRouter.openGatewaysScreen()
    }

    /**
     * When the flow was opened from settings, going back returns there; otherwise the user lands
     * on the gateway list.
     */
    override fun goBack() {
        if (isRedirectFromSettings) {
            parentRouter.goBack()
        } else {
            parentRouter.openGatewaysScreen()
        }
    }
}
