/*
 * Implements DeviceControlRouter with two routers. The Cicerone Router moves inside the flow,
 * pushing the device info screen or exiting the current one. finishFlow instead asks the parent
 * NavigationRouter to go back, leaving the whole flow.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.navigation

import com.github.terrakok.cicerone.Router
import com.zenlavo.parentalcontrol.model.device.Device
import zenlavo.com.smarthomeapp.Screens
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter

class DeviceControlRouterCicerone(
    private val parentRouter: NavigationRouter,
    private val router: Router
) : DeviceControlRouter {

    override fun openDeviceInfoScreen(device: Device) {
        router.navigateTo(Screens.ParentalControlScreens.deviceInfoScreen(device))
    }

    override fun goBack() {
        router.exit()
    }

    override fun finishFlow() {
        parentRouter.goBack()
    }
}
