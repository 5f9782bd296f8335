/*
 * Chooses the wizard's first screen and ends the flow on back, turning the fragment's lifecycle
 * and back events into CameraWizardRouter calls.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flow

import javax.inject.Inject

import moxy.MvpView

import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.ConfigModel
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.router.CameraWizardRouter

class CameraIncludeWizardFlowPresenter @Inject constructor(
    private val router: CameraWizardRouter,
    private val configModel: ConfigModel,
) : BasePresenter<MvpView>() {

    fun onFirstCreate(isFirstTime: Boolean) {
        // On restoration with networkModel already set, nothing is opened; with it still null, the
        // connection screen opens again.
        if (isFirstTime || configModel.networkModel == null) {
            router.openConnectionConfigScreen()
        }
    }

    fun onBackPressed() {
        router.finishFlow()
    }
}
