/*
 * Tells ListAdapter how time-activity rows change between list submissions. An Empty, Error or
 * LoadingProgress row matches any row of the same kind. An activity row is the same item when both
 * its device id and device MAC id match, and it is unchanged only when five display fields match.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.time

import androidx.recyclerview.widget.DiffUtil

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.time.model.TimeActivityListItem

object DiffCallbackTimeActivities : DiffUtil.ItemCallback<TimeActivityListItem>() {

    override fun areItemsTheSame(
        oldItem: TimeActivityListItem,
        newItem: TimeActivityListItem
    ): Boolean = (oldItem is TimeActivityListItem.Empty && newItem is TimeActivityListItem.Empty)
            || (oldItem is TimeActivityListItem.Error && newItem is TimeActivityListItem.Error)
            || (oldItem is TimeActivityListItem.LoadingProgress && newItem is TimeActivityListItem.LoadingProgress)
            || (oldItem is TimeActivityListItem.Activity && newItem is TimeActivityListItem.Activity
            && oldItem.activity.deviceId == newItem.activity.deviceId
            && oldItem.activity.deviceMacId == newItem.activity.deviceMacId)

    /**
     * Only device name, device type, icon URL, duration and start time count here. For example, an
     * activity with the same device ids whose duration goes from 60 to 120 seconds is the same
     * item with changed contents, so its row is rebound in place rather than removed and
     * reinserted.
     */
    override fun areContentsTheSame(
        oldItem: TimeActivityListItem,
        newItem: TimeActivityListItem
    ): Boolean =
        (oldItem is TimeActivityListItem.Empty && newItem is TimeActivityListItem.Empty)
                || (oldItem is TimeActivityListItem.Error && newItem is TimeActivityListItem.Error)
                || (oldItem is TimeActivityListItem.LoadingProgress && newItem is TimeActivityListItem.LoadingProgress)
                || (oldItem is TimeActivityListItem.Activity && newItem is TimeActivityListItem.Activity
                && oldItem.activity.deviceName == newItem.activity.deviceName
                && oldItem.activity.deviceType == newItem.activity.deviceType
                && oldItem.activity.iconUrl == newItem.activity.iconUrl
                && oldItem.activity.durationSeconds == newItem.activity.durationSeconds
                && oldItem.activity.startDateMillis == newItem.activity.startDateMillis)

}
