/*
 * Models the rows a web activity list can show: a shared empty, loading or error placeholder, or
 * one wrapped WebActivity record.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.web.model

import com.zenlavo.parentalcontrol.model.supervision.WebActivity

sealed class WebActivityListItem {
    object Empty : WebActivityListItem()
    object LoadingProgress : WebActivityListItem()
    object Error : WebActivityListItem()

    data class Activity(val activity: WebActivity) : WebActivityListItem()
}
