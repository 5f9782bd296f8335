/*
 * Routes parental control navigation through two Cicerone routers: the local router changes
 * screens inside this flow, and parentRouter handles everything that leaves it, such as device
 * control and the time, social and web activity screens. Devices, supervisions, home and analytics
 * use newRootScreen, which clears the local stack, so they act as top-level sections. Settings and
 * pin settings are pushed with navigateTo, so exit returns to the screen beneath them.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation

import com.github.terrakok.cicerone.Router
import com.zenlavo.parentalcontrol.model.device.Device
import zenlavo.com.smarthomeapp.Screens
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter

class ParentalControlRouterCicerone(
    private val parentRouter : NavigationRouter,
    private val router: Router
) : ParentalControlRouter {

    override fun openSmartHomeFlow() {
        parentRouter.openSmartHomeFlow()
    }

    override fun openDevicesScreen() {
        router.newRootScreen(Screens.ParentalControlScreens.devicesScreen())
    }

    override fun openDeviceControlFlow(device: Device) {
        parentRouter.openDeviceControlFlow(device)
    }

    override fun openSupervisionsScreen() {
        router.newRootScreen(Screens.ParentalControlScreens.supervisionsScreen())
    }

    override fun openHomeScreen() {
        router.newRootScreen(Screens.ParentalControlScreens.homeScreen())
    }

    override fun openTimeActivityScreen(deviceId: Long?) {
        parentRouter.openTimeActivityScreen(deviceId)
    }

    override fun openSocialActivityScreen(deviceId: Long?) {
        parentRouter.openSocialActivityScreen(deviceId)
    }

    override fun openWebActivityScreen(deviceId: Long?) {
        parentRouter.openWebActivityScreen(deviceId)
    }

    override fun openAnalyticsScreen() {
        router.newRootScreen(Screens.ParentalControlScreens.analyticsScreen())
    }

    override fun openSettingsScreen() {
        router.navigateTo(Screens.ParentalControlScreens.settingsScreen())
    }

    override fun openPinSettingsScreen() {
        router.navigateTo(Screens.ParentalControlScreens.pinSettingsScreen())
    }

    /**
     * exit pops only the local stack, while finishFlow below calls the parent router's goBack to
     * leave the whole flow.
     */
    override fun goBack() {
        router.exit()
    }

    override fun finishFlow() {
        parentRouter.goBack()
    }
}
