/*
 * Implements ScreensRouter by splitting navigation between two routers. Flow-level moves go to the
 * parent NavigationRouter: opening the smart home flow or gateways, and leaving the router flow.
 * Screens inside the flow use the local Cicerone Router.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.navigation

import com.github.terrakok.cicerone.Router
import zenlavo.com.smarthomeapp.Screens
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter

class RouterCicerone(
    private val parentRouter: NavigationRouter,
    private val router: Router
) : ScreensRouter {
    override fun openSmartHomeFlow() {
        parentRouter.openSmartHomeFlow()
    }

    override fun openGatewaysScreen() {
        parentRouter.openGatewaysScreen()
    }

    override fun openRouterStatsScreen() {
        // newRootScreen clears the local back stack before showing stats, so back cannot return to
        // earlier in-flow screens.
        router.newRootScreen(Screens.RouterScreens.routerStatsScreen())
    }

    override fun openAddSatelliteScreen() {
        router.navigateTo(Screens.RouterScreens.addSatelliteScreen())
    }

    override fun goBack() {
        router.exit()
    }

    override fun finishFlow() {
        // Leaving the flow means going back in the parent router rather than exiting the local
        // one.
        parentRouter.goBack()
    }
}
