/*
 * Bundles the data for one supervision overview: bar entries for time, pie entries for social use,
 * web chart items and the total minutes spent.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.chart_items.web.model.WebChartListItem

data class SupervisionOverviewModel(
    val timeChartItems: List<BarEntry>,
    val socialChartItems: List<PieEntry>,
    val webChartItems: List<WebChartListItem>,
    val totalSpentMinutes: Long
)
