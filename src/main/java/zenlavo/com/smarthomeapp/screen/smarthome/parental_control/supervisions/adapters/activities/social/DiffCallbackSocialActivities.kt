/*
 * Tells RecyclerView's DiffUtil how to compare two lists of social-activity rows, so a list update
 * animates only the rows that moved or changed. Placeholder rows (empty, error, loading) match any
 * row of the same kind. Activity rows are matched by device and then compared field by field.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.social

import androidx.recyclerview.widget.DiffUtil

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.social.model.SocialActivityListItem

object DiffCallbackSocialActivities: DiffUtil.ItemCallback<SocialActivityListItem>() {

    /**
     * Rows of different kinds never match, so switching from loading to error is a remove plus an
     * insert rather than a change.
     */
    override fun areItemsTheSame(oldItem: SocialActivityListItem, newItem: SocialActivityListItem): Boolean =
        when {
            oldItem is SocialActivityListItem.Empty &&
                    newItem is SocialActivityListItem.Empty -> true
            oldItem is SocialActivityListItem.Error &&
                    newItem is SocialActivityListItem.Error -> true
            oldItem is SocialActivityListItem.LoadingProgress &&
                    newItem is SocialActivityListItem.LoadingProgress -> true
            // Identity is the device id and MAC pair; two activities from the same device with
            // different titles count as one item whose contents changed.
            oldItem is SocialActivityListItem.Activity &&
                    newItem is SocialActivityListItem.Activity ->
                oldItem.activity.deviceId == newItem.activity.deviceId &&
                        oldItem.activity.deviceMacid == newItem.activity.deviceMacid

            else -> false
        }


    override fun areContentsTheSame(oldItem: SocialActivityListItem, newItem: SocialActivityListItem): Boolean =
        when {
            oldItem is SocialActivityListItem.Empty &&
                    newItem is SocialActivityListItem.Empty -> true
            oldItem is SocialActivityListItem.Error &&
                    newItem is SocialActivityListItem.Error -> true
            oldItem is SocialActivityListItem.LoadingProgress &&
                    newItem is SocialActivityListItem.LoadingProgress -> true

            // Called only for rows already judged the same item, so the device id and MAC need no
            // recheck; a change in any field outside these eight does not trigger a rebind.
            oldItem is SocialActivityListItem.Activity &&
                    newItem is SocialActivityListItem.Activity ->
                oldItem.activity.deviceName == newItem.activity.deviceName &&
                        oldItem.activity.title == newItem.activity.title &&
                        oldItem.activity.deviceType == newItem.activity.deviceType &&
                        oldItem.activity.iconUrl == newItem.activity.iconUrl &&
                        oldItem.activity.startDateMillis == newItem.activity.startDateMillis &&
                        oldItem.activity.isCategoryBlockable == newItem.activity.isCategoryBlockable &&
                        oldItem.activity.isCategoryBlocked == newItem.activity.isCategoryBlocked &&
                        oldItem.activity.isWebsiteBlockable == newItem.activity.isWebsiteBlockable

            else -> false
        }
}
