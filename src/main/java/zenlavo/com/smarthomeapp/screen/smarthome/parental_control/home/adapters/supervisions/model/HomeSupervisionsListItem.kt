/*
 * Models the three supervision cards of the parental control home screen as a sealed hierarchy, so
 * `when` over item kinds in the adapter is exhaustive. Each kind holds its device list, the chart
 * data for its own chart type and the selected Period. The diff callback compares these fields
 * itself rather than relying on data class equality.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.supervisions.model

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry

import zenlavo.com.smarthomeapp.screen.common.Period
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.devices.model.ParentalControlHomeDeviceListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.chart_items.web.model.WebChartListItem

sealed class HomeSupervisionsListItem {

    data class Time(
        val devices: List<ParentalControlHomeDeviceListItem>,
        val chartItems: List<BarEntry>,
        val selectedTimePeriod: Period
    ) : HomeSupervisionsListItem()

    data class Social(
        val devices: List<ParentalControlHomeDeviceListItem>,
        val chartItems: List<PieEntry>,
        val selectedTimePeriod: Period
    ) : HomeSupervisionsListItem()

    data class Web(
        val devices: List<ParentalControlHomeDeviceListItem>,
        val chartItems: List<WebChartListItem>,
        val selectedTimePeriod: Period
    ) : HomeSupervisionsListItem()
}
