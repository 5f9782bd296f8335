/*
 * Extension helpers that switch an MPAndroidChart chart between a text placeholder and its data.
 * Setting the data to null makes the chart draw its no-data text, which showText styles with the
 * app font and accent colour. Each helper then invalidates the chart so the change is drawn. The
 * two data setters judge emptiness by yMax, so data whose values are all zero or negative counts
 * as empty.
 */
package zenlavo.com.smarthomeapp.utils

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.data.ChartData
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.fromAlphaFast
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.helpers.utils.toAlphaFast

object ExtChart {

    fun Chart<*>.showLoading(@StringRes loading: Int = R.string.loading) {
        setData(null)
        showText(context.getString(loading))
        invalidate()
    }

    fun Chart<*>.showNoDataFound(@StringRes noData: Int = R.string.no_data_found) {
        setData(null)
        showText(context.getString(noData))
        invalidate()
    }

    @Suppress("UNCHECKED_CAST")
    fun Chart<*>.showDataIfNotEmpty(
            chartData: ChartData<*>,
            @StringRes noData: Int = R.string.no_data_found
    ) {
        var result: ChartData<*>? = chartData
        // Empty data also makes the chart visible, which undoes a hide done by showDataOrHide.
        if(chartData.yMax <= 0f) {
            this.setVisible(true)
            showText(context.getString(noData))
            result = null
        }
        (this as Chart<ChartData<*>>).setData(result)
        invalidate()
    }

    @Suppress("UNCHECKED_CAST")
    fun Chart<*>.showDataOrHide(chartData: ChartData<*>) {
        val hasData = chartData.yMax > 0f
        (this as Chart<ChartData<*>>).setData(if(hasData) {
            chartData
        } else {
            null
        })
        if(hasData) {
            this.fromAlphaFast {
                invalidate()
            }
        } else {
            // The chart is hidden only inside the toAlphaFast callback, after its data has already
            // been set to null.
            this.toAlphaFast {
                this.setVisible(false)
                invalidate()
            }
        }
    }

    private fun Chart<*>.showText(text: String) {
        setNoDataText(text)
        setNoDataTextTypeface(ResourcesCompat.getFont(context, R.font.font_general))
        setNoDataTextColor(ContextCompat.getColor(context, R.color.colorAccent))
    }

}
