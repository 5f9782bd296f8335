/*
 * Draws a round 12-hour dial with a border ring, hour numbers and an arc between two thumbs, and
 * lets the user drag either thumb or rotate the whole range to choose a start and end time. Each
 * thumb's position is kept as an angle in radians, counterclockwise with y up. It is converted to
 * canvas degrees, clockwise from three o'clock, both for drawing and for writing hour and minute
 * into the start and end Calendars. Touch handling updates the angles, flips AM/PM when a thumb
 * passes twelve o'clock and calls onTimeChangeListener. onDraw then recomputes the thumb positions
 * that the next press hit-tests against.
 */
package zenlavo.com.smarthomeapp.screen.common.timepicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.dpToPx
import zenlavo.com.smarthomeapp.helpers.utils.to12HourFormat
import zenlavo.com.smarthomeapp.helpers.utils.toTimeString

class RoundTimeRangePicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    /**
     * Selects which angle and which Calendar the single-thumb updateSliderState overload rewrites.
     */
    private enum class Thumb {
        START, END
    }

    private var mArcColor: Int = 0
    private var mArcDashSize = 0
    private var mNumbersColor = 0
    private var mNumbersTextSize = 0f
    private var mFromToTextSize = 0f
    private var mPadding = 0
    private var mCircleCenterX = 0
    private var mCircleCenterY: Int = 0
    private var mCircleRadius: Int = 0
    /**
     * Thumb angles in radians, counterclockwise from three o'clock with y pointing up, as
     * fromDrawingAngle produces them. onDraw turns them into screen points with cos and a negated
     * sin. Single-thumb drags set them within (-π, π].
     */
    private var mAngleStart = 0.0
    private var mAngleEnd: Double = 0.0
    private var mBorderThickness: Int = 0
    private var mBorderColor: Int = 0
    /**
     * Last touch point, the anchor from which the two-argument updateSliderState measures how far
     * the finger turned around the center.
     */
    private var oldX = 0
    private var oldY: Int = 0
    var onPressedListener: ((value: Boolean) -> Unit)? = null
    var onTimeChangeListener: ((start: Calendar, end: Calendar) -> Unit)? = null
    /**
     * Set on ACTION_DOWN when the press hits the start or end thumb and cleared on ACTION_UP.
     * While either is set, moves drag that thumb alone instead of rotating the range.
     */
    private var mIsThumbSelected = false
    private var mIsThumbEndSelected: Boolean = false
    private var isThumbsDisabled = false
    /**
     * Thumb centers in view pixels, computed in onDraw from the angles and read by the ACTION_DOWN
     * hit test, so a press is tested against the last drawn positions.
     */
    private var mThumbStartX = 0
    private var mThumbStartY = 0
    private var mThumbEndX = 0
    private var mThumbEndY = 0
    private var mStartThumbSize = 0
    private var mEndThumbSize = 0
    private var mStartThumbImage: Drawable? = null
    private var mEndThumbImage: Drawable? = null
    private var mStartThumbTitle: String? = null
    private var mEndThumbTitle: String? = null
    private var mStartThumbTitleColor: Int = 0
    private var mEndThumbTitleColor: Int = 0
    private var mStartThumbTitleSize: Float = 0f
    private var mEndThumbTitleSize: Float = 0f
    /**
     * Color and image sets for each half of the day; updateArcColor copies one set into mArcColor
     * and the thumb images according to start's AM/PM. A color attribute left unset reads as 0,
     * which onDraw replaces with red for the arc and its end dots.
     */
    private var arcColorAM: Int = 0
    private var arcColorPM: Int = 0
    private var thumbImageAM: Drawable? = null
    private var thumbEndImageAM: Drawable? = null
    private var thumbImagePM: Drawable? = null
    private var thumbEndImagePM: Drawable? = null
    private var mStartThumbColor: Int = 0
    private var mEndThumbColor: Int = 0
    private val mPaint = Paint()
    private val mLinePaint = Paint()
    private val arcRectF = RectF()
    private val arcRect = Rect()
    private val paint = Paint()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = Rect()
    /**
     * Hold the selected hour, minute and AM/PM. Drawing and dragging write hour (0 to 11) and
     * minute into these instances through degreesToTime, and the listener receives these same
     * instances, not copies.
     */
    var start: Calendar = Calendar.getInstance()
        private set
    var end: Calendar = Calendar.getInstance()
        private set
    private var toWord = ""
    private var amWord = ""
    private var pmWord = ""

    var tickLen = 10
    /**
     * Pixel lengths measured inward from just inside the border ring: medTickLen for the half-hour
     * ticks, longTickLen for the hour ticks and as the inset for the numbers.
     */
    var medTickLen = 20
    var longTickLen = 45

    var tickColor = 0xcccccc

    companion object {
        /**
         * Sentinel that the thumb size setters ignore, so passing it keeps the current size.
         */
        private const val THUMB_SIZE_NOT_DEFINED = -1
    }

    init {
        init(context, attrs, defStyleAttr)
    }

    /**
     * Reads the styled attributes, then sets a default range of 3:00 to 6:00 on the current date.
     * Setting HOUR_OF_DAY makes both Calendars resolve to AM, so updateArcColor starts with the AM
     * color and images. These setters run before the first onSizeChanged, which needs
     * mBorderThickness and mPadding to compute the radius.
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.TimeSliderRangePicker, defStyleAttr, 0
        )

        toWord = context.getString(R.string.to).trim().uppercase(Locale.getDefault())
        amWord = context.getString(R.string.am).trim().uppercase(Locale.getDefault())
        pmWord = context.getString(R.string.pm).trim().uppercase(Locale.getDefault())

        val thumbWidth = array.getDimensionPixelSize(
            R.styleable.TimeSliderRangePicker_thumbSize, 50
        )
        array.getDimensionPixelSize(
            R.styleable.TimeSliderRangePicker_startThumbSize, THUMB_SIZE_NOT_DEFINED
        )
        array.getDimensionPixelSize(
            R.styleable.TimeSliderRangePicker_endThumbSize, THUMB_SIZE_NOT_DEFINED
        )
        val startThumbColor = array.getColor(
            R.styleable.TimeSliderRangePicker_startThumbColor, Color.GRAY
        )
        val endThumbColor = array.getColor(
            R.styleable.TimeSliderRangePicker_endThumbColor, Color.GRAY
        )
        val circleBorderThickness = array.getDimensionPixelSize(
            R.styleable.TimeSliderRangePicker_borderThickness, 20
        )
        val arcDashSize = array.getDimensionPixelSize(R.styleable.TimeSliderRangePicker_arcDashSize, 60)
        mStartThumbTitle = array.getString(R.styleable.TimeSliderRangePicker_startThumbTitle)?.uppercase(Locale.getDefault())
        mEndThumbTitle = array.getString(R.styleable.TimeSliderRangePicker_endThumbTitle)?.uppercase(Locale.getDefault())
        mStartThumbTitleColor = array.getColor(
            R.styleable.TimeSliderRangePicker_startThumbTitleColor, Color.BLACK
        )
        mEndThumbTitleColor = array.getColor(
            R.styleable.TimeSliderRangePicker_endThumbTitleColor, Color.BLACK
        )
        mStartThumbTitleSize = array.getDimension(
            R.styleable.TimeSliderRangePicker_startThumbTitleSize, 32f
        )
        mEndThumbTitleSize = array.getDimension(
            R.styleable.TimeSliderRangePicker_endThumbTitleSize, 32f
        )

        arcColorAM = array.getColor(R.styleable.TimeSliderRangePicker_arcColorAM, 0)
        arcColorPM = array.getColor(R.styleable.TimeSliderRangePicker_arcColorPM, 0)
        val circleBorderColor = array.getColor(R.styleable.TimeSliderRangePicker_borderColor, Color.RED)
        mNumbersColor = array.getColor(R.styleable.TimeSliderRangePicker_numbersColor, Color.BLACK)
        mNumbersTextSize = array.getDimension(R.styleable.TimeSliderRangePicker_numbersTextSize, 24f)
        mFromToTextSize = array.getDimension(R.styleable.TimeSliderRangePicker_fromToTextSize, 40f)
        thumbImageAM = array.getDrawable(R.styleable.TimeSliderRangePicker_startThumbImage)
        thumbEndImageAM = array.getDrawable(R.styleable.TimeSliderRangePicker_endThumbImage)
        thumbImagePM = array.getDrawable(R.styleable.TimeSliderRangePicker_startThumbImagePM)

        thumbEndImagePM = array.getDrawable(R.styleable.TimeSliderRangePicker_endThumbImagePM)

        start.set(Calendar.HOUR_OF_DAY, 3)
        start.set(Calendar.MINUTE, 0)
        end.set(Calendar.HOUR_OF_DAY, 6)
        end.set(Calendar.MINUTE, 0)
        setStartAngle(timeToDegrees(start))
        setEndAngle(timeToDegrees(end))

        setBorderThickness(circleBorderThickness)
        setBorderColor(circleBorderColor)
        // One size serves both thumbs. It sets the image bounds, the fallback circle and the touch
        // area.
        setThumbSize(thumbWidth)
        setStartThumbImage(thumbImageAM)
        setEndThumbImage(thumbEndImageAM)
        setStartThumbColor(startThumbColor)
        setEndThumbColor(endThumbColor)
        updateArcColor()
        setArcDashSize(arcDashSize)
        // This one-argument overload only stores mPadding, and leaves the View's own padding
        // unchanged. The average of the four paddings shrinks the dial radius in onSizeChanged.
        setPadding((paddingLeft + paddingRight + paddingBottom + paddingTop) / 4)

        array.recycle()
        if (isInEditMode) {
        }
    }

    /**
     * Stores the given instances as start and end, so later draws and drags write hour and minute
     * into the caller's objects. Angles come from HOUR_OF_DAY and MINUTE. For example, 18:30 gives
     * (1110 - 180) / 720 * 360 = 465, and 465 % 360 = 105 degrees, just past six o'clock. The
     * listener fires at once.
     */
    fun setTime(start: Calendar, end: Calendar) {
        this.start = start
        this.end = end
        mAngleStart = fromDrawingAngle(timeToDegrees(start))
        mAngleEnd = fromDrawingAngle(timeToDegrees(end))
        updateArcColor()
        invalidate()
        notifyChanges()
    }

    /**
     * The angle, the start's AM/PM and the arc color change here. The start hour and minute are
     * not updated until the next draw or touch.
     */
    fun setStartTime(time: Calendar) {
        mAngleStart = fromDrawingAngle(timeToDegrees(time))
        start.set(Calendar.AM_PM, time[Calendar.AM_PM])
        updateArcColor()
        invalidate()
    }

    /**
     * Only the angle changes. End's hour and minute follow on the next draw, but its AM/PM stays
     * as it was, the arc color is not rechecked and the listener is not called.
     */
    fun setEndTime(time: Calendar) {
        mAngleEnd = fromDrawingAngle(timeToDegrees(time))
        invalidate()
    }

    /**
     * Takes canvas degrees as timeToDegrees returns them. For example, 90 becomes -π/2, which
     * onDraw places straight below the center, at six o'clock. Nothing is redrawn until invalidate
     * runs.
     */
    fun setStartAngle(startAngle: Double) {
        mAngleStart = fromDrawingAngle(startAngle)
    }

    fun setEndAngle(angle: Double) {
        mAngleEnd = fromDrawingAngle(angle)
    }

    fun setThumbSize(thumbSize: Int) {
        startThumbSize = thumbSize
        endThumbSize = thumbSize
    }

    var startThumbSize: Int
        get() = mStartThumbSize
        set(thumbSize) {
            if (thumbSize == THUMB_SIZE_NOT_DEFINED) {
                return
            }
            mStartThumbSize = thumbSize
        }

    var endThumbSize: Int
        get() = mEndThumbSize
        set(thumbSize) {
            if (thumbSize == THUMB_SIZE_NOT_DEFINED) {
                return
            }
            mEndThumbSize = thumbSize
        }

    fun setBorderThickness(circleBorderThickness: Int) {
        mBorderThickness = circleBorderThickness
    }

    fun setBorderColor(color: Int) {
        mBorderColor = color
    }

    fun setStartThumbImage(drawable: Drawable?) {
        mStartThumbImage = drawable
    }

    fun setEndThumbImage(drawable: Drawable?) {
        mEndThumbImage = drawable
    }

    fun setStartThumbColor(color: Int) {
        mStartThumbColor = color
    }

    fun setEndThumbColor(color: Int) {
        mEndThumbColor = color
    }

    fun setPadding(padding: Int) {
        mPadding = padding
    }

    /**
     * Only start's AM/PM decides the colors, even when end lies in the other half. The images it
     * picks replace whatever setStartThumbImage or setEndThumbImage stored.
     */
    fun updateArcColor() {

        if (start.get(Calendar.AM_PM) == Calendar.AM) {
            mArcColor = arcColorAM
            mStartThumbImage = thumbImageAM
            mEndThumbImage = thumbEndImageAM

        } else {
            mArcColor = arcColorPM
            mStartThumbImage = thumbImagePM
            mEndThumbImage = thumbEndImagePM
        }
    }

    fun setArcDashSize(value: Int) {
        mArcDashSize = value
    }

    /**
     * Fits the dial into the shorter side and centers it. For w = 400 and h = 300: diameter is
     * 300, xpad is 50, diameterX is 350 and offsetX is 25, so the center is x = 25 + 175 = 200, y
     * = 150. The radius reaches the middle of the border stroke. With a 20 px border and no
     * padding it is 140, and the stroke's outer edge lands at 150.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val diameter = if (w > h) h else w
        val xpad = (w - diameter) / 2
        val ypad = (h - diameter) / 2
        val diameterX = xpad + diameter
        val diameterY = ypad + diameter
        val offsetX = (w - diameterX) / 2
        val offsetY = (h - diameterY) / 2
        mCircleCenterX = offsetX + diameterX / 2
        mCircleCenterY = offsetY + diameterY / 2
        mCircleRadius = diameter / 2 - mBorderThickness / 2 - mPadding
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * Draws in layers: tick marks and numbers, the border ring, the arc with its end dots, the
     * thumbs, then the time text. Thumb coordinates are stored here for the next touch hit test.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cx = mCircleCenterX.toDouble()
        val cy = mCircleCenterY.toDouble()
        // Inner edge of the border ring plus 3.7 px. Ticks start 2 dp inside this radius and run
        // inward.
        val length = mCircleRadius - mBorderThickness / 2 + 3.7

        paint.color = Color.WHITE
        textPaint.color = mNumbersColor
        textPaint.textSize = mNumbersTextSize
        for (i in 1..12) {
            // turn is i twelfths of a full circle. angle2 = π/2 - turn puts 12 at the top and 3 at
            // the right, once y is flipped for the canvas. The second tick sits 45 degrees, one
            // and a half hour steps, clockwise of hour i, so those ticks fall on the half-hour
            // positions.
            val turn = i.toDouble() / 12.0 * 2.0 * Math.PI
            // short tick, shifted by 45 degrees from the hour mark
            val angle = Math.PI / 4 - turn
            // hour mark, 12 at the top
            val angle2 = Math.PI / 2 - turn

            paint.strokeWidth = dpToPx(context, 1.4f)

            canvas.drawLine(
                (cx + Math.cos(angle2) * (length - dpToPx(context, 2.0f))).toFloat(),
                (cy - Math.sin(angle2) * (length - dpToPx(context, 2.0f))).toFloat(),
                (cx + Math.cos(angle2) * (length - longTickLen - dpToPx(context, 2.0f))).toFloat(),
                (cy - Math.sin(angle2) * (length - longTickLen - dpToPx(context, 2.0f))).toFloat(),
                paint
            )

            paint.strokeWidth = 1f

            canvas.drawLine(
                (cx + Math.cos(angle) * (length - dpToPx(context, 2.0f))).toFloat(),
                (cy - Math.sin(angle) * (length - dpToPx(context, 2.0f))).toFloat(),
                (cx + Math.cos(angle) * (length - medTickLen - dpToPx(context, 2.0f))).toFloat(),
                (cy - Math.sin(angle) * (length - medTickLen - dpToPx(context, 2.0f))).toFloat(),
                paint
            )

            val text = String.format("%d", i)
            textPaint.getTextBounds(text, 0, text.length, rect)
            val textWidth = rect.width().toFloat()
            val textHeight = rect.height().toFloat()


            // Each number sits textHeight + 4 px inside the inner end of its hour tick.
            // Subtracting half the width and adding half the height to the baseline centers the
            // label on that point.
            val newX =
                cx + Math.cos(angle2) * (length - longTickLen - textHeight - 4)
            val newY =
                cy - Math.sin(angle2) * (length - longTickLen - textHeight - 4)

            canvas.drawText(
                text,
                newX.toInt() - textWidth / 2,
                newY.toInt() + textHeight / 2,
                textPaint
            )

        }

        mPaint.color = mBorderColor
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = (mBorderThickness).toFloat()
        mPaint.isAntiAlias = true

        canvas.drawCircle(
            mCircleCenterX.toFloat(),
            mCircleCenterY.toFloat(),
            mCircleRadius.toFloat(),
            mPaint
        )

        // Canvas y grows downward, so the sine is subtracted to map the counterclockwise angles
        // onto the screen.
        mThumbStartX = (mCircleCenterX + mCircleRadius * cos(mAngleStart)).toInt()
        mThumbStartY = (mCircleCenterY - mCircleRadius * sin(mAngleStart)).toInt()
        mThumbEndX = (mCircleCenterX + mCircleRadius * cos(mAngleEnd)).toInt()
        mThumbEndY = (mCircleCenterY - mCircleRadius * sin(mAngleEnd)).toInt()

        mLinePaint.color = if (mArcColor == 0) Color.RED else mArcColor
        mLinePaint.style = Paint.Style.STROKE
        mLinePaint.strokeWidth = mArcDashSize.toFloat()
        mLinePaint.isAntiAlias = true
        mLinePaint.textSize = 50.0f

        // Top and bottom are passed swapped; sort() reorders them so drawArc gets a valid oval.
        arcRect.set(
            mCircleCenterX - mCircleRadius,
            mCircleCenterY + mCircleRadius,
            mCircleCenterX + mCircleRadius,
            mCircleCenterY - mCircleRadius
        )
        arcRectF.set(arcRect)
        arcRectF.sort()

        val curStart = toDrawingAngle(mAngleStart)
        val curEnd = toDrawingAngle(mAngleEnd)
        // Clockwise sweep from start to end in canvas degrees, matching drawArc's direction. Start
        // 300 and end 30 give (360 + 30 - 300) % 360 = 90. Equal angles give 0, so no arc is
        // drawn.
        val sweep = (360 + curEnd - curStart) % 360

        canvas.drawArc(
            arcRectF, curStart.toFloat(), sweep.toFloat(), false, mLinePaint
        )

        // Filled dots as wide as the arc stroke cap both ends of the arc under the thumbs.
        mPaint.style = Paint.Style.FILL
        mPaint.color = if (mArcColor == 0) Color.RED else mArcColor

        canvas.drawCircle(
            mThumbStartX.toFloat(), mThumbStartY.toFloat(), (mArcDashSize / 2).toFloat(), mPaint
        )

        mPaint.style = Paint.Style.FILL
        mPaint.color = if (mArcColor == 0) Color.RED else mArcColor

        canvas.drawCircle(
            mThumbEndX.toFloat(), mThumbEndY.toFloat(), (mArcDashSize / 2).toFloat(), mPaint
        )



        val startThumbSize = startThumbSize
        // A thumb image gets square bounds from the thumb size. Without an image, a filled circle
        // is drawn and the optional title is centered in it: xPos reduces to the thumb x minus
        // half the text width, and the baseline drops by half the text height.
        mStartThumbImage?.let { startThumbImage ->
            startThumbImage.setBounds(
                mThumbStartX - startThumbSize / 2,
                mThumbStartY - startThumbSize / 2,
                mThumbStartX + startThumbSize / 2,
                mThumbStartY + startThumbSize / 2
            )
            mStartThumbImage!!.draw(canvas)
        } ?: run {
            mPaint.color = mStartThumbColor
            mPaint.style = Paint.Style.FILL
            canvas.drawCircle(
                mThumbStartX.toFloat(),
                mThumbStartY.toFloat(),
                (startThumbSize / 2).toFloat(),
                mPaint
            )
            mStartThumbTitle?.let {
                mPaint.textSize = mStartThumbTitleSize
                mPaint.isFakeBoldText = true
                mPaint.color = mStartThumbTitleColor
                mPaint.getTextBounds(it, 0, it.length, rect)
                val xPos =
                    mThumbStartX - (startThumbSize / 2) + ((startThumbSize - rect.width()) / 2)
                val yPos = mThumbStartY + (rect.height() / 2)
                canvas.drawText(it, xPos.toFloat(), yPos.toFloat(), mPaint)
            }
        }


        val endThumbSize = endThumbSize
        // Drawn after the start thumb, so the end thumb covers the start thumb where they overlap.
        mEndThumbImage?.let { endThumbImage ->

            endThumbImage.setBounds(
                mThumbEndX - endThumbSize / 2,
                mThumbEndY - endThumbSize / 2,
                mThumbEndX + endThumbSize / 2,
                mThumbEndY + endThumbSize / 2
            )
            mEndThumbImage!!.draw(canvas)
        } ?: run {

            mPaint.style = Paint.Style.FILL
            mPaint.color = mEndThumbColor
            canvas.drawCircle(
                mThumbEndX.toFloat(),
                mThumbEndY.toFloat(),
                (endThumbSize / 2).toFloat(),
                mPaint
            )

            mEndThumbTitle?.let {
                mPaint.textSize = mEndThumbTitleSize
                mPaint.isFakeBoldText = true
                mPaint.color = mEndThumbTitleColor
                mPaint.getTextBounds(it, 0, it.length, rect)
                val xPos = mThumbEndX - (endThumbSize / 2) + ((endThumbSize - rect.width()) / 2)
                val yPos = mThumbEndY + (rect.height() / 2)
                canvas.drawText(it, xPos.toFloat(), yPos.toFloat(), mPaint)
            }
        }


        // Runs last so the time text lies on top. It also rewrites hour and minute of start and
        // end from the current angles.
        drawTimeRanges(canvas)
    }


    /**
     * Recomputes hour and minute of both Calendars from the angles on every draw, which is how
     * setStartTime and setEndTime reach them. It then draws the start time above the center, the
     * to word centered on it and the end time below. AM_PM is not derived here; it keeps whatever
     * the touch code or setters stored.
     */
    private fun drawTimeRanges(canvas: Canvas) {

        // Print time range
        degreesToTime(start, toDrawingAngle(mAngleStart).toDouble())
        degreesToTime(end, toDrawingAngle(mAngleEnd).toDouble())

        // The to word uses the time size divided by 1.4. Its bounds are measured first because the
        // end time is placed relative to it.
        val textToSize = mFromToTextSize / 1.4f
        val pad = dpToPx(context, 8f)

        val startTime =
            "${start[Calendar.HOUR].to12HourFormat}:${start[Calendar.MINUTE].toTimeString}" +
                    " ${if (start[Calendar.AM_PM] == Calendar.AM) amWord else pmWord}"

        val endTime =
            "${end[Calendar.HOUR].to12HourFormat}:${end[Calendar.MINUTE].toTimeString}" +
                    " ${if (end[Calendar.AM_PM] == Calendar.AM) amWord else pmWord}"

        textPaint.textSize = textToSize
        textPaint.getTextBounds(toWord, 0, toWord.length, rect)
        val textWidthTo = rect.width()
        val textHeightTo = rect.height()

        textPaint.textSize = mFromToTextSize
        textPaint.isFakeBoldText = true
        textPaint.color = Color.WHITE // - color for start time
        textPaint.getTextBounds(startTime, 0, startTime.length, rect)
        val textWidthTimeStart = rect.width()
        val textHeightTimeStart = rect.height()
        canvas.drawText(
            startTime,
            mCircleCenterX - (textWidthTimeStart / 2f),
            (mCircleCenterY - pad) - (textHeightTimeStart / 2f),
            textPaint
        )

        // - "to" string
        textPaint.textSize = textToSize
        textPaint.color = mArcColor //- color for TO
        textPaint.isFakeBoldText = false
        val x = mCircleCenterX - (textWidthTo / 2f)
        val y = (mCircleCenterY) + (textHeightTo / 2f)
        canvas.drawText(toWord, x, y, textPaint)


        textPaint.textSize = mFromToTextSize
        textPaint.color = Color.WHITE // - color for end time
        textPaint.isFakeBoldText = true
        textPaint.getTextBounds(endTime, 0, endTime.length, rect)
        val textWidthTime2 = rect.width()
        val textHeightTime2 = rect.height()
        // The end time's baseline lies below the lower half of the to word, plus an 8 dp gap, plus
        // the end text's own height.
        canvas.drawText(
            endTime,
            mCircleCenterX - (textWidthTime2 / 2f),
            (mCircleCenterY + (textHeightTo / 2) + pad) + textHeightTime2,
            textPaint
        )

        textPaint.isFakeBoldText = false
    }


    /**
     * Rotates both thumbs together by the angle the finger turned around the center since the last
     * event. Each point's angle is acos of x over distance, from 0 to π, negated when the point is
     * below the center, so it lies in (-π, π]. Moving from three o'clock (0) to twelve o'clock
     * (π/2) adds π/2 to both angles, turning the range counterclockwise.
     */
    private fun updateSliderState(touchX: Int, touchY: Int) {

        val dx: Int = touchX - mCircleCenterX
        val dy: Int = mCircleCenterY - touchY

        var angle = acos(dx / sqrt(dx.toDouble().pow(2.0) + dy.toDouble().pow(2.0)))
        if (dy < 0) {
            angle = -angle
        }

        val dx2 = oldX - mCircleCenterX
        val dy2 = mCircleCenterY - oldY
        var angle2 = acos(dx2 / sqrt(dx2.toDouble().pow(2.0) + dy2.toDouble().pow(2.0)))
        if (dy2 < 0) {
            angle2 = -angle2
        }

        val sweepAngle = angle - angle2
        // A point exactly at the center has zero distance, so acos receives 0 divided by 0 and
        // returns NaN. Such a move only updates the anchor.
        if (sweepAngle.isNaN()) {
            oldX = touchX
            oldY = touchY
            return
        }

        val mainStartAngle = mAngleStart
        val mainEndAngle = mAngleEnd

        mAngleStart = mainStartAngle + sweepAngle
        mAngleEnd = mainEndAngle + sweepAngle
        degreesToTime(start, toDrawingAngle(mAngleStart).toDouble())
        degreesToTime(end, toDrawingAngle(mAngleEnd).toDouble())
        // Only start's AM/PM follows a twelve o'clock crossing; end's is set from start just
        // below.
        updateChangedAMPM(start, mainStartAngle, mAngleStart)
        // End AM/PM is derived from start rather than tracked. When the end lies earlier on the
        // dial than the start, the range is treated as crossing noon or midnight, so end gets the
        // opposite half. For example, start 10 and end 2 gives 2 earlier than 10, so end takes
        // the other half from start.
        if ((end[Calendar.HOUR] * 60 + end[Calendar.MINUTE]) < (start[Calendar.HOUR] * 60 + start[Calendar.MINUTE])) {
            end.set(
                Calendar.AM_PM,
                if (start[Calendar.AM_PM] == Calendar.AM) Calendar.PM else Calendar.AM
            )
        } else {
            end.set(Calendar.AM_PM, start[Calendar.AM_PM])
        }
        // The anchor advances on every move, so each step turns by its own change rather than by
        // the total since the press.
        oldX = touchX
        oldY = touchY
        notifyChanges()
    }

    /**
     * Moves one thumb straight to the touch angle instead of by a change, so a press on a thumb
     * snaps it to the finger. The angle is found as in the other overload.
     */
    private fun updateSliderState(touchX: Int, touchY: Int, thumb: Thumb) {
        val dx: Int = touchX - mCircleCenterX
        val dy: Int = mCircleCenterY - touchY

        var angle = acos(dx / sqrt(dx.toDouble().pow(2.0) + dy.toDouble().pow(2.0)))
        if (dy < 0) {
            angle = -angle
        }
        if (thumb == Thumb.START) {
            val mainStartAngle = mAngleStart
            mAngleStart = angle
            degreesToTime(start, toDrawingAngle(mAngleStart).toDouble())
            // Only the dragged thumb's Calendar has its AM/PM flipped; the other Calendar keeps
            // its own.
            updateChangedAMPM(start, mainStartAngle, mAngleStart)
        } else {
            val mainEndAngle = mAngleEnd
            mAngleEnd = angle
            degreesToTime(end, toDrawingAngle(mAngleEnd).toDouble())
            updateChangedAMPM(end, mainEndAngle, mAngleEnd)
        }
        notifyChanges()
    }

    /**
     * Passes the live Calendars, so a listener that keeps them will see later changes.
     */
    private fun notifyChanges() {
        onTimeChangeListener?.invoke(start, end)
    }

    /**
     * Converts a counterclockwise angle in radians to canvas degrees, clockwise from three
     * o'clock. For inputs in (-π, π] the result lies in [0, 360). For example, -π/2 (below the
     * center) gives 90, π/2 (above) gives 360 - 90 = 270, and 0 gives 0.
     */
    private fun toDrawingAngle(angleInRadians: Double): Float {
        val degree = Math.toDegrees(angleInRadians)
        return when {
            angleInRadians > 0 -> {
                (360 - degree).toFloat()
            }
            else -> {
                degree.unaryMinus().toFloat()
            }
        }
    }

    /**
     * Reverses toDrawingAngle up to whole turns. For example, 270 canvas degrees become -3π/2, the
     * same point as π/2.
     */
    private fun fromDrawingAngle(angleInDegrees: Double): Double {
        return Math.toRadians(angleInDegrees).unaryMinus()
    }

    /**
     * Maps a time of day to canvas degrees, with 3:00 at 0 and 12 hours per turn. For example,
     * 6:00 gives (360 - 180) / 720 * 360 = 90. Kotlin's % keeps the sign, so times before 3:00
     * give negative results, such as -90 for 0:00, the same point as 270.
     */
    private fun timeToDegrees(time: Calendar): Double {
        return (((((time.get(Calendar.HOUR_OF_DAY) * 60.0 + time.get(Calendar.MINUTE)) - 180) / (12 * 60)) * 360) % 360).toDouble()
    }

    /**
     * Reverses timeToDegrees within half a day. It sets HOUR (0 to 11) and MINUTE but leaves AM_PM
     * alone, so the half of the day is tracked separately. For 45 degrees, minutes = 180 + 90 =
     * 270, which is 4:30. For 270 degrees, 720 minutes gives hour 0, shown at the top. Fractions
     * of a minute are dropped.
     */
    private fun degreesToTime(time: Calendar, degrees: Double) {
        val minutes: Double = (180 + (degrees / 360) * 12 * 60)
        time.set(Calendar.HOUR, (minutes / 60).toInt() % 12)
        time.set(Calendar.MINUTE, (minutes % 60).toInt())
    }

    /**
     * Flips the Calendar's AM/PM when a move crosses twelve o'clock, 270 canvas degrees, in either
     * direction: from between 180 and 270 to between 270 and 360, or back. For example, 265
     * degrees (11:50) to 275 degrees (12:10) flips it. A crossing at three o'clock, such as 359 to
     * 1, does not. Colors are refreshed because start's half may have changed.
     */
    private fun updateChangedAMPM(time: Calendar, oldAngle: Double, newAngle: Double) {
        val oldAngleToDraw = toDrawingAngle(oldAngle).toDouble()
        val newAngleToDraw = toDrawingAngle(newAngle).toDouble()
        if ((((oldAngleToDraw > 180 && oldAngleToDraw < 270) && (newAngleToDraw >= 270 && newAngleToDraw < 360))) || (oldAngleToDraw < 360 && oldAngleToDraw >= 270) && (newAngleToDraw < 270 && newAngleToDraw > 180) ) {
            time.set(
                Calendar.AM_PM,
                if (time.get(Calendar.AM_PM) == Calendar.AM) Calendar.PM else Calendar.AM
            )
            updateArcColor()
        }
    }

    // Handle touch events on view
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Every event returns true, which keeps the MOVE and UP stream coming to this view, and
        // every event ends with a redraw.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                val x = ev.x.toInt()
                val y = ev.y.toInt()
                // Was a thumb touched?
                val thumbStart = startThumbSize
                // The hit area is a square reaching one full thumb size from the last drawn thumb
                // center in each direction, twice the drawn half-size, edges excluded.
                val isStartThumbSelected = (x < mThumbStartX + thumbStart && x > mThumbStartX - thumbStart && y < mThumbStartY + thumbStart && y > mThumbStartY - thumbStart)
                val thumbEnd = endThumbSize
                val isEndThumbSelected = (x < mThumbEndX + thumbEnd && x > mThumbEndX - thumbEnd && y < mThumbEndY + thumbEnd && y > mThumbEndY - thumbEnd)
                // Start is tested first, so it wins where the two areas overlap, and a hit snaps
                // that thumb to the finger at once. A miss only stores the anchor for rotating the
                // whole range on later moves.
                if (isStartThumbSelected && !isThumbsDisabled) {
                    mIsThumbSelected = true
                    updateSliderState(x, y, Thumb.START)
                } else if (isEndThumbSelected && !isThumbsDisabled) {
                    mIsThumbEndSelected = true
                    updateSliderState(x, y, Thumb.END)
                } else {
                    oldX = x
                    oldY = y
                }
                onPressedListener?.invoke(true)
            }
            MotionEvent.ACTION_MOVE -> {
                when {
                    // Start selection takes precedence when both flags are set.
                    mIsThumbSelected && !isThumbsDisabled -> {
                        updateSliderState(ev.x.toInt(), ev.y.toInt(), Thumb.START)
                    }
                    mIsThumbEndSelected && !isThumbsDisabled -> {
                        updateSliderState(ev.x.toInt(), ev.y.toInt(), Thumb.END)
                    }
                    else -> {
                        updateSliderState(ev.x.toInt(), ev.y.toInt())
                    }
                }
            }
            // Cancel reports the release to onPressedListener but, unlike ACTION_UP, leaves the
            // thumb selection flags as they are.
            MotionEvent.ACTION_CANCEL -> {
                onPressedListener?.invoke(false)
            }
            MotionEvent.ACTION_UP -> {
                onPressedListener?.invoke(false)
                mIsThumbSelected = false
                mIsThumbEndSelected = false
            }
            else -> {

            }
        }
        invalidate()
        return true
    }

}
