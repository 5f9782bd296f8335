/*
 * Implements the screen contract as a buffering proxy. Each call wraps its arguments in a command,
 * records that command in the queue according to its strategy, and then forwards the call to every
 * attached view. When a view attaches later, Moxy replays the queued commands through apply.
 * showMeshState uses AddToEndSingle, so a newer state replaces the queued one. The other four
 * calls use OneExecution, which queues the command and drops it once it has reached a view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.addsatellite

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import zenlavo.com.smarthomeapp.screen.smarthome.router.model.MeshColorModel
import zenlavo.com.smarthomeapp.screen.smarthome.router.model.MeshSetupState

class `AddSatelliteView$$State` : MvpViewState<AddSatelliteView>(), AddSatelliteView {

    /**
     * Holds the message so the call can be replayed later, through apply, on a view that attaches
     * after the call was made.
     */
    inner class ShowMessageCommand constructor(
        val message: String,
    ) : ViewCommand<AddSatelliteView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddSatelliteView) {
            view.showMessage(message = message)
        }
    }

    override fun showMessage(message: String) {
        val type = ShowMessageCommand(
            message = message,
        )
        viewCommands.beforeApply(type)
        // With no view attached, the method returns before afterApply, so the command stays queued
        // and is delivered when a view attaches. Otherwise, under OneExecution, afterApply removes
        // the command so it is not shown again on the next attach.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message = message)
        }
        viewCommands.afterApply(type)
    }

    /**
     * This command is queued under AddToEndSingle, so beforeApply removes any earlier
     * ShowMeshStateCommand and a re-attached view receives only the most recent state.
     */
    inner class ShowMeshStateCommand constructor(
        val meshState: MeshSetupState,
    ) : ViewCommand<AddSatelliteView>("showMeshState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddSatelliteView) {
            view.showMeshState(meshState = meshState)
        }
    }

    override fun showMeshState(meshState: MeshSetupState) {
        val type = ShowMeshStateCommand(
            meshState = meshState,
        )
        viewCommands.beforeApply(type)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMeshState(meshState = meshState)
        }
        // For AddToEndSingle this step leaves the command queued, so views that attach later still
        // receive the state.
        viewCommands.afterApply(type)
    }

    inner class ShowResultColorPickerCommand constructor(
        val model: List<MeshColorModel>,
    ) : ViewCommand<AddSatelliteView>("showResultColorPicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddSatelliteView) {
            view.showResultColorPicker(model = model)
        }
    }

    override fun showResultColorPicker(model: List<MeshColorModel>) {
        val type = ShowResultColorPickerCommand(
            model = model,
        )
        viewCommands.beforeApply(type)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showResultColorPicker(model = model)
        }
        viewCommands.afterApply(type)
    }

    inner class ClearUIStateCommand : ViewCommand<AddSatelliteView>("clearUIState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddSatelliteView) {
            view.clearUIState()
        }
    }

    override fun clearUIState() {
        val type = ClearUIStateCommand()
        viewCommands.beforeApply(type)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.clearUIState()
        }
        viewCommands.afterApply(type)
    }

    inner class SetUiVisibleCommand constructor(
        val visible: Boolean
    ) : ViewCommand<AddSatelliteView>("setUiVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddSatelliteView) {
            view.setUiVisible(visible = visible)
        }
    }

    override fun setUiVisible(visible: Boolean) {
        val type = SetUiVisibleCommand(
            visible = visible,
        )
        viewCommands.beforeApply(type)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setUiVisible(visible = visible)
        }
        viewCommands.afterApply(type)
    }
}
