/*
 * Declares the operations the full-screen camera screen offers and gives each one a Moxy strategy
 * through annotations. FullScreenCameraView$$State mirrors these strategies in its commands.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camerafullscreen

import android.view.SurfaceView

import com.zenlavo.smartcamera.base.CameraType
import com.zenlavo.smartcamera.usecase.pppp.VideoData

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * The interface-level AddToEndSingle is the default for methods without their own annotation;
 * every method here carries one, so each method's own choice applies.
 */
@AddToEndSingle
interface FullScreenCameraView : MvpView {

    @OneExecution
    fun showMessage(message: String)

    @OneExecution
    fun showVideoData(videoData: VideoData)

    @AddToEndSingle
    fun showTalkToCameraState(isEnabled: Boolean)

    @AddToEndSingle
    fun showPlayAudioState(isEnabled: Boolean)

    @AddToEndSingle
    fun showRecordLocalVideoState(isEnabled: Boolean)

    @AddToEndSingle
    fun showRecordIntoSdCard(isEnabled: Boolean)

    @AddToEndSingle
    fun showProgressBar(isEnabled: Boolean)

    @AddToEndSingle
    fun showCameraTitle(title: String)

    @OneExecution
    fun animateScreenshot()

    @OneExecution
    fun requestMicPermission()

    @OneExecution
    fun onRendererCreate(surfaceView: SurfaceView)

    @OneExecution
    fun updateCameraFunctions(cameraType: CameraType)

    /**
     * OneExecution here means a visibility change is not replayed to a view that attaches after
     * the change has been delivered.
     */
    @OneExecution
    fun setButtonsVisibility(
        isButtonsContainerVisible: Boolean,
        isMicButtonVisible: Boolean
    )

}
