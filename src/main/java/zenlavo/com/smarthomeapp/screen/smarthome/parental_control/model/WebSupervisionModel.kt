/*
 * Holds web supervision data: the web activity list items plus the web chart items, which are list
 * items rather than chart library entries.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.web.model.WebActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.chart_items.web.model.WebChartListItem

data class WebSupervisionModel(
    val activities: List<WebActivityListItem>,
    val entries: List<WebChartListItem>,
)
