/*
 * Records each view call as a Moxy command and forwards it to every attached view. Each method
 * queues its command with beforeApply. When no view is attached, it returns early so the queue can
 * replay the command once a view attaches; otherwise it calls the views and then lets afterApply
 * act under the command's strategy. Error, progress and no-cameras commands use the one-execution
 * strategy, while showCameraId keeps only its latest call for views that attach later.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.manual

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `IncludeCameraView$$State` : MvpViewState<IncludeCameraView>(),
    IncludeCameraView {

    override fun showCameraId(cameraId: String, isLowPower: Boolean) {
        val command =
            ShowCameraIdCommand(
                cameraId,
                isLowPower
            )
        // beforeApply must come first so the command is queued even with no view; returning before
        // afterApply leaves it waiting for the next attached view.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showCameraId(cameraId, isLowPower)
        }
        // Under AddToEndSingleStrategy the command stays queued, so a recreated view receives the
        // last camera id again.
        viewCommands.afterApply(command)
    }

    override fun showNoCamerasFound() {
        val command =
            ShowNoCamerasFoundCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showNoCamerasFound()
        }
        viewCommands.afterApply(command)
    }

    override fun showError(msg: Int) {
        val command =
            ShowErrorCommand(msg)
        // For a one-execution command, afterApply drops it once shown, so the same error is not
        // shown again when the view reattaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(msg: Int) {
        val command =
            ShowProgressCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command =
            HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag "showCameraId" lets AddToEndSingleStrategy drop older commands with the same tag, so
     * at most one remains in the queue.
     */
    inner class ShowCameraIdCommand(val cameraId: String, val isLowPower: Boolean) :
        ViewCommand<IncludeCameraView>(
            "showCameraId",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: IncludeCameraView) {
            view.showCameraId(cameraId, isLowPower)
        }
    }

    inner class ShowNoCamerasFoundCommand :
        ViewCommand<IncludeCameraView>(
            "showNoCamerasFound",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: IncludeCameraView) {
            view.showNoCamerasFound()
        }
    }

    inner class ShowErrorCommand(val msg: Int) :
        ViewCommand<IncludeCameraView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: IncludeCameraView) {
            view.showError(msg)
        }
    }

    inner class ShowProgressCommand(val msg: Int) :
        ViewCommand<IncludeCameraView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: IncludeCameraView) {
            view.showProgress(msg)
        }
    }

    inner class HideProgressCommand :
        ViewCommand<IncludeCameraView>(
            "hideProgress",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: IncludeCameraView) {
            view.hideProgress()
        }
    }
}
