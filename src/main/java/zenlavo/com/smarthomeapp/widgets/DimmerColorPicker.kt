/*
 * Draws a disc filled with a sweep gradient through the hues. Each touch is mapped back to a
 * colour with the same geometry: the angle around the centre gives the hue, the distance over the
 * radius gives the saturation, and the value is fixed at 1. The colour reaches the target views
 * before observers of observeColor(), which get no initial or replayed value.
 */
package zenlavo.com.smarthomeapp.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

/**
 * A colour wheel: the angle of a touch picks the hue, its distance from the centre the saturation.
 * Each picked colour is published and tints the target views (a VerticalSeekBar's progress, an
 * ImageView's icon).
 */
@SuppressLint("ViewConstructor")
class DimmerColorPicker(
    context: Context,
    private val targetViews: Array<out View> = emptyArray()
) : View(context) {

    private val colors = PublishSubject.create<Int>()

    /**
     * There are seven stops at 0, 60, ... 300 and 360 % 360 = 0 degrees, so the gradient ends on
     * red where it began and shows no seam.
     */
    private val hues = IntArray(7) { Color.HSVToColor(floatArrayOf((it * 60f) % 360f, 1f, 1f)) }
    private val wheelPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun observeColor(): Observable<Int> = colors

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient is centred on the view, so it is rebuilt whenever the size changes.
        wheelPaint.shader = SweepGradient(w / 2f, h / 2f, hues, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(width / 2f, height / 2f, min(width, height) / 2f, wheelPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> pick(event.x, event.y)
        }
        return true
    }

    private fun pick(x: Float, y: Float) {
        val dx = x - width / 2f
        val dy = y - height / 2f
        val radius = min(width, height) / 2f
        if (radius <= 0f) return
        // atan2 gives -180 to 180 degrees, turning clockwise on screen because y grows downward,
        // as the sweep does; adding 360 and taking the remainder maps -90 (straight up) to 270.
        val hue = ((Math.toDegrees(atan2(dy, dx).toDouble()) + 360.0) % 360.0).toFloat()
        // Touches beyond the rim are clamped to full saturation, and the exact centre gives 0,
        // which is white.
        val saturation = (hypot(dx, dy) / radius).coerceIn(0f, 1f)
        val color = Color.HSVToColor(floatArrayOf(hue, saturation, 1f))
        targetViews.forEach {
            when (it) {
                is VerticalSeekBar -> it.setSeekBarProgressColor(color)
                is ImageView -> it.setColorFilter(color)
            }
        }
        colors.onNext(color)
    }
}
