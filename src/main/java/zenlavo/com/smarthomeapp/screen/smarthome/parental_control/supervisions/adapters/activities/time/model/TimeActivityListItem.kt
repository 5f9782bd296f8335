/*
 * Models each row a time-activity list can show: a loading, empty or error placeholder, or one
 * wrapped TimeActivity record.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.time.model

import com.zenlavo.parentalcontrol.model.supervision.TimeActivity

sealed class TimeActivityListItem {

    object LoadingProgress : TimeActivityListItem()
    object Empty : TimeActivityListItem()
    object Error : TimeActivityListItem()

    data class Activity(val activity: TimeActivity) : TimeActivityListItem()
}
