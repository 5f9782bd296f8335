/*
 * Tells DiffUtil how RoomsListItem values change between lists. Rooms match by SmartRoom id, and
 * the add-room row matches only another add-room row; any mixed pair counts as different.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.room

import androidx.recyclerview.widget.DiffUtil

import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.room.model.RoomsListItem

object RoomsListItemDiffCallback : DiffUtil.ItemCallback<RoomsListItem>() {
    override fun areItemsTheSame(oldItem: RoomsListItem, newItem: RoomsListItem): Boolean {
        return when {
            oldItem is RoomsListItem.AddRoom && newItem is RoomsListItem.AddRoom -> true

            // Identity is the room id alone, so a room whose title changes is updated in place
            // rather than removed and re-added.
            oldItem is RoomsListItem.Room && newItem is RoomsListItem.Room -> oldItem.room.id == newItem.room.id

            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: RoomsListItem, newItem: RoomsListItem): Boolean {
        return when {
            oldItem is RoomsListItem.AddRoom && newItem is RoomsListItem.AddRoom -> true

            oldItem is RoomsListItem.Room && newItem is RoomsListItem.Room -> {
                // Both lists are compared with containsAll in each direction, so order and repeat
                // counts are ignored: [x, y] matches [y, x] and also [x, x, y]. The room field
                // itself is never compared.
                oldItem.title == newItem.title
                        && oldItem.roomType == newItem.roomType
                        && oldItem.devicesCount == newItem.devicesCount
                        && oldItem.deviceCategories.containsAll(newItem.deviceCategories)
                        && newItem.deviceCategories.containsAll(oldItem.deviceCategories)
                        && oldItem.energyConsumption == newItem.energyConsumption
                        && oldItem.energyValues.containsAll(newItem.energyValues)
                        && newItem.energyValues.containsAll(oldItem.energyValues)
            }

            else -> false
        }
    }
}
