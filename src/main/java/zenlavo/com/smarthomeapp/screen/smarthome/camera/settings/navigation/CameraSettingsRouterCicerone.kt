/*
 * Routes camera settings navigation. Screens inside the flow go to the flow's own Cicerone router.
 * Opening cloud recordings and leaving the flow go to the parent smart home router.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.navigation

import com.github.terrakok.cicerone.Router
import com.zenlavo.smartcamera.VStarCameraManager

import zenlavo.com.smarthomeapp.Screens
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter

class CameraSettingsRouterCicerone(
    private val parentRouter: SmartHomeRouter,
    private val router: Router
) : CameraSettingsRouter {

    override fun openCameraSettingsListScreen() {
        // Replaces the whole stack, so the list becomes the bottom screen that the other settings
        // screens return to.
        router.newRootScreen(Screens.CameraScreens.cameraSettingsListScreen())
    }

    override fun openDateTimeSettingsScreen() {
        router.navigateTo(Screens.CameraScreens.cameraSettingsDateTimeScreen())
    }

    override fun openPasswordSettingsScreen() {
        router.navigateTo(Screens.CameraScreens.changeCameraPasswordScreen())
    }

    override fun openWifiNetworkSettingsScreen() {
        router.navigateTo(Screens.CameraScreens.changeCameraWifiNetworkScreen())
    }

    override fun openSdCardRecordScreen() {
        router.navigateTo(Screens.CameraScreens.sdCardRecordScreen())
    }

    override fun openSdRecordPlaybackScreen(sdRecord: VStarCameraManager.SdRecord) {
        router.navigateTo(Screens.CameraScreens.sdCardRecordPlaybackScreen(sdRecord))
    }

    /**
     * Handled by the parent, so the cloud screen opens outside this flow's container.
     */
    override fun openCloudViewScreen(cameraId: String) {
        parentRouter.openCameraCloudRecordings(cameraId)
    }

    override fun goBack() {
        router.exit()
    }

    override fun finishFlow() {
        // Steps the parent back rather than exiting the inner router, which leaves the flow no
        // matter how deep its stack is.
        parentRouter.goBack()
    }
}
