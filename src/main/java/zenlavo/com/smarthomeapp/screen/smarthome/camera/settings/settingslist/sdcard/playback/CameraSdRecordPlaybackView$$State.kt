/*
 * View state for the playback screen: each method wraps its call in a command, records it in the
 * queue, forwards it to every attached view, then lets the strategy settle it. Recording happens
 * before the no-view check, so calls made with no view attached wait in the queue and reach the
 * next view that attaches.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.playback

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `CameraSdRecordPlaybackView$$State` : MvpViewState<CameraSdRecordPlaybackView>(), CameraSdRecordPlaybackView {

    override fun showPlayingState() {
        val command = ShowPlayingStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showPlayingState() }
        viewCommands.afterApply(command)
    }

    override fun showPausedState() {
        val command = ShowPausedStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showPausedState() }
        viewCommands.afterApply(command)
    }

    override fun drawFrame(playProgress: Int, cacheProgress: Int, frame: ByteArray, width: Int, height: Int) {
        // The command keeps the frame bytes until it runs, so a frame sent while detached is drawn
        // once a view attaches.
        val command = DrawFrameCommand(playProgress, cacheProgress, frame, width, height)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.drawFrame(playProgress, cacheProgress, frame, width, height) }
        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showProgress(show) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * Playing and paused use different tags, and AddToEndSingle only removes a command with its
     * own tag before appending; after play, pause, play the queue holds pause then play, so a
     * re-attached view ends in the playing state.
     */
    inner class ShowPlayingStateCommand : ViewCommand<CameraSdRecordPlaybackView>(
        "showPlayingState",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CameraSdRecordPlaybackView) = view.showPlayingState()
    }

    inner class ShowPausedStateCommand : ViewCommand<CameraSdRecordPlaybackView>(
        "showPausedState",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CameraSdRecordPlaybackView) = view.showPausedState()
    }

    /**
     * One-shot: removed after it runs once, so old frames are not replayed on re-attach.
     */
    inner class DrawFrameCommand(
        val playProgress: Int,
        val cacheProgress: Int,
        val frame: ByteArray,
        val width: Int,
        val height: Int
    ) : ViewCommand<CameraSdRecordPlaybackView>(
        "drawFrame",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CameraSdRecordPlaybackView) = view.drawFrame(playProgress, cacheProgress, frame, width, height)
    }

    /**
     * One-shot, so a spinner toggle is delivered once and not replayed.
     */
    inner class ShowProgressCommand(
        val show: Boolean
    ) : ViewCommand<CameraSdRecordPlaybackView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CameraSdRecordPlaybackView) = view.showProgress(show)
    }

    /**
     * One-shot, so a message is shown once, not again after re-attach.
     */
    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<CameraSdRecordPlaybackView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CameraSdRecordPlaybackView) = view.showMessage(message)
    }

}
