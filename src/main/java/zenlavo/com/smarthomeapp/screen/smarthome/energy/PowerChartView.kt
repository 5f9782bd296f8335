/*
 * Wraps a line chart set up for power readings over a selectable ChartRange, drawing one smoothed,
 * filled series with X-axis labels that depend on the range and optional Y-axis labels that carry
 * a unit. The constructor inflates a layout into this view and finds the inner chart, which init
 * and setData then configure and fill. init stores the range and installs formatters built from it
 * and from the unit, while setData replaces the whole data set and redraws. Calling init again
 * resets the zoom and rebuilds the formatters for the new range.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.zenlavo.gateway.model.device.SensorUnit
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.round
import zenlavo.com.smarthomeapp.helpers.utils.translateSensorUnit
import zenlavo.com.smarthomeapp.screen.smarthome.common.ChartRange
import zenlavo.com.smarthomeapp.screen.smarthome.common.ChartRange.*
import kotlin.math.roundToInt

class PowerChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LineChart(context, attrs, defStyle) {

    /**
     * This inner chart is the one actually configured and filled; init and setData work on it, not
     * on this view's own LineChart state.
     */
    private lateinit var lineChart: LineChart
    /**
     * Stays DAY until init sets it; the X-axis formatter uses the range captured when init runs.
     */
    private var selectedPeriod = DAY

    init {
        @Suppress("LeakingThis")
        LayoutInflater.from(context).inflate(R.layout.power_chart_line_view, this, true)
        attrs?.apply {
            val a = context.obtainStyledAttributes(this, R.styleable.PowerChartView)
            a.recycle()
        }

        lineChart = findViewById(R.id.line_chart)
    }

    fun init(chartRange: ChartRange, unit: SensorUnit? = null) {
        selectedPeriod = chartRange
        lineChart.apply {
            // Clears any zoom left from a previous range before the new settings are applied.
            fitScreen()
            description.isEnabled = false
            legend.isEnabled = false
            animateY(1000)
            axisRight.isEnabled = false
            isScaleYEnabled = false
            xAxis.setDrawGridLines(false)
            // This when has no else and covers every ChartRange, so a new range value will not
            // compile here until it gets a granularity; the value 30 for the long ranges keeps
            // labels on the 30-unit bands that the formatter names.
            xAxis.granularity = when (selectedPeriod) {
                DAY, TEN_HOURS, WEEK, TWO_WEEKS, MONTH -> 1f
                SIX_MONTH, YEAR -> 30f
            }
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.textColor = ResourcesCompat.getColor(resources, R.color.colorWhite, null)
            axisLeft.textColor = ResourcesCompat.getColor(resources, R.color.colorWhite, null)
            xAxis.valueFormatter = selectedPeriod.setXAxisFormatter()
            // When the unit is null, the left axis keeps whatever formatter it already had.
            unit?.let { axisLeft.valueFormatter = it.setYAxisValueFormatter() }
            invalidate()
        }
    }

    fun setData(values: List<Entry>) {
        // Each call builds a new set, so earlier entries are discarded, not appended to.
        val set = LineDataSet(values, "POWER_DATA_SET_TYPE").apply {
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            cubicIntensity = 0.1f
            circleRadius = 0.5f
            circleHoleRadius = 0.5f
            lineWidth = 1.8f
            circleRadius = 4f
            setCircleColor(Color.WHITE)
            color = ResourcesCompat.getColor(resources, R.color.colorDrawableTint_2, null)
            fillDrawable = ContextCompat.getDrawable(context, R.drawable.fade_highlight)
            fillAlpha = 100
            setDrawHorizontalHighlightIndicator(false)
        }
        lineChart.data = LineData(set).apply {
            // Hides the number printed at each point, so only the curve and the axis labels show.
            setDrawValues(false)
        }
        // This invalidates the inner lineChart whose data changed.
        lineChart.invalidate()
    }

    private fun getMaxChartRange(): Float {
        return when (selectedPeriod) {
            DAY -> 24f
            TEN_HOURS -> 10f
            WEEK -> 31f
            TWO_WEEKS -> 13f
            MONTH -> 30f
            SIX_MONTH -> 185f
            YEAR -> 365f
        }
    }

    /**
     * The label is the value after round(2), then a space, the translated unit text and a trailing
     * space.
     */
    private fun SensorUnit.setYAxisValueFormatter() = object : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            return "${value.toDouble().round(2)} ${translateSensorUnit(this@setYAxisValueFormatter)} "
        }
    }

    /**
     * The receiver range is fixed when the formatter is built, so labels follow the range passed
     * to init, not any later change.
     */
    private fun ChartRange.setXAxisFormatter() = object : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            return when (this@setXAxisFormatter) {
                TEN_HOURS -> value.toInt().toString()
                // Adds zeros around the float text so it reads like a time: 5f gives "05.00" and
                // 12f gives "12.00".
                DAY -> if (value < 10f) "0${value}0" else "${value}0"
                WEEK -> value.roundToInt().toString()
                TWO_WEEKS -> value.roundToInt().toString()
                MONTH -> value.roundToInt().toString()
                // Each 30-unit band of day offsets maps to one label, and any value above 210 gets
                // an empty label.
                SIX_MONTH -> {
                    return if (value in 0f..29f) {
                        context.getString(R.string.start_day)
                    } else if (value in 30f..59f) {
                        context.getString(R.string.thirty_days)
                    } else if (value in 60f..89f) {
                        context.getString(R.string.sixty_days)
                    } else if (value in 90f..119f) {
                        context.getString(R.string.ninty_days)
                    } else if (value in 120f..149f) {
                        context.getString(R.string.hundred_twenty)
                    } else if (value in 150f..179f) {
                        context.getString(R.string.hundred_fifty)
                    } else if (value in 180f..210f) {
                        context.getString(R.string.hundred_eighty)
                    } else ""
                }
                // Twelve 30-unit bands map to month names from January to December, and values of
                // 360 or more, or below zero, get an empty label.
                YEAR -> return if (value in 0f..29f) {
                    context.getString(R.string.january)
                } else if (value in 30f..59f) {
                    context.getString(R.string.february)
                } else if (value in 60f..89f) {
                    context.getString(R.string.march)
                } else if (value in 90f..119f) {
                    context.getString(R.string.april)
                } else if (value in 120f..149f) {
                    context.getString(R.string.may)
                } else if (value in 150f..179f) {
                    context.getString(R.string.june)
                } else if (value in 180f..209f) {
                    context.getString(R.string.july)
                } else if (value in 210f..239f) {
                    context.getString(R.string.august)
                } else if (value in 240f..269f) {
                    context.getString(R.string.september)
                } else if (value in 270f..299f) {
                    context.getString(R.string.october)
                } else if (value in 300f..329f) {
                    context.getString(R.string.november)
                } else if (value in 330f..359f) {
                    context.getString(R.string.december)
                } else ""
            }
        }
    }
}
