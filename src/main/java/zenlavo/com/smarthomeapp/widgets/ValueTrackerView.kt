/*
 * Fills a translucent track and draws the level as a rectangle from the left edge to width × value
 * / 99. Touches map x back to a level, while setValue() moves the bar from code without emitting.
 */
package zenlavo.com.smarthomeapp.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import io.reactivex.subjects.PublishSubject
import kotlin.math.roundToInt
import zenlavo.com.smarthomeapp.R

/**
 * Horizontal level bar for a dimmer or curtain, 0 to 99 (shown as 1 to 100 in [bindElement]).
 * Touches move the bar, write the shown value into [bindElement] and emit the level.
 */
class ValueTrackerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private var value: Int,
    private val bindElement: TextView?
) : View(context, attrs, defStyleAttr) {

    private val containerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ResourcesCompat.getColor(context.resources, R.color.colorWhiteAlpha_15, null)
        style = Paint.Style.FILL
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ResourcesCompat.getColor(context.resources, R.color.colorHighlightAlt, null)
        style = Paint.Style.FILL
    }

    private val progressRect = RectF()
    private val containerRect = RectF()
    private val valueSubject: PublishSubject<Int> = PublishSubject.create()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        containerRect.set(0f, 0f, width.toFloat(), height.toFloat())
        // For width 200 and value 50 the bar ends at 10000 / 99f ≈ 101 px; value 99 fills the
        // whole track.
        progressRect.set(0f, 0f, width * value / MAXIMUM.toFloat(), height.toFloat())
        canvas.drawRect(containerRect, containerPaint)
        canvas.drawRect(progressRect, progressPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches outside the width are ignored but still consumed. Every action, release
        // included, updates the value.
        if (width > 0 && event.x in 0f..width.toFloat()) {
            // x = 100 on a width of 200 gives round(0.5 × 99) = round(49.5) = 50, which shows as
            // 51.
            value = (event.x / width * MAXIMUM).roundToInt()
            bindElement?.text = (value + 1).toString()
            // Each accepted touch emits, so a drag that stays on one level emits that level
            // repeatedly.
            valueSubject.onNext(value)
            invalidate()
        }
        return true
    }

    fun observeDeviceValue(): PublishSubject<Int> = valueSubject

    /**
     * Moves the bar without emitting; the caller shows the value itself.
     */
    fun setValue(value: Int) {
        this.value = value
        invalidate()
    }

    companion object {
        private const val MAXIMUM = 99
    }
}
