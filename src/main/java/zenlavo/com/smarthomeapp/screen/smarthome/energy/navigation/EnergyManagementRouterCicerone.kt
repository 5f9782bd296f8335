/*
 * Splits energy navigation between two routers: tab screens go to the flow's own Cicerone router,
 * while the smart-home flow, device history and leaving the flow go through the parent router.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation

import com.github.terrakok.cicerone.Router

import zenlavo.com.smarthomeapp.Screens
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter

class EnergyManagementRouterCicerone(
    private val parentRouter: NavigationRouter,
    private val router: Router
) : EnergyManagementRouter {

    override fun openSmartHomeFlow() {
        parentRouter.openSmartHomeFlow()
    }

    override fun openDevicesScreen() {
        // newRootScreen clears the local stack, so switching tabs builds no back history between
        // them.
        router.newRootScreen(Screens.EnergyScreens.devicesEnergyScreen())
    }

    override fun openRoomsScreen() {
        router.newRootScreen(Screens.EnergyScreens.roomsEnergyScreen())
    }

    override fun openConsumptionScreen() {
        router.newRootScreen(Screens.EnergyScreens.consumptionScreen())
    }

    override fun openDeviceHistory(deviceId: String) {
        parentRouter.openDeviceHistoryScreen(deviceId)
    }

    override fun goBack() {
        router.exit()
    }

    /**
     * Unlike goBack, this pops the parent stack, leaving the whole flow.
     */
    override fun finishFlow() {
        parentRouter.goBack()
    }
}
