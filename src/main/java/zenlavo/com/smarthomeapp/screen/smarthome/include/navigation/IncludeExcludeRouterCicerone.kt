/*
 * Implements include/exclude navigation on Cicerone with two routers: the flow's own Router
 * handles screens inside the flow, and SmartHomeRouter handles screens owned by the surrounding
 * smart-home flow and leaving the flow. Entry screens reset the stack, protocol screens replace
 * the current one so back skips them, and the camera wizard and configuration editor are pushed on
 * top.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.navigation

import com.github.terrakok.cicerone.ResultListenerHandler
import com.github.terrakok.cicerone.Router
import com.zenlavo.smartcamera.model.CameraInfo

import java.util.ArrayList

import zenlavo.com.smarthomeapp.Screens
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter

class IncludeExcludeRouterCicerone(
    private val smartHomeRouter: SmartHomeRouter,
    private val router: Router,
) :
    IncludeExcludeRouter {

    private var resultListenerHandler: ResultListenerHandler? = null

    /**
     * newRootScreen clears the flow's back stack, so the type-selection screen becomes its only
     * entry; the exclude variant below works the same way.
     */
    override fun openIncludeScreen() {
        router.newRootScreen(Screens.DevicesScreens.selectDeviceTypeForInclude())
    }

    override fun openExcludeScreen() {
        router.newRootScreen(Screens.DevicesScreens.selectDeviceTypeForExclude())
    }

    /**
     * replaceScreen swaps out the type-selection screen, so exiting the protocol screen does not
     * return to it.
     */
    override fun openIncludeZwaveScreen(isSecure: Boolean) {
        router.replaceScreen(Screens.DevicesScreens.includeZwaveScreen(isSecured = isSecure))
    }

    override fun openIncludeZigbeeScreen() {
        router.replaceScreen(Screens.DevicesScreens.includeZigbeeScreen())
    }

    /**
     * navigateTo pushes the wizard on top, keeping the selection screen beneath it for back
     * navigation.
     */
    override fun openIncludeCameraFlow() {
        router.navigateTo(Screens.CameraScreens.SetupWizard.cameraIncludeWizardFlowScreen())
    }

    override fun openFullscreenCamera(cameraId: String) {
        smartHomeRouter.openFullscreenCameraScreen(cameraId)
    }

    override fun openIncludeConfiguredCameraScreen(cameraInfo: CameraInfo?) {
        router.replaceScreen(Screens.CameraScreens.includeConfiguredCameraScreen(cameraInfo = cameraInfo))
    }

    override fun openSmartIncludeScreen() {
        router.replaceScreen(Screens.DevicesScreens.smartIncludeScreen())
    }

    override fun openExcludeZwaveScreen() {
        router.replaceScreen(Screens.DevicesScreens.excludeZwaveScreen())
    }

    override fun openExcludeZigbeeScreen() {
        router.replaceScreen(Screens.DevicesScreens.excludeZigbeeScreen())
    }

    override fun openAssignRoomScreen(devicesIds: ArrayList<String>) {
        router.replaceScreen(Screens.RoomsScreens.assignRoomScreen(devicesIds))
    }

    override fun openCreateRoomScreen() {
        smartHomeRouter.openCreateRoomScreen()
    }

    override fun openEditConfigurationScreen(deviceId: String) {
        router.navigateTo(Screens.DevicesScreens.editConfigurationScreen(deviceId))
    }

    /**
     * exit pops one screen of this flow's stack, unlike finishFlow, which leaves the flow through
     * SmartHomeRouter.
     */
    override fun goBack() {
        router.exit()
    }

    override fun goBackToSmartHomeFlow() {
        smartHomeRouter.goBackToSmartHomeFlow()
    }

    override fun finishFlow() {
        resultListenerHandler?.dispose()
        smartHomeRouter.goBack()
    }
}
