/*
 * Declares what a presenter can ask the camera settings list screen to show. The paired state
 * class in this package records each call and replays it to views as they attach.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist

import android.graphics.Bitmap
import com.zenlavo.smartcamera.model.CameraPIRSensitivity
import com.zenlavo.smartcamera.model.CameraSettings
import com.zenlavo.smartcamera.model.SdCardSettings
import com.zenlavo.smartcamera.usecase.lowpower.CameraState
import com.zenlavo.smartcamera.vstarcam.PPPPConnectionStatus
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * By default, only the latest call of each method is kept for replay, so a view that attaches late
 * sees the newest value. Methods marked OneExecution below override this.
 */
@AddToEndSingle
interface CameraSettingsListView : MvpView {
    fun showProgress(isVisible: Boolean)
    fun hidePirProgressBar()

    fun showConnectionState(state: PPPPConnectionStatus)

    fun showCameraSensitivity(pirSensitivity: CameraPIRSensitivity, pitSensitivityAdjustable: Boolean)

    fun showPushNotificationState(isEnabled: Boolean)

    /**
     * Runs once and is then dropped, so a recreated view does not reopen the dialog. A null
     * current sensitivity is accepted.
     */
    @OneExecution
    fun showSensitivitySelectionDialog(
        currentSensitivity: CameraPIRSensitivity?,
        pitSensitivityAdjustable: Boolean
    )

    @OneExecution
    fun showMessage(message: String)

    fun showCameraTitle(title: String)

    fun showQRCode(qr: Bitmap)

    fun showSdCardSettings(sdCardSettings: SdCardSettings)

    fun showUID(uid: String)

    fun onXDVRCamera()

    @OneExecution
    fun showRebootConfirmDialog()

    fun showCameraState(cameraState: CameraState)

    fun showCameraSettings(settings: CameraSettings)

    fun showBatteryLevel(level: Int)

    fun showCloudRecords()
}
