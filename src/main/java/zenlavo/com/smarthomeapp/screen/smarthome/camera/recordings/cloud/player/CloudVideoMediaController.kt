/*
 * Extends the platform MediaController with a fullscreen button and back-key handling for the
 * cloud video player. The button is added when the controller is anchored and forwards taps to the
 * fullscreen callback. The owner sets its icon through setFullscreenButtonDrawable. Back presses
 * go to onBackPressed from key-down events that the controller dispatches. On Android P and later,
 * unhandled key-up events do the same.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.player

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.MediaController

import zenlavo.com.smarthomeapp.helpers.utils.dpToPx

class CloudVideoMediaController(
    context: Context,
    private val fullscreenClickCallback: () -> Unit,
    private val onBackPressed: () -> Unit
) : MediaController(context) {

    /**
     * Lazy, so setFullscreenButtonDrawable and setAnchorView work on the same button whichever
     * runs first.
     */
    private val fullscreenButton by lazy { ImageButton(context) }

    init {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            addOnUnhandledKeyEventListener { _, event ->
                if(event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    onBackPressed()
                    return@addOnUnhandledKeyEventListener true
                }
                return@addOnUnhandledKeyEventListener false
            }
        }
    }

    fun setFullscreenButtonDrawable(drawable: Drawable) {
        fullscreenButton.background = drawable
    }

    override fun setAnchorView(view: View?) {
        super.setAnchorView(view)
        val frameParams = FrameLayout.LayoutParams(
            context.dpToPx(32.0f).toInt(),
            context.dpToPx(32.0f).toInt()
        )

        // Sizes are in dp converted to pixels: a 32 dp square at the right edge, 13 dp from the
        // top and 10 dp from the right.
        frameParams.gravity = Gravity.RIGHT
        frameParams.topMargin = context.dpToPx(13.0f).toInt()
        frameParams.rightMargin = context.dpToPx(10.0f).toInt()

        fullscreenButton.setOnClickListener {
            fullscreenClickCallback()
        }
        addView(fullscreenButton, frameParams)
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if(event?.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            onBackPressed()
            return true
        }
        return super.dispatchKeyEvent(event)
    }
}
