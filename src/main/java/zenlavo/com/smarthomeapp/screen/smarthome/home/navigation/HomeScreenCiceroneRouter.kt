/*
 * Implements HomeScreenRouter on two routers: only the home screen and the single back step use
 * this flow's local Cicerone Router, while every other destination, and finishing the flow, is
 * forwarded to the parent SmartHomeRouter. Those screens therefore open in the enclosing flow, not
 * on this flow's own stack.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.navigation

import com.github.terrakok.cicerone.Router
import zenlavo.com.smarthomeapp.Screens
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter

class HomeScreenCiceroneRouter(
    private val parentRouter: SmartHomeRouter,
    private val router: Router
): HomeScreenRouter {
    override fun openHomeScreen() {
        // newRootScreen drops whatever is on the local stack, so home becomes its only and first
        // entry.
        router.newRootScreen(Screens.MainScreens.homeScreen())
    }

    override fun openFullscreenCameraScreen(cameraId: String) {
        parentRouter.openFullscreenCameraScreen(cameraId)
    }

    override fun openCameraCloudRecordings(cameraId: String) {
        parentRouter.openCameraCloudRecordings(cameraId)
    }

    override fun openCreateRoomScreen() {
        parentRouter.openCreateRoomScreen()
    }

    override fun openIncludeDeviceScreen() {
        // The screen-named method opens a whole flow on the parent side.
        parentRouter.openIncludeDeviceFlow()
    }

    override fun openDeviceHistoryScreen(deviceId: String) {
        parentRouter.openDeviceHistoryScreen(deviceId)
    }

    override fun openEditDeviceScreen(deviceId: String) {
        parentRouter.openEditDeviceScreen(deviceId)
    }

    override fun openExcludeZwaveScreen() {
        parentRouter.openExcludeZwaveScreen()
    }

    override fun openEditRoomScreen(roomTitle: String) {
        parentRouter.openEditRoomScreen(roomTitle)
    }

    override fun openCameraSettingsFlow(cameraId: String) {
        parentRouter.openCameraSettingsFlow(cameraId)
    }

    override fun goBack() {
         // Leaves one screen of this flow's local stack.
         router.exit()
    }

    override fun finishFlow() {
        // Steps back in the parent router, which leaves this whole flow.
        parentRouter.goBack()
    }
}
