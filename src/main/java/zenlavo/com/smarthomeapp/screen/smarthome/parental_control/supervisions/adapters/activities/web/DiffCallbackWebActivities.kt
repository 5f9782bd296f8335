/*
 * Tells DiffUtil how to match and compare WebActivityListItem rows between two versions of the
 * list. Placeholder rows (empty, error, loading) match only their own kind and always count as
 * unchanged. Activity rows match by device id plus MAC id and count as unchanged when the listed
 * fields agree. Rows of different kinds never match.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.web

import androidx.recyclerview.widget.DiffUtil

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.web.model.WebActivityListItem

object DiffCallbackWebActivities : DiffUtil.ItemCallback<WebActivityListItem>() {
    /**
     * Decides whether two rows stand for the same item, so DiffUtil can move or update a row
     * instead of removing and inserting it.
     */
    override fun areItemsTheSame(
        oldItem: WebActivityListItem,
        newItem: WebActivityListItem
    ): Boolean {
        return when {
            oldItem is WebActivityListItem.Empty && newItem is WebActivityListItem.Empty -> true
            oldItem is WebActivityListItem.Error && newItem is WebActivityListItem.Error -> true
            oldItem is WebActivityListItem.LoadingProgress && newItem is WebActivityListItem.LoadingProgress -> true
            // Identity is per device: two activities with the same deviceId and deviceMacid match
            // even if their titles differ, and areContentsTheSame then decides whether the row is
            // redrawn.
            oldItem is WebActivityListItem.Activity && newItem is WebActivityListItem.Activity ->
                oldItem.activity.deviceId == newItem.activity.deviceId &&
                        oldItem.activity.deviceMacid == newItem.activity.deviceMacid

            else -> false
        }
    }

    override fun areContentsTheSame(
        oldItem: WebActivityListItem,
        newItem: WebActivityListItem
    ): Boolean {
        return when {
            oldItem is WebActivityListItem.Empty && newItem is WebActivityListItem.Empty -> true
            oldItem is WebActivityListItem.Error && newItem is WebActivityListItem.Error -> true
            oldItem is WebActivityListItem.LoadingProgress && newItem is WebActivityListItem.LoadingProgress -> true
            // Only these listed fields are compared; a change confined to any other field of the
            // activity does not trigger a rebind.
            oldItem is WebActivityListItem.Activity && newItem is WebActivityListItem.Activity ->
                oldItem.activity.deviceName == newItem.activity.deviceName &&
                        oldItem.activity.title == newItem.activity.title &&
                        oldItem.activity.deviceType == newItem.activity.deviceType &&
                        oldItem.activity.iconUrl == newItem.activity.iconUrl &&
                        oldItem.activity.hostname == newItem.activity.hostname &&
                        oldItem.activity.startDateMillis == newItem.activity.startDateMillis &&
                        oldItem.activity.isCategoryBlockable == newItem.activity.isCategoryBlockable &&
                        oldItem.activity.isCategoryBlocked == newItem.activity.isCategoryBlocked &&
                        oldItem.activity.isWebsiteBlockable == newItem.activity.isWebsiteBlockable


            else -> false
        }
    }
}
