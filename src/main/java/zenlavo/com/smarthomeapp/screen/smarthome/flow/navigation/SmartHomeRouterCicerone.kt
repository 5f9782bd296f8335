/*
 * Implements the smart home navigation contract on Cicerone by sending each request to one of
 * three routers. Tab destinations (devices, rooms, scenes, automations, schedules) replace the
 * content of the bottom navigation container. Detail screens and edit flows are pushed onto the
 * section's own stack. Gateways, device history and leaving the flow are handed to the parent
 * navigation router. All three routers come from the caller, so which containers they drive is
 * decided where this class is built.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation

import com.github.terrakok.cicerone.Router

import zenlavo.com.smarthomeapp.Screens
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter

class SmartHomeRouterCicerone(
    private val parentRouter: NavigationRouter,
    private val smartHomeRouter: Router,
    private val bottomNavigationRouter: Router,
) : SmartHomeRouter {

    override fun openGatewaysScreen() {
        parentRouter.openGatewaysScreen()
    }

    override fun openBuyDeviceScreen() {}

    override fun openDevicesScreen() {
        // replaceScreen swaps the top screen instead of pushing a new one, so moving between tabs
        // builds no back history in the bottom container.
        bottomNavigationRouter.replaceScreen(Screens.MainScreens.devicesScreen())
    }

    override fun openRoomsScreen() {
        bottomNavigationRouter.replaceScreen(Screens.Flows.homeFlow())
    }

    override fun openScenesScreen() {
        bottomNavigationRouter.replaceScreen(Screens.ScenesScreens.allScenesScreen())
    }

    override fun openAutomationsScreen() {
        bottomNavigationRouter.replaceScreen(Screens.MainScreens.automationsScreen())
    }

    override fun openSchedulesScreen() {
        bottomNavigationRouter.replaceScreen(Screens.MainScreens.schedulesScreen())
    }

    override fun openEditCreateScenesFlow(sceneId: String?) {
        // navigateTo pushes onto the section stack, so goBack returns to the current screen
        // afterwards; the scene id is passed through as is, including null.
        smartHomeRouter.navigateTo(Screens.Flows.editCreateScenesFlow(sceneId))
    }

    override fun openEditCreateAutomationsFlow(automationId: String?) {
        smartHomeRouter.navigateTo(Screens.Flows.editCreateAutomationsFlow(automationId))
    }

    override fun openEditCreateSchedulesFlow(scheduleId: String?) {
        smartHomeRouter.navigateTo(Screens.Flows.editCreateSchedulesFlow(scheduleId))
    }

    override fun openSelectActionScreen() {
        smartHomeRouter.navigateTo(Screens.RoomsScreens.selectActionScreen())
    }

    override fun openFullscreenCameraScreen(cameraId: String) {
        smartHomeRouter.navigateTo(Screens.CameraScreens.fullScreenCamera(cameraId))
    }

    override fun openCameraSettingsFlow(cameraId: String) {
        smartHomeRouter.navigateTo(Screens.Flows.cameraSettingsFlowScreen(cameraId))
    }

    override fun openCameraCloudRecordings(cameraId: String) {
        smartHomeRouter.navigateTo(Screens.CameraScreens.cloudVideosScreen(cameraId))
    }

    override fun openCameraCloudVideoRecord(url: String) {
        smartHomeRouter.navigateTo(Screens.CameraScreens.cloudVideoPlayerScreen(url))
    }

    override fun openIncludeDeviceFlow() {
        smartHomeRouter.navigateTo(Screens.Flows.includeDeviceFlow())
    }

    override fun openExcludeDeviceFlow() {
        smartHomeRouter.navigateTo(Screens.Flows.excludeDeviceFlow())
    }

    override fun openExcludeZwaveScreen() {
        smartHomeRouter.navigateTo(Screens.DevicesScreens.excludeZwaveFlow())
    }

    override fun openDeviceHistoryScreen(deviceId: String) {
        // As with openGatewaysScreen, device history is opened by the parent router, outside this
        // section's stack.
        parentRouter.openDeviceHistoryScreen(deviceId)
    }

    override fun openEditDeviceScreen(deviceId: String) {
        smartHomeRouter.navigateTo(Screens.DevicesScreens.editDeviceScreen(deviceId))
    }

    override fun openEditConfigurationScreen(deviceId: String) {
        smartHomeRouter.navigateTo(Screens.DevicesScreens.editConfigurationScreen(deviceId))
    }

    override fun openCreateRoomScreen() {
        smartHomeRouter.navigateTo(Screens.RoomsScreens.createRoomScreen())
    }

    override fun openEditRoomScreen(roomTitle: String) {
        smartHomeRouter.navigateTo(Screens.RoomsScreens.editRoomScreen(roomTitle))
    }

    override fun goBack() {
        // exit pops only the top screen of the section stack and leaves the parent router
        // untouched.
        smartHomeRouter.exit()
    }

    override fun goBackToSmartHomeFlow() {
        // In Cicerone, backTo(null) unwinds the section stack to its root screen, dropping every
        // detail screen and flow pushed since.
        smartHomeRouter.backTo(null)
    }

    override fun finishFlow() {
        // Leaves the whole smart home flow by stepping back on the parent router, not on the
        // section stack.
        parentRouter.goBack()
    }
}
