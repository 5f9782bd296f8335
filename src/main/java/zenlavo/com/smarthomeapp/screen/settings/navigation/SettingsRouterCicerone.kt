/*
 * Implements SettingsRouter by handing each request to one of three routers. Flow changes and
 * finishing go to the parent NavigationRouter, and the password change goes to MainRouter. Screens
 * inside settings go to the Cicerone Router, where the settings screen becomes a new root and the
 * other screens are pushed on top of it.
 */
package zenlavo.com.smarthomeapp.screen.settings.navigation

import com.github.terrakok.cicerone.Router
import zenlavo.com.smarthomeapp.Screens
import zenlavo.com.smarthomeapp.screen.main.navigation.MainRouter
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter

class SettingsRouterCicerone(
    private val mainRouter: MainRouter,
    private val parentRouter: NavigationRouter,
    private val router: Router
) : SettingsRouter {

    override fun openSmartHomeFlow() {
        parentRouter.openSmartHomeFlow()
    }

    override fun openRouterFlow() {
        parentRouter.openRouterFlow()
    }

    override fun openSettingsScreen() {
        router.newRootScreen(Screens.SettingsScreens.settingsScreen())
    }

    override fun openWizardFlow() {
        parentRouter.openSetupGatewayFlow(true)
    }

    override fun openChangePasswordScreen() {
        mainRouter.openChangePasswordFlow()
    }

    override fun openSetupSecurityDevicesScreen() {
        router.navigateTo(Screens.SettingsScreens.setupSecurityDevicesScreen())
    }

    override fun openAuthFlow() {
        parentRouter.openAuthFlow()
    }

    override fun openEnergySettingsScreen() {
        router.navigateTo(Screens.SettingsScreens.energySettingsScreen())
    }

    override fun goBack() {
        router.exit()
    }

    /**
     * Pops the parent router, which leaves the whole settings flow, whereas goBack only steps back
     * within this router's own stack.
     */
    override fun finishFlow() {
        parentRouter.goBack()
    }
}
