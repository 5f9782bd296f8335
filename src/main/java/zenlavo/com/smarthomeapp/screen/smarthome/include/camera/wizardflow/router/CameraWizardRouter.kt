/*
 * Navigation contract for the camera setup wizard. CameraWizardCiceroneRouter implements it,
 * splitting calls between the wizard's stack and the parent flow.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.router

interface CameraWizardRouter {
    fun openConnectionConfigScreen()
    fun openExternalNetworkPickerScreen()
    fun openCameraQrScannerScreen()
    fun openSetupGuideScreen()
    fun openCameraInclusionErrorScreen(message: String?)
    fun openCameraConfigureScreen()
    fun openAssignRoomScreen(deviceId: String)

    fun goBack()
    fun finishFlow()
}
