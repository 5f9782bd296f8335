/*
 * Declares every navigation request the smart home section can make, from switching tab content
 * and opening edit, camera, device and room screens to three ways of leaving: one step back, back
 * to the section root, or out of the whole flow.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation

interface SmartHomeRouter {
    fun openGatewaysScreen()
    fun openBuyDeviceScreen()
    fun openDevicesScreen()
    fun openRoomsScreen()
    fun openScenesScreen()
    fun openAutomationsScreen()
    fun openSchedulesScreen()
    /**
     * The id defaults to null so callers may omit it; the shown implementation hands the value to
     * the flow screen unchanged.
     */
    fun openEditCreateScenesFlow(sceneId: String? = null)
    fun openEditCreateAutomationsFlow(automationId: String? = null)
    fun openEditCreateSchedulesFlow(scheduleId: String? = null)
    fun openSelectActionScreen()
    fun openFullscreenCameraScreen(cameraId: String)
    fun openCameraSettingsFlow(cameraId: String)
    fun openCameraCloudRecordings(cameraId: String)
    fun openCameraCloudVideoRecord(url: String)
    fun openIncludeDeviceFlow()
    fun openExcludeDeviceFlow()
    fun openExcludeZwaveScreen()
    fun openDeviceHistoryScreen(deviceId: String)
    fun openEditDeviceScreen(deviceId: String)
    fun openEditConfigurationScreen(deviceId: String)
    fun openCreateRoomScreen()
    fun openEditRoomScreen(roomTitle: String)

    fun goBack()
    fun goBackToSmartHomeFlow()
    fun finishFlow()
}
