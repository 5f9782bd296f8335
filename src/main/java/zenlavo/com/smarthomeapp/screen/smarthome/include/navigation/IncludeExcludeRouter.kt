/*
 * Navigation contract for the device include/exclude flow: presenters call it to move between type
 * selection, Z-Wave, Zigbee and camera screens, room assignment and configuration, or to step back
 * or leave the flow entirely.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.navigation

import com.zenlavo.smartcamera.model.CameraInfo

import java.util.ArrayList

interface IncludeExcludeRouter {
    fun openIncludeScreen()
    fun openExcludeScreen()
    fun openIncludeZwaveScreen(isSecure: Boolean)
    fun openIncludeZigbeeScreen()
    fun openSmartIncludeScreen()
    fun openExcludeZwaveScreen()
    fun openExcludeZigbeeScreen()
    fun openIncludeCameraFlow()
    fun openIncludeConfiguredCameraScreen(cameraInfo: CameraInfo?)
    fun openFullscreenCamera(cameraId: String)
    fun openAssignRoomScreen(devicesIds: ArrayList<String>)
    fun openCreateRoomScreen()
    fun openEditConfigurationScreen(deviceId: String)
    fun goBack()
    fun goBackToSmartHomeFlow()
    fun finishFlow()
}
