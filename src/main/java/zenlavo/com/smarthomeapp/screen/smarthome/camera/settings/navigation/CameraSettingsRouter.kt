/*
 * Navigation contract for camera settings: opening screens within the flow, stepping back one
 * screen with goBack, and leaving the flow with finishFlow.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.navigation

import com.zenlavo.smartcamera.VStarCameraManager

interface CameraSettingsRouter {

    fun openCameraSettingsListScreen()

    fun openDateTimeSettingsScreen()

    fun openPasswordSettingsScreen()

    fun openWifiNetworkSettingsScreen()

    fun openSdCardRecordScreen()

    fun openSdRecordPlaybackScreen(sdRecord: VStarCameraManager.SdRecord)

    fun openCloudViewScreen(cameraId: String)

    fun goBack()

    fun finishFlow()
}
