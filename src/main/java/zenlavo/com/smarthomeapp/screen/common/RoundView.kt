/*
 * Draws a round gauge: centred title and header text, a thin white ring, a ring of small ticks and
 * twelve short marks every 30 degrees. The share of ticks set by setPercentageValue is painted in
 * highlightColor and animated up from zero, after which 103 ticks in regularColor continue round
 * from where they stop. The radius is half the view's height, and the width only sets the centre.
 * The text, colour and grouping setters call invalidate, while the typeface and text size setters
 * write straight into their Paint.
 */
package zenlavo.com.smarthomeapp.screen.common

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmOverloads
import zenlavo.com.smarthomeapp.R

class RoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyle, defStyleRes) {
    private var circlePaint: Paint
    private val titlePaint: Paint
    private val headerPaint: Paint
    private val highlightAnimator: ValueAnimator

    private var highlightColor: Int
    private var regularColor: Int
    private var groupHeaderAndTitleSpaceBetween = 0f
    private var groupAndCenterHeaderAndTitle = false
    private var titlePosition = Gravity.CENTER
    /**
     * Index of the last highlighted tick, written by the animator; setPercentageValue maps 0..100
     * percent onto 0..102.
     */
    private var highlightCount = 0
    private var header = "Download"
    private var title = ""
    private var titleTextSize = 45f
    private var headerTextSize = 30f
    private val textRect: Rect

    private var percentageValue = 0
    private var valuePercentage = 0


    private var titleTypeFace = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

    private var headerTypeFace = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

    fun getTitleTypeFace(): Typeface {
        return titleTypeFace
    }

    fun setTitleTypeFace(value: Typeface) {
        titleTypeFace = value
        titlePaint.typeface = value
    }

    fun getHeaderTypeFace(): Typeface {
        return headerTypeFace
    }

    fun setHeaderTypeFace(value: Typeface) {
        headerTypeFace = value
        headerPaint.typeface = value
    }

    fun getTitleTextSize(): Float {
        return titleTextSize
    }

    fun setTitleTextSize(value: Float) {
        titleTextSize = value
        titlePaint.textSize = value
    }

    fun getHeaderTextSize(): Float {
        return headerTextSize
    }

    fun setHeaderTextSize(value: Float) {
        headerTextSize = value
        headerPaint.textSize = value
    }

    fun getTitlePosition(): Int {
        return titlePosition
    }

    /**
     * Read by getTitleTextYpos; any gravity other than CENTER or BOTTOM throws.
     */
    fun setTitlePosition(value: Int) {
        titlePosition = when (value) {
            Gravity.CENTER, Gravity.BOTTOM -> value
            else -> throw IllegalArgumentException("Gravity position must be either Gravity.CENTER or Gravity.BOTTOM")
        }
    }

    /**
     * Baseline of the header's first line. When grouped, it sits half the gap above the centre.
     * Otherwise it sits at the half height divided by 1.8, and subtracting half of descent plus
     * ascent (ascent is negative) centres the glyphs on that line. For a 400 px tall view, 200 /
     * 1.8 gives about 111.
     */
    private fun getHeaderTextYpos(): Float {
        val height: Float = height / 2f

        return if (groupAndCenterHeaderAndTitle) {
            height - (groupHeaderAndTitleSpaceBetween / 2f)
        } else {
            (height / 1.8f) - ((headerPaint.descent() + headerPaint.ascent()) / 2)
        }
    }

    /**
     * Baseline of the title's first line. When grouped, it sits half the gap below the centre plus
     * the title's bounds height from textRect. Otherwise it is centred on the half height, or on
     * 1.2 times it for BOTTOM, e.g. 240 instead of 200 for a 400 px view.
     */
    private fun getTitleTextYpos(): Float {
        val height: Float = height / 2f
        titlePaint.getTextBounds(title, 0, title.length, textRect)

        return if (groupAndCenterHeaderAndTitle) {
            height + (groupHeaderAndTitleSpaceBetween / 2f) + textRect.height()
        } else {
            (if (titlePosition == Gravity.BOTTOM) height * 1.2f else height) -
                ((titlePaint.descent() + titlePaint.ascent()) / 2)
        }
    }

    fun getPercentageValue(): Int {
        return percentageValue
    }

    /**
     * Values above 100 throw, and lower ones are scaled onto tick indices. For example, 50 gives
     * 50 / 100 × 102 = 51, so the animator counts from 0 to 51 over 700 ms, and each step stores
     * the count and redraws. A negative value gives a negative end, and the highlight loop then
     * draws nothing once the animation finishes.
     */
    fun setPercentageValue(value: Int) {
        if (value > 100) {
            throw IllegalArgumentException("Percent must be <= 100 but was $value")
        }
        percentageValue = value
        highlightAnimator.duration = 700
        highlightAnimator.setIntValues(0, (value / 100f * MAX_HIGHLIGHT_RECT_SIZE).toInt())
        highlightAnimator.addUpdateListener {
            highlightCount = highlightAnimator.animatedValue as Int
            valuePercentage = value
            invalidate()
        }
        highlightAnimator.start()
    }

    fun getHeader(): String {
        return header
    }

    fun setHeader(header: String) {
        this.header = header
        invalidate()
    }

    fun getTitle(): String {
        return title
    }

    fun setTitle(value: String) {
        title = value
        invalidate()
    }

    fun getGroupAndCenterHeaderAndTitle(): Boolean {
        return groupAndCenterHeaderAndTitle
    }

    fun setGroupAndCenterHeaderAndTitle(value: Boolean) {
        groupAndCenterHeaderAndTitle = value
        invalidate()
    }

    fun getGroupHeaderAndTitleSpaceBetween(): Float {
        return groupHeaderAndTitleSpaceBetween
    }

    fun setGroupHeaderAndTitleSpaceBetween(value: Float) {
        groupHeaderAndTitleSpaceBetween = value
        invalidate()
    }

    fun getHighlightColor(): Int {
        return highlightColor
    }

    fun setHighlightColor(@ColorInt value: Int) {
        highlightColor = value
        invalidate()
    }

    fun getRegularColor(): Int {
        return regularColor
    }

    fun setRegularColor(@ColorInt value: Int) {
        regularColor = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        val centerXPos = (width / 2).toFloat()
        val centerYPos = (height / 2).toFloat()
        val radius = (height / 2).toFloat()
        var headerTextYpos = getHeaderTextYpos()
        var titleTextYpos = getTitleTextYpos()

        titlePaint.textAlign = Paint.Align.CENTER
        headerPaint.textAlign = Paint.Align.CENTER

        // Each line after the first moves down by the font's ascent height, since ascent is
        // negative.
        title.split("\n").forEach { string ->
            canvas?.drawText(string, centerXPos, titleTextYpos, titlePaint)
            titleTextYpos -= titlePaint.ascent()
        }

        header.split("\n").forEach { string ->
            canvas?.drawText(string, centerXPos, headerTextYpos, headerPaint)
            headerTextYpos -= headerPaint.ascent()
        }

        // The inner circle is a thin white ring, as each later frame drew it (the first frame drew a black disc).
        circlePaint.color = Color.WHITE
        circlePaint.strokeWidth = 1f
        circlePaint.style = Paint.Style.STROKE
        circlePaint.isAntiAlias = true

        // Ticks span from the radius inward to radius − 42, so this ring at radius − 58 lies
        // inside them; the twelve marks start on it.
        canvas?.drawCircle(centerXPos, centerYPos, radius - 58f, circlePaint)

        // From here on, drawing is relative to the centre, and rotations add up across all three
        // loops.
        canvas?.translate(centerXPos, centerYPos)

        circlePaint.color = highlightColor

        circlePaint.style = Paint.Style.FILL

        // Each pass rotates 3.5 degrees outside save/restore, so the angle builds up, then draws
        // one tick from the rim 42 px inward. The range is inclusive, so a highlightCount of 0
        // still draws one tick and 51 draws 52.
        for (i in 0..highlightCount) {
            canvas?.rotate(3.5f)
            canvas?.save()
            canvas?.translate(0f, -radius)
            canvas?.drawRect(10f, 42f, 0f, 0f, circlePaint)
            canvas?.restore()
        }

        circlePaint.color = regularColor
        circlePaint.style = Paint.Style.FILL

        // Starts where the highlighted ticks stopped; 103 steps of 3.5 degrees make 360.5 degrees,
        // a full turn of the ring.
        for (i in 0..MAX_HIGHLIGHT_RECT_SIZE) {
            canvas?.rotate(3.5f)
            canvas?.save()
            canvas?.translate(0f, -radius)
            canvas?.drawRect(10f, 42f, 0f, 0f, circlePaint)
            canvas?.restore()
        }

        circlePaint.color = Color.WHITE
        circlePaint.style = Paint.Style.STROKE

        // Twelve 30-degree steps make one turn; each mark begins at radius − 11 − 47 = radius − 58
        // and runs 20 px toward the centre.
        for (i in 0..11) {
            canvas?.rotate(30f)
            canvas?.save()
            canvas?.translate(0f, -(radius - INNER_CIRCLE_LINE_SIZE - 47f))
            canvas?.drawLine(0f, 0f, 0f, 20f, circlePaint)
            canvas?.restore()
        }
    }

    companion object {
        private const val MAX_HIGHLIGHT_RECT_SIZE = 102
        private const val INNER_CIRCLE_LINE_SIZE = 11
    }

    /**
     * Runs after the property initializers above it, so titleTextSize and titleTypeFace already
     * hold their defaults; headerPaint gets a typeface only through setHeaderTypeFace.
     */
    init {
        highlightColor = ContextCompat.getColor(context, R.color.colorDrawableTint_2)
        regularColor = ContextCompat.getColor(context, R.color.colorWhiteAlpha_15)
        circlePaint = Paint().apply {
            isAntiAlias = true
        }
        titlePaint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL
            textSize = titleTextSize
            isAntiAlias = true
            typeface = titleTypeFace
        }
        headerPaint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL_AND_STROKE
            textSize = headerTextSize
            isAntiAlias = true
        }
        highlightAnimator = ValueAnimator()
        textRect = Rect()
    }
}
