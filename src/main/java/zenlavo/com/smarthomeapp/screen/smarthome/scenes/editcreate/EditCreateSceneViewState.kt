/*
 * Implements the view interface as a proxy that a presenter can call whether or not a view is
 * attached. Each method wraps its arguments in a command, hands the command to the command queue,
 * and forwards the call to every attached view. The strategy named in each command decides what
 * stays in the queue. AddToEndSingle commands stay and are replayed to a view that attaches later.
 * OneExecution commands are held only until a view has received them.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate

import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.scene.SceneType
import com.zenlavo.gateway.model.scene.SmartScene

import java.util.ArrayList

import kotlin.Pair

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state by the "$$State" class name suffix
class `EditCreateSceneView$$State` : MvpViewState<EditCreateSceneView>(), EditCreateSceneView {

    /**
     * Holds the scene so the call can be replayed on a view that attaches later; apply just
     * repeats the original call on that view.
     */
    inner class ShowSceneCommand(val scene: SmartScene) :
        ViewCommand<EditCreateSceneView>("showScene", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditCreateSceneView) {
            view.showScene(scene)
        }
    }

    override fun showScene(scene: SmartScene) {
        val command = ShowSceneCommand(scene)
        // beforeApply runs before the view check, so the command is queued even with no view
        // attached; under AddToEndSingle any earlier ShowSceneCommand is dropped first, so only
        // the latest scene is kept.
        viewCommands.beforeApply(command)
        // With no view attached the method stops here, and the queued command is applied when a
        // view attaches.
        if (hasNotView()) return

        views.forEach {
            it.showScene(scene)
        }

        // AddToEndSingle leaves the command in the queue, so a recreated view is shown the same
        // scene again.
        viewCommands.afterApply(command)
    }

    /**
     * The list is held by reference, so a later replay shows its contents as they are at replay
     * time, not as they were at this call.
     */
    inner class ShowInSceneActionsCommand(val actionDevices: ArrayList<Pair<AutomatorAction, DeviceTargetState>>) :
        ViewCommand<EditCreateSceneView>("showInSceneActions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditCreateSceneView) {
            view.showInSceneActions(actionDevices)
        }
    }

    override fun showInSceneActions(actionDevices: ArrayList<Pair<AutomatorAction, DeviceTargetState>>) {
        val command = ShowInSceneActionsCommand(actionDevices)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showInSceneActions(actionDevices)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowAddedActionsCommand(val addedDevices: ArrayList<Pair<AutomatorAction, Int?>>) :
        ViewCommand<EditCreateSceneView>("showAddedActions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditCreateSceneView) {
            view.showAddedActions(addedDevices)
        }
    }

    override fun showAddedActions(addedDevices: ArrayList<Pair<AutomatorAction, Int?>>) {
        val command = ShowAddedActionsCommand(addedDevices)
        // An earlier added-actions command is removed here, so a replay shows only the most recent
        // list.
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showAddedActions(addedDevices)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot command: an error raised while no view is attached waits in the queue and is then
     * shown once.
     */
    inner class ShowErrorCommand(val msg: Int) :
        ViewCommand<EditCreateSceneView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateSceneView) {
            view.showError(msg)
        }
    }

    override fun showError(msg: Int) {
        val command = ShowErrorCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showError(msg)
        }

        // Under OneExecutionStateStrategy, afterApply removes the command, so the error is not
        // shown again when the view is recreated.
        viewCommands.afterApply(command)
    }

    inner class ShowSceneTypesCommand :
        ViewCommand<EditCreateSceneView>("showSceneTypes", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateSceneView) {
            view.showSceneTypes()
        }
    }

    override fun showSceneTypes() {
        val command = ShowSceneTypesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showSceneTypes()
        }

        viewCommands.afterApply(command)
    }

    inner class NavigateToAllScenesCommand :
        ViewCommand<EditCreateSceneView>("navigateToAllScenes", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateSceneView) {
            view.navigateToAllScenes()
        }
    }

    override fun navigateToAllScenes() {
        val command = NavigateToAllScenesCommand()
        viewCommands.beforeApply(command)
        // A navigation request made while no view is attached stays queued and is performed when a
        // view attaches.
        if (hasNotView()) return

        views.forEach {
            it.navigateToAllScenes()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowOperationDialogCommand(val msg: Int) :
        ViewCommand<EditCreateSceneView>("showOperationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateSceneView) {
            view.showOperationDialog(msg)
        }
    }

    override fun showOperationDialog(msg: Int) {
        val command = ShowOperationDialogCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showOperationDialog(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class HideDialogCommand :
        ViewCommand<EditCreateSceneView>("hideDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateSceneView) {
            view.hideDialog()
        }
    }

    /**
     * showOperationDialog and hideDialog both use the one-shot strategy, so when both are queued
     * while detached they are applied in the order they were called.
     */
    override fun hideDialog() {
        val command = HideDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.hideDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike showScene, the chosen type is not replayed after recreation, because this command is
     * removed once it has been applied.
     */
    inner class SetSceneTypeCommand(val type: SceneType) :
        ViewCommand<EditCreateSceneView>("setSceneType", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateSceneView) {
            view.setSceneType(type)
        }
    }

    override fun setSceneType(type: SceneType) {
        val command = SetSceneTypeCommand(type)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.setSceneType(type)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowAddActionsScreenCommand(
        val alreadyAddedDeviceIds: ArrayList<String>,
        val alreadyAddedSceneIds: ArrayList<String>
    ) :
        ViewCommand<EditCreateSceneView>("showAddActionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCreateSceneView) {
            view.showAddActionsScreen(alreadyAddedDeviceIds, alreadyAddedSceneIds)
        }
    }

    override fun showAddActionsScreen(
        alreadyAddedDeviceIds: ArrayList<String>,
        alreadyAddedSceneIds: ArrayList<String>
    ) {
        // The command holds the same two list objects that were passed in, and every attached view
        // receives them unchanged.
        val command = ShowAddActionsScreenCommand(alreadyAddedDeviceIds, alreadyAddedSceneIds)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showAddActionsScreen(alreadyAddedDeviceIds, alreadyAddedSceneIds)
        }

        // Removed after delivery, so a recreated view does not reopen the add-actions screen.
        viewCommands.afterApply(command)
    }
}
