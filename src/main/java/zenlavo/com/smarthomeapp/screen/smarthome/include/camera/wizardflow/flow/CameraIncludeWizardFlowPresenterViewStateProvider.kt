/*
 * Supplies the Moxy view state for the wizard flow presenter, using the state of the bare MvpView.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flow

import moxy.MvpView
import moxy.`MvpView$$State`
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CameraIncludeWizardFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MvpView$$State`()
}
