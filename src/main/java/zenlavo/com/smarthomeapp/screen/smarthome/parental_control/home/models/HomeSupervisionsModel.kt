/*
 * Holds the three home-screen supervision cards, Time, Social and Web in that order, each carrying
 * the device list, its chart entries and the selected period. Each update method either patches
 * its own field on the matching cards or, while fewer than three items are held, creates the three
 * cards from defaults. The defaults are no devices, no chart entries, a single
 * WebChartListItem.Empty on Web, and Period.TODAY. Only updateDevices and clearChartsItems return
 * the resulting list, so after the other updates callers read it through getListItems.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.models

import zenlavo.com.smarthomeapp.screen.common.Period
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.devices.model.ParentalControlHomeDeviceListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.supervisions.model.HomeSupervisionsListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.SocialSupervisionModel
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.TimeSupervisionModel
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.WebSupervisionModel
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.chart_items.web.model.WebChartListItem
import java.util.Collections

class HomeSupervisionsModel {

    private var itemsList: List<HomeSupervisionsListItem> = listOf()

    /**
     * The same devices go into all three cards. On the first call the cards are built with these
     * devices and empty charts.
     */
    fun updateDevices(devices: List<ParentalControlHomeDeviceListItem>): List<HomeSupervisionsListItem> {
        if (listIsFilled())
            itemsList = itemsList.map {
                // This when lists Time, Social and Web with no else branch, so adding another
                // subtype of HomeSupervisionsListItem needs a case here and in the other full
                // matches below.
                when (it) {
                    is HomeSupervisionsListItem.Time -> it.copy(devices = devices)
                    is HomeSupervisionsListItem.Social -> it.copy(devices = devices)
                    is HomeSupervisionsListItem.Web -> it.copy(devices = devices)
                }
            }
        else
            itemsList = listOf(
                HomeSupervisionsListItem.Time(devices, emptyList(), Period.TODAY),
                HomeSupervisionsListItem.Social(devices, emptyList(), Period.TODAY),
                HomeSupervisionsListItem.Web(devices, listOf(WebChartListItem.Empty), Period.TODAY)
            )

        return getListItems()
    }

    /**
     * Replaces only the Time card's entries. If this arrives before updateDevices, the cards are
     * created with empty device lists, which a later updateDevices fills.
     */
    fun updateTimeSupervision(timeSupervision: TimeSupervisionModel) {
        if (listIsFilled())
            itemsList = itemsList.map {
                when (it) {
                    is HomeSupervisionsListItem.Time -> it.copy(chartItems = timeSupervision.entries)
                    else -> it
                }
            }
        else
            itemsList = listOf(
                HomeSupervisionsListItem.Time(emptyList(), timeSupervision.entries, Period.TODAY),
                HomeSupervisionsListItem.Social(emptyList(), emptyList(), Period.TODAY),
                HomeSupervisionsListItem.Web(emptyList(), listOf(WebChartListItem.Empty), Period.TODAY)
            )
    }

    fun updateSocialSupervision(socialSupervision: SocialSupervisionModel) {
        if (listIsFilled())
            itemsList = itemsList.map {
                when (it) {
                    is HomeSupervisionsListItem.Social -> it.copy(chartItems = socialSupervision.entries)
                    else -> it
                }
            }
        else
            itemsList = listOf(
                HomeSupervisionsListItem.Time(emptyList(), emptyList(), Period.TODAY),
                HomeSupervisionsListItem.Social(emptyList(), socialSupervision.entries, Period.TODAY),
                HomeSupervisionsListItem.Web(emptyList(), listOf(WebChartListItem.Empty), Period.TODAY)
            )
    }

    /**
     * Web entries replace the card's charts exactly as given, including an empty list. The Empty
     * placeholder is set only by the defaults and by clearChartsItems.
     */
    fun updateWebSupervision(webSupervision: WebSupervisionModel) {
        if (listIsFilled())
            itemsList = itemsList.map {
                when (it) {
                    is HomeSupervisionsListItem.Web -> it.copy(chartItems = webSupervision.entries)
                    else -> it
                }
            }
        else
            itemsList = listOf(
                HomeSupervisionsListItem.Time(emptyList(), emptyList(), Period.TODAY),
                HomeSupervisionsListItem.Social(emptyList(), emptyList(), Period.TODAY),
                HomeSupervisionsListItem.Web(emptyList(), webSupervision.entries, Period.TODAY)
            )
    }

    /**
     * Applies the same period to all three cards. Before the list is filled, the three default
     * cards are created at TODAY.
     */
    fun changeSelectedTimePeriod(period: Period) {
        if (listIsFilled())
            itemsList = itemsList.map {
                when (it) {
                    is HomeSupervisionsListItem.Time -> it.copy(selectedTimePeriod = period)
                    is HomeSupervisionsListItem.Social -> it.copy(selectedTimePeriod = period)
                    is HomeSupervisionsListItem.Web -> it.copy(selectedTimePeriod = period)
                }
            }
        else
            itemsList = listOf(
                HomeSupervisionsListItem.Time(emptyList(), emptyList(), Period.TODAY),
                HomeSupervisionsListItem.Social(emptyList(), emptyList(), Period.TODAY),
                HomeSupervisionsListItem.Web(emptyList(), listOf(WebChartListItem.Empty), Period.TODAY)
            )
    }


    private fun listIsFilled(): Boolean {
        // Filled is judged by count alone. Every path that builds the list creates exactly three
        // cards.
        return itemsList.size >= 3
    }

    /**
     * Resets each card's charts to its empty state: Time and Social get no entries, and Web gets
     * the single Empty placeholder. Devices and periods stay as they were. On an empty list
     * nothing is created, and the list is returned without the read-only wrapper that getListItems
     * adds.
     */
    fun clearChartsItems(): List<HomeSupervisionsListItem> {
        itemsList = itemsList.map {
            when (it) {
                is HomeSupervisionsListItem.Time -> it.copy(chartItems = emptyList())
                is HomeSupervisionsListItem.Social -> it.copy(chartItems = emptyList())
                is HomeSupervisionsListItem.Web -> it.copy(chartItems = listOf(WebChartListItem.Empty))
            }
        }
        return itemsList
    }


    fun getListItems(): List<HomeSupervisionsListItem> {
        return Collections.unmodifiableList(itemsList)
    }

}
