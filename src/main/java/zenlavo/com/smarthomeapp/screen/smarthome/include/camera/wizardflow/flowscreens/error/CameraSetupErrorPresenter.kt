/*
 * Presenter for the setup-error screen that keeps no state of its own; its one action passes the
 * back step to the camera wizard router.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.error

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.MvpView

import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.router.CameraWizardRouter

@InjectViewState
class CameraSetupErrorPresenter @Inject constructor(private val router: CameraWizardRouter) :
    MvpPresenter<MvpView>() {

    fun onBackClick() {
        router.goBack()
    }
}
