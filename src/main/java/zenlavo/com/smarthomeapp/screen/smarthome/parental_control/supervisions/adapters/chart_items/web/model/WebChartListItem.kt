/*
 * Sealed set of row kinds for the web chart list: a wrapped chart entry, a loading indicator, or
 * an empty marker.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.chart_items.web.model

import com.zenlavo.parentalcontrol.model.supervision.WebChartItem

sealed class WebChartListItem {

    data class ChartItem(val item: WebChartItem) : WebChartListItem()

    object LoadingProgress : WebChartListItem()

    object Empty : WebChartListItem()

}
