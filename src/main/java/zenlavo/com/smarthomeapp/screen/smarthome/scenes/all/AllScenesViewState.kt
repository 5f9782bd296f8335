/*
 * Implements AllScenesView as Moxy's view state, so presenter calls become commands forwarded to
 * every attached view. Each method wraps its arguments in a command and lets the command queue
 * apply that command's strategy. It then forwards the call to any attached views and reports the
 * delivery back to the queue. Calls made while no view is attached wait in the queue and are
 * replayed through each command's apply on the next attach. Each command's strategy class mirrors
 * the annotation on the matching interface method.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.all

import com.zenlavo.gateway.model.scene.SmartScene

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state by this exact class name
class `AllScenesView$$State` : MvpViewState<AllScenesView>(), AllScenesView {

    /**
     * With AddToEndSingleStrategy, calling this twice while detached, first with three scenes and
     * then with five, leaves only the five-scene command queued, so a newly attached view draws
     * just the latest list.
     */
    override fun showScenes(list: ArrayList<SmartScene>) {
        var command = ShowScenesCommand(list)
        // Registers the command before delivery; for this strategy the queue drops any earlier
        // showScenes command and appends this one.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so the command stays queued for replay once a view
        // attaches.
        if (hasNotView()) return

        views.forEach { it.showScenes(list) }
        // For this strategy the command remains queued afterwards, so views attaching later still
        // receive the list.
        viewCommands.afterApply(command)
    }

    /**
     * The tag string and strategy class identify this command to the queue, and apply replays the
     * stored list onto a view that attaches later.
     */
    inner class ShowScenesCommand(val scenes: ArrayList<SmartScene>)
        : ViewCommand<AllScenesView>("showScenes", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AllScenesView) {
            view.showScenes(scenes)
        }
    }

    override fun showError(i: Int) {
        var command = ShowErrorCommand(i)
        // Under OneExecutionStateStrategy the error is queued here and removed by afterApply once
        // delivered, so it is not replayed on later attaches; with no view attached it waits and
        // is shown once on the next attach.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(i) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val msg: Int)
        : ViewCommand<AllScenesView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllScenesView) {
            view.showError(msg)
        }
    }

    override fun showMessage(i: Int) {
        var command = ShowMessageCommand(i)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(i) }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val msg: Int)
        : ViewCommand<AllScenesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllScenesView) {
            view.showMessage(msg)
        }
    }

    /**
     * Show and hide of the dialog are both one-time commands, so if both are queued while
     * detached, an attaching view receives the show and then the hide, in call order.
     */
    override fun showOperationDialog(i: Int) {
        var command = ShowOperationDialogCommand(i)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showOperationDialog(i) }
        viewCommands.afterApply(command)
    }

    inner class ShowOperationDialogCommand(val msg: Int)
        : ViewCommand<AllScenesView>("showOperationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllScenesView) {
            view.showOperationDialog(msg)
        }
    }

    override fun hideOperationDialog() {
        var command = HideOperationDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideOperationDialog() }
        viewCommands.afterApply(command)
    }

    inner class HideOperationDialogCommand
        : ViewCommand<AllScenesView>("hideOperationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllScenesView) {
            view.hideOperationDialog()
        }
    }

    override fun hideScenesScreen() {
        var command = HideScenesScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideScenesScreen() }
        viewCommands.afterApply(command)
    }

    inner class HideScenesScreenCommand
        : ViewCommand<AllScenesView>("hideScenesScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllScenesView) {
            view.hideScenesScreen()
        }
    }

    override fun showScenesScreen() {
        var command = ShowScenesScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showScenesScreen() }
        viewCommands.afterApply(command)
    }

    inner class ShowScenesScreenCommand
        : ViewCommand<AllScenesView>("showScenesScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllScenesView) {
            view.showScenesScreen()
        }
    }

    /**
     * The scene is stored on the command and handed to the view unchanged, whether it is delivered
     * now or on the next attach.
     */
    override fun showConfirmationFragment(scene: SmartScene) {
        var command = ShowConfirmationFragmentCommand(scene)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showConfirmationFragment(scene) }
        viewCommands.afterApply(command)
    }

    inner class ShowConfirmationFragmentCommand(val sceneToDelete: SmartScene)
        : ViewCommand<AllScenesView>("showConfirmationFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllScenesView) {
            view.showConfirmationFragment(sceneToDelete)
        }
    }

    override fun showSelectActionView() {
        var command = ShowSelectActionViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showSelectActionView() }
        viewCommands.afterApply(command)
    }

    inner class ShowSelectActionViewCommand
        : ViewCommand<AllScenesView>("showSelectActionView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllScenesView) {
            view.showSelectActionView()
        }
    }

    override fun setShowClickSceneInstructions(show: Boolean) {
        var command = SetShowClickSceneInstructionsCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setShowClickSceneInstructions(show) }
        viewCommands.afterApply(command)
    }

    /**
     * The flag is captured at call time, so two queued calls with true and then false replay in
     * that order and leave the view with false.
     */
    inner class SetShowClickSceneInstructionsCommand(val show: Boolean)
        : ViewCommand<AllScenesView>("setShowClickSceneInstructions", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllScenesView) {
            view.setShowClickSceneInstructions(show)
        }
    }
}
