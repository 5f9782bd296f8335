/*
 * Declares the navigation actions the home screen can request: opening camera, device and room
 * screens by id or title, one step back, or finishing the flow.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.navigation

interface HomeScreenRouter {
    fun openHomeScreen()
    fun openFullscreenCameraScreen(cameraId: String)
    fun openCameraCloudRecordings(cameraId: String)
    fun openCreateRoomScreen()
    fun openIncludeDeviceScreen()
    fun openDeviceHistoryScreen(deviceId: String)
    fun openEditDeviceScreen(deviceId: String)
    fun openEditRoomScreen(roomTitle: String)
    fun openExcludeZwaveScreen()
    fun openCameraSettingsFlow(cameraId: String)
    fun goBack()
    fun finishFlow()
}
