/*
 * Shows a row of two borderless image buttons that forward taps to an optional Listener, and can
 * pulse the accept button's alpha; setScreenWasWakeup starts or stops the pulse, and detaching
 * cancels it.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageButton
import android.widget.LinearLayout
import zenlavo.com.smarthomeapp.R

/**
 * The accept and decline controls of an incoming doorbell call. When the call woke the screen,
 * the accept control pulses to draw attention.
 */
class AcceptDeclineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onAccept()
        fun onDecline()
    }

    /**
     * Null until setListener is called; while null, taps on either button are ignored.
     */
    private var listener: Listener? = null
    private var pulse: ValueAnimator? = null

    val declineButton = ImageButton(context).apply {
        setImageResource(R.drawable.ic_cam_decline)
        contentDescription = context.getString(R.string.decline)
        background = null
        setOnClickListener { listener?.onDecline() }
    }

    val acceptButton = ImageButton(context).apply {
        setImageResource(R.drawable.ic_cam_accept)
        contentDescription = context.getString(R.string.accept)
        background = null
        setOnClickListener { listener?.onAccept() }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Zero width with weight 1 makes the two buttons split the row equally; decline is added
        // first, so it sits at the start.
        addView(declineButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(acceptButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setScreenWasWakeup(wasWakeup: Boolean) {
        // Cancelling leaves alpha wherever the animation stopped, so it is reset to 1 before a new
        // pulse may start.
        pulse?.cancel()
        acceptButton.alpha = 1f
        pulse = if (wasWakeup) {
            // Fades from 1 to 0.4 in 700 ms and back in another 700 ms, repeating until cancelled.
            ObjectAnimator.ofFloat(acceptButton, ALPHA, 1f, 0.4f).apply {
                duration = 700
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        } else null
    }

    /**
     * The animator repeats forever, so it is stopped once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        pulse?.cancel()
        super.onDetachedFromWindow()
    }
}
