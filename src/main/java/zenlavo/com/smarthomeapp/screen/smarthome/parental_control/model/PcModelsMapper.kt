/*
 * Turns parental control domain models into the list items and chart entries that the screens
 * show. The device, activity and web chart mappers replace an empty input with a single Empty
 * item, so those results are never empty. Time chart items become bar entries and social chart
 * items become pie entries. Web chart items get a leading total item whose label is a localised
 * string from the resource provider passed in. The overview and supervision mappers combine these
 * private chart helpers with activity lists to build one model each.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import com.zenlavo.parentalcontrol.model.device.Device
import com.zenlavo.parentalcontrol.model.supervision.SocialChartItem
import com.zenlavo.parentalcontrol.model.supervision.SocialSupervision
import com.zenlavo.parentalcontrol.model.supervision.SupervisionOverview
import com.zenlavo.parentalcontrol.model.supervision.TimeChartItem
import com.zenlavo.parentalcontrol.model.supervision.TimeSupervision
import com.zenlavo.parentalcontrol.model.supervision.WebChartItem
import com.zenlavo.parentalcontrol.model.supervision.WebSupervision
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.adapter.model.ParentalControlDeviceListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.social.model.SocialActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.time.model.TimeActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.web.model.WebActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.chart_items.web.model.WebChartListItem

object PcModelsMapper {

    /**
     * An empty device list maps to a one-element list holding Empty. Otherwise each device is
     * wrapped in its own Device item and the order is kept, so three devices give three items.
     */
    fun mapDevices(devices: List<Device>): List<ParentalControlDeviceListItem> {
        return when {
            devices.isEmpty() -> {
                listOf(ParentalControlDeviceListItem.Empty)
            }
            else -> {
                devices.map { ParentalControlDeviceListItem.Device(it) }
            }
        }
    }

    /**
     * Uses the same chart helpers as the single supervision mappers, and totalSpentMinutes passes
     * through unchanged. The time and social chart lists here can be empty, but the web list
     * always has at least one item.
     */
    fun mapSupervisionOverview(
        overview: SupervisionOverview,
        resourceProvider: ResourceProvider
    ): SupervisionOverviewModel {
        return SupervisionOverviewModel(
            mapTimeChartItems(overview.timeChartItems),
            mapSocialChartItems(overview.socialChartItems),
            mapWebChartItems(overview.webChartItems, resourceProvider),
            overview.totalSpentMinutes
        )
    }

    fun mapTimeSupervision(model: TimeSupervision): TimeSupervisionModel {
        // With no activities the result is a single Empty row; otherwise there is one Activity row
        // per activity, in input order.
        val activities = when {
            model.activities.isEmpty() -> {
                listOf(TimeActivityListItem.Empty)
            }
            else -> {
                model.activities.map { TimeActivityListItem.Activity(it) }
            }
        }

        // Chart items are mapped without an Empty placeholder, so an empty chartItems list gives
        // an empty bar entry list.
        return TimeSupervisionModel(
            activities,
            mapTimeChartItems(model.chartItems)
        )
    }

    fun mapSocialSupervision(model: SocialSupervision): SocialSupervisionModel {
        // Works like the time mapper: one Empty row when there are no activities, otherwise one
        // Activity row for each activity.
        val activities = when {
            model.activities.isEmpty() -> {
                listOf(SocialActivityListItem.Empty)
            }
            else -> {
                model.activities.map { SocialActivityListItem.Activity(it) }
            }
        }

        // Pie entries keep each item's share and title, and an empty chart list stays empty.
        return SocialSupervisionModel(
            activities,
            mapSocialChartItems(model.chartItems)
        )
    }

    /**
     * The resource provider is needed only for the localised label of the leading total item in
     * the web chart list.
     */
    fun mapWebSupervision(
        model: WebSupervision,
        resourceProvider: ResourceProvider
    ): WebSupervisionModel {
        val activities = when {
            model.activities.isEmpty() -> {
                listOf(WebActivityListItem.Empty)
            }
            else -> {
                model.activities.map { WebActivityListItem.Activity(it) }
            }
        }

        return WebSupervisionModel(
            activities,
            mapWebChartItems(model.chartItems, resourceProvider)
        )
    }

    // Prepends a summary "all" item holding the total count of all chart items
    private fun mapWebChartItems(
        entries: List<WebChartItem>,
        resourceProvider: ResourceProvider
    ): List<WebChartListItem> {
        // The total adds up every item's count, so counts of 3, 5 and 2 give 10. For an empty list
        // the sum is 0, but the item is then never added.
        val allEntry = WebChartItem(
            resourceProvider.getString(R.string.general_all),
            entries.sumBy { it.count }
        )

        // Items are wrapped first, and the total is inserted at index 0 only when at least one
        // real item exists. For example, two sites give three items, with the total first.
        return entries.map { WebChartListItem.ChartItem(it) }.toMutableList<WebChartListItem>().apply {
            when {
                isNotEmpty() -> {
                    add(0, WebChartListItem.ChartItem(allEntry))
                }
                else -> {
                    // With no chart items the result is a single Empty item, not a total of zero.
                    add(WebChartListItem.Empty)
                }
            }
        }
    }

    /**
     * Each time item becomes a bar entry built from its x and y values, with its xLabel carried
     * along in the entry.
     */
    private fun mapTimeChartItems(items: List<TimeChartItem>): List<BarEntry> {
        return items.map { BarEntry(it.x, it.y, it.xLabel) }
    }

    /**
     * Each social item becomes a pie entry whose value is its share and whose label is its title.
     */
    private fun mapSocialChartItems(items: List<SocialChartItem>): List<PieEntry> {
        return items.map { PieEntry(it.share, it.title) }
    }

}
