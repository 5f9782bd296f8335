/*
 * Drives navigation inside the camera setup wizard. Screens inside the wizard go onto the wizard's
 * own Cicerone router, so they stack and pop among themselves. Assigning a room and leaving the
 * wizard are passed to the parent include/exclude router, outside that stack.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.router

import com.github.terrakok.cicerone.Router

import zenlavo.com.smarthomeapp.Screens
import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter

class CameraWizardCiceroneRouter(
    private val parentRouter: IncludeExcludeRouter,
    private val router: Router
) : CameraWizardRouter {

    /**
     * Each open call uses navigateTo, which pushes the screen on top, so goBack returns to the
     * wizard screen that opened it.
     */
    override fun openConnectionConfigScreen() {
        router.navigateTo(Screens.CameraScreens.SetupWizard.connectionConfigScreen())
    }

    override fun openExternalNetworkPickerScreen() {
        router.navigateTo(Screens.CameraScreens.SetupWizard.networkPickerScreen())
    }

    override fun openCameraQrScannerScreen() {
        router.navigateTo(Screens.CameraScreens.SetupWizard.qrScannerScreen())
    }

    override fun openSetupGuideScreen() {
        router.navigateTo(Screens.CameraScreens.SetupWizard.guideScreen())
    }

    /**
     * A null message is passed on unchanged; how the error screen shows it is up to that screen.
     */
    override fun openCameraInclusionErrorScreen(message: String?) {
        router.navigateTo(Screens.CameraScreens.SetupWizard.setupErrorScreen(message))
    }

    override fun openCameraConfigureScreen() {
        router.navigateTo(Screens.CameraScreens.SetupWizard.configureScreen())
    }

    /**
     * The parent router takes a list, so the single device id is wrapped in a one-element list.
     * The room screen then opens in the parent flow rather than in the wizard's stack.
     */
    override fun openAssignRoomScreen(deviceId: String) {
        parentRouter.openAssignRoomScreen(arrayListOf(deviceId))
    }

    /**
     * Pops only the top wizard screen; exit on the first wizard screen is handled by Cicerone and
     * the navigator, not here.
     */
    override fun goBack() {
        router.exit()
    }

    /**
     * Unlike goBack, this leaves the whole wizard and returns to the smart-home flow through the
     * parent router.
     */
    override fun finishFlow() {
        parentRouter.goBackToSmartHomeFlow()
    }
}
