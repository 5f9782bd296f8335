/*
 * Implements cyber security navigation on two routers. The flow's own Cicerone router moves
 * between the flow's screens. The parent NavigationRouter switches to the smart home flow or
 * leaves this flow entirely.
 */
package zenlavo.com.smarthomeapp.screen.cyber.navigation

import com.github.terrakok.cicerone.Router
import com.zenlavo.cybersecurity.model.device.Device

import zenlavo.com.smarthomeapp.Screens
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter

class CyberSecurityRouterCicerone(
    private val parentRouter: NavigationRouter,
    private val router: Router
) : CyberSecurityRouter {

    override fun openSmartHomeFlow() {
        parentRouter.openSmartHomeFlow()
    }

    /**
     * newRootScreen clears the flow's back stack and makes the stats screen its only entry.
     */
    override fun openCyberStatsScreen() {
        router.newRootScreen(Screens.CyberScreens.cyberStatsScreen())
    }

    override fun openDevicesScreen() {
        router.navigateTo(Screens.CyberScreens.devicesScreen())
    }

    override fun openRenameDeviceScreen(device: Device) {
        router.navigateTo(Screens.CyberScreens.renameDeviceScreen(device))
    }

    /**
     * The device may be null and goes to the screen factory unchanged.
     */
    override fun openThreatsScreen(device: Device?) {
        router.navigateTo(Screens.CyberScreens.threatsScreen(device))
    }

    /**
     * Goes back on the parent router, so the whole flow is left, not just its current screen.
     */
    override fun finishFlow() {
        parentRouter.goBack()
    }

    override fun goBack() = router.exit()
}
