/*
 * Draws a horizontal bar whose filled width shows an integer value against a maximum, with the
 * value and unit text centred, and lets a finger drag set the value. Drawing computes the pixels
 * per point that touch handling then divides by. Each touch-chosen value is pushed to observers,
 * while setValue only redraws.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.triggers.sensor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.zenlavo.gateway.model.device.SensorUnit
import io.reactivex.subjects.PublishSubject
import kotlin.math.roundToInt
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.dpToPx
import zenlavo.com.smarthomeapp.helpers.utils.translateSensorUnit

class TriggerValueTrackerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private var value: Int,
    private var maximum: Int,
    sensorUnit: SensorUnit?,
    private val isMirroringRange: Boolean
): View(context, attrs, defStyleAttr) {

    private val containerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 1.0f
        color = ResourcesCompat.getColor(context.resources, R.color.colorWhiteAlpha_15, null)
        style = Paint.Style.FILL
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 1.0f
        color = ResourcesCompat.getColor(context.resources, R.color.colorHighlightAlt, null)
        style = Paint.Style.FILL
        this@TriggerValueTrackerView.alpha = 1.0f
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ResourcesCompat.getColor(context.resources, R.color.colorWhite, null)
        textSize = context.dpToPx(16f)
        textAlign = Paint.Align.CENTER
    }

    private val zeroPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 1.0f
        color = ResourcesCompat.getColor(context.resources, R.color.colorHighlightAlt, null)
        style = Paint.Style.FILL
        this@TriggerValueTrackerView.alpha = 1.0f
    }

    private var currentX: Float = 0.0f
    private var onePointWidth: Float = 0.0f
    private var progressRect: RectF = RectF()
    private var containerRect: RectF = RectF()
    /**
     * Bar position of the value: mirrored mode shifts by maximum so -maximum..maximum maps to
     * 0..2*maximum; e.g. maximum 50 and value -20 give 30.
     */
    private var calculatingValue: Int = if (isMirroringRange) value + maximum else value
    private val unit: String = translateSensorUnit(sensorUnit)
    private val totalRange = if (isMirroringRange) maximum * 2 else maximum
    /**
     * Measured once from the initial value with the watt unit text; half of it later offsets the
     * text baseline, and it is not remeasured when value changes.
     */
    private var w = textPaint.measureText(value.toString() + translateSensorUnit(SensorUnit.WATT)) / 2
    /**
     * A PublishSubject: subscribers get only values emitted after they subscribe.
     */
    private val valueSubject: PublishSubject<Int> = PublishSubject.create()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Recomputed on each draw; with width 400 and totalRange 100 it is 4 px per point, so
        // calculatingValue 30 fills 120 px.
        onePointWidth = width.toFloat() / totalRange
        progressRect.set(0f, 0f, calculatingValue * onePointWidth, height.toFloat())
        containerRect.set(0f, 0f, width.toFloat(), height.toFloat())

        canvas.drawRect(containerRect, containerPaint)
        canvas.drawRect(progressRect, progressPaint)

        if (isMirroringRange) {
            // The centre line marks value 0, which sits where calculatingValue equals maximum.
            canvas.drawLine(width / 2f, 0f, width / 2f, height.toFloat(), zeroPaint)
        }
        canvas.drawText(value.toString() + unit, width / 2f, height / 2f + w / 2, textPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        currentX = event.x
        val x0 = 0f
        val xn = width.toFloat()
        if (currentX in x0..xn) {
            // Uses onePointWidth from the latest onDraw; e.g. x 300 at 4 px per point gives 75,
            // which is value 25 when mirrored with maximum 50.
            calculatingValue = (event.x / onePointWidth).roundToInt()
            value = if (isMirroringRange) calculatingValue - maximum else calculatingValue
            valueSubject.onNext(value)
            invalidate()
        }
        // Consumes every event, including those outside the bar, so move events keep arriving
        // during a drag.
        return true
    }

    fun observeValue(): PublishSubject<Int> = valueSubject

    fun setValue(value: Int) {
        this.value = value
        // Does not emit to valueSubject, so a value set from code is not echoed back to observers.
        calculatingValue = if (isMirroringRange) value + maximum else value
        invalidate()
    }
}
