/*
 * Draws a rounded translucent track and a rounded bar rising from the bottom to a height
 * proportional to value out of 99. Down and move events update the value and the drawing
 * continuously, and keep the parent from taking the gesture. A release sets the final value and
 * performs a click, and only then notifies the listener. setCurrentValue() clamps into 0..99 and
 * never notifies.
 */
package zenlavo.com.smarthomeapp.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A vertical level bar (0 at the bottom, 99 at the top, the range of a dimmer or curtain level).
 * Dragging sets the level; the listener hears the level when the finger lifts.
 */
class VerticalSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnValuesChangeListener {
        fun onPointsChanged(boxedPoints: VerticalSeekBar, value: Int)
    }

    var value: Int = 0
        private set

    private var listener: OnValuesChangeListener? = null

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33FFFFFF") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val rect = RectF()

    fun setCurrentValue(value: Int) {
        this.value = value.coerceIn(MIN, MAX)
        invalidate()
    }

    fun setSeekBarProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    fun setOnBoxedPointsChangeListener(listener: OnValuesChangeListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = width / 4f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        // For height 300 and value 33 the top is 300 − 9900 / 99f = 200, so the bottom third is
        // filled.
        val top = height - height * value / MAX.toFloat()
        rect.set(0f, top, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, progressPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled bar returns false, so the gesture is left to its parents.
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Keeps an enclosing scrolling parent from taking over the vertical drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                setCurrentValue(valueAt(event.y))
            }
            MotionEvent.ACTION_UP -> {
                setCurrentValue(valueAt(event.y))
                performClick()
                listener?.onPointsChanged(this, value)
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    /**
     * Inverts the y axis: y = 0 gives 99 and y = height gives 0. A finger above or below the view
     * goes outside that range and is clamped by setCurrentValue(). With no height yet, the current
     * value is kept.
     */
    private fun valueAt(y: Float): Int =
        if (height == 0) value else Math.round((1f - y / height) * MAX)

    private companion object {
        const val MIN = 0
        const val MAX = 99
    }
}
