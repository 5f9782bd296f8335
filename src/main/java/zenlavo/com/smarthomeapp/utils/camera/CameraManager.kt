/*
 * Opens the default camera once and registers for the owner's ON_DESTROY. Each preview frame goes,
 * with the preview size, into the analyzer, and a full-size SurfaceView's surface becomes the
 * preview display once it is created. release() undoes every step and may be called repeatedly;
 * startCamera() after release() opens the camera again.
 */
package zenlavo.com.smarthomeapp.utils.camera

import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber
import zenlavo.com.smarthomeapp.utils.camera.qr.imageanalyzer.ZXingBarcodeAnalyzer

/**
 * Shows the phone's back camera in previewContainer and hands each preview frame to the analyzer
 * that analyzerProvider gives; the camera is released on release() or when the lifecycle owner is
 * destroyed.
 */
@Suppress("DEPRECATION")
class CameraManager(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val previewContainer: FrameLayout,
    private val analyzerProvider: () -> ZXingBarcodeAnalyzer,
) {
    private var camera: Camera? = null
    private var surfaceView: SurfaceView? = null

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) release()
    }

    fun startCamera() {
        // A second call while the camera is open does nothing, so no second observer, callback or
        // view is added.
        if (camera != null) return
        val opened = try {
            // Camera.open() throws a RuntimeException when the camera is busy or unavailable, and
            // returns null when there is no back camera; both end the call with nothing changed.
            Camera.open()
        } catch (e: RuntimeException) {
            Timber.e(e, "unable to open the camera")
            null
        } ?: return
        camera = opened
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        val size = opened.parameters.previewSize
        // The size is read once at open, and analyzerProvider is called for every frame, so the
        // provider decides whether one analyzer is reused.
        opened.setPreviewCallback { data, _ -> data?.let { analyzerProvider().analyze(it, size.width, size.height) } }
        surfaceView = SurfaceView(context).also { view ->
            view.holder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    // The surface may appear after startPreview(); the display is attached
                    // whenever it appears, and not at all if release() has already cleared camera.
                    camera?.setPreviewDisplay(holder)
                }

                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
                override fun surfaceDestroyed(holder: SurfaceHolder) {}
            })
            previewContainer.addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
        opened.startPreview()
    }

    fun release() {
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        camera?.let {
            it.setPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        camera = null
        surfaceView?.let { previewContainer.removeView(it) }
        surfaceView = null
    }
}
