/*
 * Defines the calls a presenter makes on the add-satellite screen, and which of them are replayed
 * to a view that attaches later.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.addsatellite

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import zenlavo.com.smarthomeapp.screen.smarthome.router.model.MeshColorModel
import zenlavo.com.smarthomeapp.screen.smarthome.router.model.MeshSetupState

@AddToEndSingle
interface AddSatelliteView : MvpView {

    @OneExecution
    fun showMessage(message: String)

    /**
     * This method has no annotation of its own, so the interface-level AddToEndSingle strategy
     * applies and only the latest mesh state is kept for replay.
     */
    fun showMeshState(meshState: MeshSetupState)

    @OneExecution
    fun showResultColorPicker(model: List<MeshColorModel>)

    @OneExecution
    fun clearUIState()

    @OneExecution
    fun setUiVisible(visible: Boolean)
}
