/*
 * Presenter for the setup guide screen that keeps no state and turns the screen's two actions into
 * camera wizard router calls: forward to the configure screen or back.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.guide

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.MvpView

import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.router.CameraWizardRouter

@InjectViewState
class CameraSetupGuidePresenter @Inject constructor(private val router: CameraWizardRouter) :
    MvpPresenter<MvpView>() {

    fun onNextClick() {
        router.openCameraConfigureScreen()
    }

    fun onBackClick() {
        router.goBack()
    }
}
