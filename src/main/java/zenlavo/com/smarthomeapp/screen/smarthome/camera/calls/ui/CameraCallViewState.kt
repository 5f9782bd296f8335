/*
 * Stands between the presenter and CameraCallView instances and keeps calls that arrive while no
 * view is attached. Each override wraps its arguments in a command and offers it to the inherited
 * command queue through beforeApply. Then, only if a view is attached, it calls every attached
 * view and reports delivery through afterApply. The strategy class named in each command decides
 * what the queue keeps. One-execution commands wait while no view is attached and are dropped once
 * delivered, while the hide-loading command stays for views that attach later.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.ui

import android.graphics.Bitmap
import android.view.SurfaceView

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself, so the presenter can call it in place of a real view.
 */
class `CameraCallView$$State`: MvpViewState<CameraCallView>(), CameraCallView {
    override fun showsnapshot(snapshot: Bitmap) {
        val command = ShowsnapshotCommand(snapshot)
        viewCommands.beforeApply(command)
        // Queueing comes before this check, so a call made with no view is not lost: the command
        // stays queued and is applied to the next view that attaches.
        if (hasNotView()) return
        views.forEach { it.showsnapshot(snapshot) }
        // Lets the strategy drop the delivered command. The early return skips this step, which is
        // what keeps an undelivered command pending.
        viewCommands.afterApply(command)
    }

    override fun setShowVideoMode(enabled: Boolean) {
        val command = SetShowVideoModeCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setShowVideoMode(enabled) }
        viewCommands.afterApply(command)
    }

    override fun showPlayAudioState(enabled: Boolean) {
        val command = ShowPlayAudioStateCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPlayAudioState(enabled) }
        viewCommands.afterApply(command)
    }

    override fun showTalkToCameraState(enabled: Boolean) {
        val command = ShowTalkToCameraStateCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showTalkToCameraState(enabled) }
        viewCommands.afterApply(command)
    }

    override fun hideLoadingMessage() {
        val command = HideLoadingMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideLoadingMessage() }
        // With the add-to-end-single strategy, afterApply leaves the command in the queue, so
        // views attached later receive it too.
        viewCommands.afterApply(command)
    }

    override fun finish() {
        val command = FinishCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.finish() }
        viewCommands.afterApply(command)
    }

    override fun onRendererCreate(renderer: SurfaceView) {
        val command = OnRendererCreateCommand(renderer)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRendererCreate(renderer) }
        viewCommands.afterApply(command)
    }

    /**
     * showMessage and showProgress come from BaseMvpView. They follow the same queue-then-deliver
     * steps under the one-execution strategy.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress(show) }
        viewCommands.afterApply(command)
    }

    /**
     * The string is the command's tag and the class is its strategy. apply replays the stored
     * argument on a view when the queue is drained on attach.
     */
    inner class ShowsnapshotCommand(val snapshot: Bitmap) : ViewCommand<CameraCallView>("showsnapshot", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CameraCallView) {
            view.showsnapshot(snapshot)
        }
    }

    inner class SetShowVideoModeCommand(val enabled: Boolean) : ViewCommand<CameraCallView>("setShowVideoMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CameraCallView) {
            view.setShowVideoMode(enabled)
        }
    }

    inner class ShowPlayAudioStateCommand(val enabled: Boolean) : ViewCommand<CameraCallView>("showPlayAudioState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CameraCallView) {
            view.showPlayAudioState(enabled)
        }
    }

    inner class ShowTalkToCameraStateCommand(val enabled: Boolean) : ViewCommand<CameraCallView>("showTalkToCameraState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CameraCallView) {
            view.showTalkToCameraState(enabled)
        }
    }

    inner class HideLoadingMessageCommand : ViewCommand<CameraCallView>("hideLoadingMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CameraCallView) {
            view.hideLoadingMessage()
        }
    }

    inner class FinishCommand : ViewCommand<CameraCallView>("finish", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CameraCallView) {
            view.finish()
        }
    }

    /**
     * Keeps the SurfaceView reference until delivery, so a renderer created while no view is
     * attached is handed to the next one.
     */
    inner class OnRendererCreateCommand(val renderer: SurfaceView) : ViewCommand<CameraCallView>("onRendererCreate", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CameraCallView) {
            view.onRendererCreate(renderer)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<CameraCallView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CameraCallView) {
            view.showMessage(message)
        }
    }

    inner class ShowProgressCommand(val progress: Boolean) : ViewCommand<CameraCallView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CameraCallView) {
            view.showProgress(progress)
        }
    }
}
