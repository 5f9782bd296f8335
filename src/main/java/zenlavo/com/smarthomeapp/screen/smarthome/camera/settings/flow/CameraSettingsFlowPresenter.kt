/*
 * Turns flow fragment events into router calls: the first creation opens the settings list, and a
 * back press leaves the whole camera settings flow.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.flow

import javax.inject.Inject

import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.navigation.CameraSettingsRouter

class CameraSettingsFlowPresenter @Inject constructor(
    private val router: CameraSettingsRouter
) : BasePresenter<CameraSettingsFlowView>() {

    fun onFirstCreate() {
        router.openCameraSettingsListScreen()
    }

    fun onBackPressed() {
        router.finishFlow()
    }
}
