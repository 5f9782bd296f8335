/*
 * Declares what a camera call screen must do for its presenter. Under the class-level Moxy
 * strategy, each command reaches the view once.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.ui

import android.graphics.Bitmap
import android.view.SurfaceView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

import zenlavo.com.smarthomeapp.screen.base.BaseMvpView

@OneExecution
interface CameraCallView : BaseMvpView {

    fun showsnapshot(snapshot: Bitmap)

    fun setShowVideoMode(enabled: Boolean)

    fun showPlayAudioState(enabled: Boolean)

    fun showTalkToCameraState(enabled: Boolean)

    /**
     * Overrides the class strategy: this command stays queued after delivery and replaces any
     * earlier one, so a view that attaches later also hides its message.
     */
    @AddToEndSingle
    fun hideLoadingMessage()

    fun finish()

    fun onRendererCreate(renderer: SurfaceView)
}
