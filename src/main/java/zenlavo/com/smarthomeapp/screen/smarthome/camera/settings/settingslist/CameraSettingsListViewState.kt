/*
 * Implements the settings list view contract as a Moxy view state that sits between the presenter
 * and any number of attached views. Each call wraps its arguments in a command, records it in the
 * command queue, forwards the call to every attached view, and then tells the queue it was
 * applied. The strategy of each command decides what the queue keeps. AddToEndSingle commands keep
 * only the latest of their kind. OneExecution commands stay queued only until one delivery
 * happens. Views that attach later receive the queued commands, so the screen rebuilds its last
 * known state.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist

import android.graphics.Bitmap
import com.zenlavo.smartcamera.model.CameraPIRSensitivity
import com.zenlavo.smartcamera.model.CameraSettings
import com.zenlavo.smartcamera.model.SdCardSettings
import com.zenlavo.smartcamera.usecase.lowpower.CameraState
import com.zenlavo.smartcamera.vstarcam.PPPPConnectionStatus
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The views and viewCommands fields come from MvpViewState. Every override below follows the same
 * four steps in the same order, so a change to one should be made in all of them.
 */
class `CameraSettingsListView$$State` : MvpViewState<CameraSettingsListView>(), CameraSettingsListView {
    /**
     * Example with no view attached: showProgress(true) followed by showProgress(false) leaves one
     * queued command, so a view attaching afterwards receives only showProgress(false).
     */
    override fun showProgress(isVisible: Boolean) {
        val command = ShowProgressCommand(isVisible)
        // The call is recorded before the view check so it is kept even when nothing is attached.
        // Moving this below the check would lose calls made while the screen is gone.
        this.viewCommands.beforeApply(command)

        // With no view attached, the method stops here. The command stays queued for replay and
        // afterApply is skipped.
        if (this.hasNotView()) {
            return
        }

        // Each attached view gets the same arguments directly, not through command.apply.
        for (view in this.views) {
            view.showProgress(isVisible)
        }

        // afterApply runs only after delivery. For AddToEndSingle commands it leaves the command
        // in the queue. For OneExecution commands it removes it.
        this.viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so the queue holds at most one instance of this command to replay.
     */
    override fun hidePirProgressBar() {
        val command = HidePirProgressBarCommand()
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.views) {
            view.hidePirProgressBar()
        }

        this.viewCommands.afterApply(command)
    }

    override fun showConnectionState(state: PPPPConnectionStatus) {
        val command = ShowConnectionStateCommand(state)
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showConnectionState(state)
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * Both values travel in one command, so replay restores the sensitivity and its adjustable
     * flag together.
     */
    override fun showCameraSensitivity(
        pirSensitivity: CameraPIRSensitivity,
        pitSensitivityAdjustable: Boolean,
    ) {
        val command = ShowCameraSensitivityCommand(pirSensitivity, pitSensitivityAdjustable)
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showCameraSensitivity(pirSensitivity, pitSensitivityAdjustable)
        }

        this.viewCommands.afterApply(command)
    }

    override fun showPushNotificationState(isEnabled: Boolean) {
        val command = ShowPushNotificationStateCommand(isEnabled)
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showPushNotificationState(isEnabled)
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * When no view is attached, the command waits in the queue. The first view that attaches is
     * shown the dialog, and the command is then removed, so later attaches do not reopen it.
     */
    override fun showSensitivitySelectionDialog(
        currentSensitivity: CameraPIRSensitivity?,
        pitSensitivityAdjustable: Boolean,
    ) {
        val command = ShowSensitivitySelectionDialogCommand(currentSensitivity, pitSensitivityAdjustable)
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showSensitivitySelectionDialog(currentSensitivity, pitSensitivityAdjustable)
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * Unlike the AddToEndSingle calls, repeated messages are not collapsed. Calling
     * showMessage("a") and then showMessage("b") with no view attached queues both, and both
     * appear in that order on the next attach.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showMessage(message)
        }

        this.viewCommands.afterApply(command)
    }

    override fun showCameraTitle(title: String) {
        val command = ShowCameraTitleCommand(title)
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showCameraTitle(title)
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * The queued command keeps a reference to the bitmap for as long as it stays in the queue. The
     * latest bitmap is replayed on every attach.
     */
    override fun showQRCode(qr: Bitmap) {
        val command = ShowQRCodeCommand(qr)
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showQRCode(qr)
        }

        this.viewCommands.afterApply(command)
    }

    override fun showSdCardSettings(sdCardSettings: SdCardSettings) {
        val command = ShowSdCardSettingsCommand(sdCardSettings)
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showSdCardSettings(sdCardSettings)
        }

        this.viewCommands.afterApply(command)
    }

    override fun showUID(uid: String) {
        val command = ShowUIDCommand(uid)
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showUID(uid)
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments. Because the command stays queued, every newly attached view gets
     * onXDVRCamera again.
     */
    override fun onXDVRCamera() {
        val command = OnXDVRCameraCommand()
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.views) {
            view.onXDVRCamera()
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * The reboot prompt is queued if no view is attached and dropped after its first delivery. A
     * view attaching later therefore never sees it twice.
     */
    override fun showRebootConfirmDialog() {
        val command = ShowRebootConfirmDialogCommand()
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showRebootConfirmDialog()
        }

        this.viewCommands.afterApply(command)
    }

    override fun showCameraState(cameraState: CameraState) {
        val command = ShowCameraStateCommand(cameraState)
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showCameraState(cameraState)
        }

        this.viewCommands.afterApply(command)
    }

    override fun showCameraSettings(settings: CameraSettings) {
        val command = ShowCameraSettingsCommand(settings)
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showCameraSettings(settings)
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * The level is passed through unchanged, with no range check here.
     */
    override fun showBatteryLevel(level: Int) {
        val command = ShowBatteryLevelCommand(level)
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showBatteryLevel(level)
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * Like the other argument-free AddToEndSingle calls, this one is replayed on each newly
     * attached view.
     */
    override fun showCloudRecords() {
        val command = ShowCloudRecordsCommand()
        this.viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showCloudRecords()
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * The command classes are inner, so each belongs to this state instance. The queue calls apply
     * when replaying to an attaching view, using the arguments captured at call time. The string
     * is the command tag and the class argument selects the queue strategy. These must agree with
     * the interface annotations, or replay behavior changes.
     */
    inner class ShowProgressCommand internal constructor(
        val isVisible: Boolean,
    ) : ViewCommand<CameraSettingsListView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CameraSettingsListView) {
            view.showProgress(this.isVisible)
        }
    }

    /**
     * Carries no data, but the AddToEndSingle strategy still keeps one instance so the hide is
     * replayed.
     */
    inner class HidePirProgressBarCommand internal constructor() :
        ViewCommand<CameraSettingsListView>("hidePirProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CameraSettingsListView) {
            view.hidePirProgressBar()
        }
    }

    inner class ShowConnectionStateCommand internal constructor(
        val state: PPPPConnectionStatus,
    ) : ViewCommand<CameraSettingsListView>("showConnectionState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CameraSettingsListView) {
            view.showConnectionState(this.state)
        }
    }

    inner class ShowCameraSensitivityCommand internal constructor(
        val pirSensitivity: CameraPIRSensitivity,
        val pitSensitivityAdjustable: Boolean,
    ) : ViewCommand<CameraSettingsListView>("showCameraSensitivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CameraSettingsListView) {
            view.showCameraSensitivity(this.pirSensitivity, this.pitSensitivityAdjustable)
        }
    }

    inner class ShowPushNotificationStateCommand internal constructor(
        val isEnabled: Boolean,
    ) : ViewCommand<CameraSettingsListView>("showPushNotificationState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CameraSettingsListView) {
            view.showPushNotificationState(this.isEnabled)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, matching the interface annotation. The nullable sensitivity
     * is stored as given and handed on unchanged.
     */
    inner class ShowSensitivitySelectionDialogCommand internal constructor(
        val currentSensitivity: CameraPIRSensitivity?,
        val pitSensitivityAdjustable: Boolean,
    ) : ViewCommand<CameraSettingsListView>("showSensitivitySelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CameraSettingsListView) {
            view.showSensitivitySelectionDialog(this.currentSensitivity, this.pitSensitivityAdjustable)
        }
    }

    /**
     * Also OneExecution, so each queued message is applied once and then removed.
     */
    inner class ShowMessageCommand internal constructor(
        val message: String,
    ) : ViewCommand<CameraSettingsListView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CameraSettingsListView) {
            view.showMessage(this.message)
        }
    }

    inner class ShowCameraTitleCommand internal constructor(
        val title: String,
    ) : ViewCommand<CameraSettingsListView>("showCameraTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CameraSettingsListView) {
            view.showCameraTitle(this.title)
        }
    }

    inner class ShowQRCodeCommand internal constructor(
        val qr: Bitmap,
    ) : ViewCommand<CameraSettingsListView>("showQRCode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CameraSettingsListView) {
            view.showQRCode(this.qr)
        }
    }

    inner class ShowSdCardSettingsCommand internal constructor(
        val sdCardSettings: SdCardSettings,
    ) : ViewCommand<CameraSettingsListView>("showSdCardSettings", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CameraSettingsListView) {
            view.showSdCardSettings(this.sdCardSettings)
        }
    }

    inner class ShowUIDCommand internal constructor(
        val uid: String,
    ) : ViewCommand<CameraSettingsListView>("showUID", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CameraSettingsListView) {
            view.showUID(this.uid)
        }
    }

    /**
     * Replaces any earlier queued instance of its kind, leaving one to replay.
     */
    inner class OnXDVRCameraCommand internal constructor() :
        ViewCommand<CameraSettingsListView>("onXDVRCamera", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CameraSettingsListView) {
            view.onXDVRCamera()
        }
    }

    /**
     * With OneExecution and no arguments, the queue can hold several of these if the prompt is
     * requested repeatedly while no view is attached.
     */
    inner class ShowRebootConfirmDialogCommand internal constructor() :
        ViewCommand<CameraSettingsListView>("showRebootConfirmDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CameraSettingsListView) {
            view.showRebootConfirmDialog()
        }
    }

    inner class ShowCameraStateCommand internal constructor(
        val cameraState: CameraState,
    ) : ViewCommand<CameraSettingsListView>("showCameraState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CameraSettingsListView) {
            view.showCameraState(this.cameraState)
        }
    }

    inner class ShowCameraSettingsCommand internal constructor(
        val settings: CameraSettings,
    ) : ViewCommand<CameraSettingsListView>("showCameraSettings", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CameraSettingsListView) {
            view.showCameraSettings(this.settings)
        }
    }

    /**
     * Stores the raw Int. Replay shows the last level recorded, not a fresh reading.
     */
    inner class ShowBatteryLevelCommand internal constructor(
        val level: Int,
    ) : ViewCommand<CameraSettingsListView>("showBatteryLevel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CameraSettingsListView) {
            view.showBatteryLevel(this.level)
        }
    }

    /**
     * AddToEndSingle keeps one instance, so each attaching view is told to show cloud records
     * again.
     */
    inner class ShowCloudRecordsCommand internal constructor() :
        ViewCommand<CameraSettingsListView>("showCloudRecords", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CameraSettingsListView) {
            view.showCloudRecords()
        }
    }
}
