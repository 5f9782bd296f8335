/*
 * Routes the gateway flow forward through a Cicerone Router and sends back presses to the main
 * router instead.
 */
package zenlavo.com.smarthomeapp.screen.gateway.navigation

import com.github.terrakok.cicerone.Router

import zenlavo.com.smarthomeapp.Screens
import zenlavo.com.smarthomeapp.screen.main.navigation.MainRouter
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkAction

class GatewayFlowRouterCicerone(
    private val mainRouter: MainRouter,
    private val router: Router
) : GatewayFlowRouter {

    override fun openNavigationFlow(
        needToSetupGateway: Boolean,
        deepLinkAction: DeepLinkAction?
    ) {
        // newRootScreen clears this router's chain before showing the navigation flow, so that
        // flow becomes the only screen.
        router.newRootScreen(
            Screens.Flows.navigationFlow(
                needToSetupGateway = needToSetupGateway,
                deepLinkAction = deepLinkAction
            )
        )
    }

    override fun goBack() {
        mainRouter.goBack()
    }
}
