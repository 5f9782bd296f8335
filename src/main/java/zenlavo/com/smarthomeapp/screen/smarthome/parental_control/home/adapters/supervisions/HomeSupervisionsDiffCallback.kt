/*
 * Tells the RecyclerView list differ when two supervision cards are the same card and when a
 * card's data has changed. A card's identity is only its kind (Time, Social or Web), so an old and
 * a new card of the same kind are always matched, whatever their data. Their contents are then
 * compared field by field, with list order ignored.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.supervisions

import androidx.recyclerview.widget.DiffUtil

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.supervisions.model.HomeSupervisionsListItem

object HomeSupervisionsDiffCallback : DiffUtil.ItemCallback<HomeSupervisionsListItem>() {

    override fun areItemsTheSame(
        oldItem: HomeSupervisionsListItem,
        newItem: HomeSupervisionsListItem,
    ): Boolean {
        // Kotlin binds && tighter than ||, so this is three pairwise kind checks. An old Time and
        // a new Social give false, and DiffUtil treats that as a removal plus an insertion.
        return oldItem is HomeSupervisionsListItem.Time &&
                newItem is HomeSupervisionsListItem.Time ||
                oldItem is HomeSupervisionsListItem.Social &&
                newItem is HomeSupervisionsListItem.Social ||
                oldItem is HomeSupervisionsListItem.Web &&
                newItem is HomeSupervisionsListItem.Web
    }

    override fun areContentsTheSame(
        oldItem: HomeSupervisionsListItem,
        newItem: HomeSupervisionsListItem,
    ): Boolean {
        // Each list is compared as a set, with containsAll in both directions, so order and
        // repeats are ignored. Devices [a, a, b] and [b, a] count as equal, and the card is not
        // rebound.
        return oldItem is HomeSupervisionsListItem.Time &&
                newItem is HomeSupervisionsListItem.Time &&
                oldItem.devices.containsAll(newItem.devices) &&
                newItem.devices.containsAll(oldItem.devices) &&
                oldItem.chartItems.containsAll(newItem.chartItems) &&
                newItem.chartItems.containsAll(oldItem.chartItems) &&
                oldItem.selectedTimePeriod == newItem.selectedTimePeriod ||
                oldItem is HomeSupervisionsListItem.Social &&
                newItem is HomeSupervisionsListItem.Social &&
                oldItem.devices.containsAll(newItem.devices) &&
                newItem.devices.containsAll(oldItem.devices) &&
                oldItem.chartItems.containsAll(newItem.chartItems) &&
                newItem.chartItems.containsAll(oldItem.chartItems) &&
                oldItem.selectedTimePeriod == newItem.selectedTimePeriod ||
                oldItem is HomeSupervisionsListItem.Web &&
                newItem is HomeSupervisionsListItem.Web &&
                oldItem.devices.containsAll(newItem.devices) &&
                newItem.devices.containsAll(oldItem.devices) &&
                oldItem.chartItems.containsAll(newItem.chartItems) &&
                newItem.chartItems.containsAll(oldItem.chartItems) &&
                oldItem.selectedTimePeriod == newItem.selectedTimePeriod
    }
}
