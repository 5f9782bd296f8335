/*
 * Implements wizard navigation with two routers: the wizard's own Cicerone router switches screens
 * inside the wizard, while the outer gateways router takes over for gateway setup and for leaving
 * the wizard entirely.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.navigation

import com.github.terrakok.cicerone.Router

import zenlavo.com.smarthomeapp.Screens
import zenlavo.com.smarthomeapp.http.model.GatewayDetails
import zenlavo.com.smarthomeapp.screen.onboard.navigation.GatewaysScreenRouter

class GatewayWizardRouterCicerone(
    private val gatewaysRouter: GatewaysScreenRouter,
    private val router: Router,
) : GatewayWizardRouter {

    override fun openWelcomeScreen() {
        router.newRootScreen(Screens.WizardScreens.welcomeScreen())
    }

    override fun openConnectGatewayScreen(uid: String?) {
        router.newRootScreen(Screens.WizardScreens.connectGatewayScreen(uid))
    }

    override fun openCongratsScreen() {
        router.newRootScreen(Screens.WizardScreens.congratsScreen())
    }

    /**
     * Pushes on top of the current screen instead of replacing the root, so goBack returns to the
     * screen that opened it.
     */
    override fun openResetGatewayScreen(gatewayUid: String) {
        router.navigateTo(Screens.WizardScreens.resetGatewayScreen(gatewayUid))
    }

    override fun openSetupGatewayScreen(gatewayDetails: GatewayDetails) {
       gatewaysRouter.openGatewayFlow(gatewayDetails, null, true)
    }

    override fun goBack() {
        router.exit()
    }

    override fun finishFlow() {
        gatewaysRouter.goBack()
    }

}
