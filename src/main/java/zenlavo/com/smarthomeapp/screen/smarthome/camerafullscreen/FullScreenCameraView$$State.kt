/*
 * Records each call made on the full-screen camera view as a command object and forwards it to
 * every attached view, so that a view attaching later can be brought up to date by replaying
 * stored commands. Each method builds a command and lets viewCommands file it under its strategy
 * with beforeApply. It returns early if no view is attached; otherwise it calls the same method on
 * each attached view and then calls afterApply. Toggle states and the title use
 * AddToEndSingleStrategy, which keeps only the latest command per tag. All other commands use
 * OneExecutionStateStrategy, which drops a command once it has been applied.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camerafullscreen

import android.view.SurfaceView

import com.zenlavo.smartcamera.base.CameraType
import com.zenlavo.smartcamera.usecase.pppp.VideoData

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself, so callers talk to this object instead of to views
 * directly, while the attached views are tracked by MvpViewState.
 */
open class `FullScreenCameraView$$State` : MvpViewState<FullScreenCameraView>(), FullScreenCameraView {
    /**
     * When no view is attached, the early return skips afterApply, so the one-execution message
     * stays queued and is delivered when a view attaches.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)

        // beforeApply must run before the hasNotView check; otherwise a call made while no view is
        // attached would be lost rather than stored.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }
    /**
     * Each call made while no view is attached leaves one more queued command, because this
     * strategy appends without replacing earlier ones.
     */
    override fun showVideoData(videoData: VideoData) {
        val command = ShowVideoDataCommand(videoData)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showVideoData(videoData)
        }

        viewCommands.afterApply(command)
    }
    /**
     * AddToEndSingleStrategy drops any earlier talk-state command in favour of this one, so a
     * reattached view sees only the latest value.
     */
    override fun showTalkToCameraState(isEnabled: Boolean) {
        val command = ShowTalkToCameraStateCommand(isEnabled)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showTalkToCameraState(isEnabled)
        }

        viewCommands.afterApply(command)
    }
    /**
     * Like the other toggle states, only the most recent audio value is kept for replay.
     */
    override fun showPlayAudioState(isEnabled: Boolean) {
        val command = ShowPlayAudioStateCommand(isEnabled)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showPlayAudioState(isEnabled)
        }

        viewCommands.afterApply(command)
    }
    /**
     * The stored command stays queued after afterApply, so the recording state is replayed on
     * every later attach.
     */
    override fun showRecordLocalVideoState(isEnabled: Boolean) {
        val command = ShowRecordLocalVideoStateCommand(isEnabled)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showRecordLocalVideoState(isEnabled)
        }

        viewCommands.afterApply(command)
    }
    override fun showRecordIntoSdCard(isEnabled: Boolean) {
        val command = ShowRecordIntoSdCardCommand(isEnabled)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showRecordIntoSdCard(isEnabled)
        }

        viewCommands.afterApply(command)
    }
    /**
     * A view attached later gets the last progress-bar visibility, not the sequence of changes.
     */
    override fun showProgressBar(isEnabled: Boolean) {
        val command = ShowProgressBarCommand(isEnabled)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgressBar(isEnabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The latest title survives in the queue after being applied, so any view attached later is
     * shown it again.
     */
    override fun showCameraTitle(title: String) {
        val command = ShowCameraTitleCommand(title)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showCameraTitle(title)
        }

        viewCommands.afterApply(command)
    }
    /**
     * The command carries no data and is dropped after its first delivery, so a view attached
     * later does not replay the animation.
     */
    override fun animateScreenshot() {
        val command = AnimateScreenshotCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.animateScreenshot()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The permission request is delivered once; if it is issued with no view attached, it waits
     * and fires on the next attach.
     */
    override fun requestMicPermission() {
        val command = RequestMicPermissionCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.requestMicPermission()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Until it is delivered, the command holds this SurfaceView instance, so the queue keeps a
     * reference to it while no view is attached.
     */
    override fun onRendererCreate(surfaceView: SurfaceView) {
        val command = OnRendererCreateCommand(surfaceView)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onRendererCreate(surfaceView)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Being one-execution, a camera type delivered earlier is not re-sent to a view that attaches
     * afterwards.
     */
    override fun updateCameraFunctions(cameraType: CameraType) {
        val command = UpdateCameraFunctionsCommand(cameraType)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateCameraFunctions(cameraType)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both flags are captured in one command, so views always receive them together as a pair.
     */
    override fun setButtonsVisibility(
        isButtonsContainerVisible: Boolean,
        isMicButtonVisible: Boolean
    ) {
        val command = SetButtonsVisibilityCommand(
            isButtonsContainerVisible,
            isMicButtonVisible
        )

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setButtonsVisibility(isButtonsContainerVisible, isMicButtonVisible)
        }

        viewCommands.afterApply(command)
    }


    /**
     * The string passed to ViewCommand is the tag that strategies match commands by, and it equals
     * the method name.
     */
    inner class ShowMessageCommand internal constructor(val message: String) :
        ViewCommand<FullScreenCameraView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FullScreenCameraView) {
            view.showMessage(message)
        }
    }
    /**
     * Holds the VideoData object that apply hands to the view.
     */
    inner class ShowVideoDataCommand internal constructor(val videoData: VideoData) :
        ViewCommand<FullScreenCameraView>("showVideoData", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FullScreenCameraView) {
            view.showVideoData(videoData)
        }
    }
    /**
     * Because the tags match, AddToEndSingleStrategy removes any queued showTalkToCameraState
     * command before appending this one.
     */
    inner class ShowTalkToCameraStateCommand internal constructor(val isEnabled: Boolean) :
        ViewCommand<FullScreenCameraView>("showTalkToCameraState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FullScreenCameraView) {
            view.showTalkToCameraState(isEnabled)
        }
    }
    inner class ShowPlayAudioStateCommand internal constructor(val isEnabled: Boolean) :
        ViewCommand<FullScreenCameraView>("showPlayAudioState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FullScreenCameraView) {
            view.showPlayAudioState(isEnabled)
        }
    }
    inner class ShowRecordLocalVideoStateCommand internal constructor(val isEnabled: Boolean) :
        ViewCommand<FullScreenCameraView>("showRecordLocalVideoState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FullScreenCameraView) {
            view.showRecordLocalVideoState(isEnabled)
        }
    }
    inner class ShowRecordIntoSdCardCommand internal constructor(val isEnabled: Boolean) :
        ViewCommand<FullScreenCameraView>("showRecordIntoSdCard", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FullScreenCameraView) {
            view.showRecordIntoSdCard(isEnabled)
        }
    }
    /**
     * Its tag differs from the other toggles, so replacing it never removes their commands.
     */
    inner class ShowProgressBarCommand internal constructor(val isEnabled: Boolean) :
        ViewCommand<FullScreenCameraView>("showProgressBar", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FullScreenCameraView) {
            view.showProgressBar(isEnabled)
        }
    }
    inner class ShowCameraTitleCommand internal constructor(val title: String) :
        ViewCommand<FullScreenCameraView>("showCameraTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: FullScreenCameraView) {
            view.showCameraTitle(title)
        }
    }
    /**
     * Has no fields, so apply simply re-invokes the view method.
     */
    inner class AnimateScreenshotCommand internal constructor() :
        ViewCommand<FullScreenCameraView>("animateScreenshot", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FullScreenCameraView) {
            view.animateScreenshot()
        }
    }
    inner class RequestMicPermissionCommand internal constructor() :
        ViewCommand<FullScreenCameraView>("requestMicPermission", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FullScreenCameraView) {
            view.requestMicPermission()
        }
    }
    inner class OnRendererCreateCommand internal constructor(val surfaceView: SurfaceView) :
        ViewCommand<FullScreenCameraView>("onRendererCreate", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FullScreenCameraView) {
            view.onRendererCreate(surfaceView)
        }
    }
    inner class UpdateCameraFunctionsCommand internal constructor(val cameraType: CameraType) :
        ViewCommand<FullScreenCameraView>("updateCameraFunctions", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FullScreenCameraView) {
            view.updateCameraFunctions(cameraType)
        }
    }
    /**
     * Keeps the two flags in constructor order, and apply passes them in the same order.
     */
    inner class SetButtonsVisibilityCommand internal constructor(
        val isButtonsContainerVisible: Boolean,
        val isMicButtonVisible: Boolean
    ) : ViewCommand<FullScreenCameraView>("setButtonsVisibility", OneExecutionStateStrategy::class.java) {

        override fun apply(view: FullScreenCameraView) {
            view.setButtonsVisibility(isButtonsContainerVisible, isMicButtonVisible)
        }
    }
}
