/*
 * Tells RecyclerView's DiffUtil how to match and compare the three kinds of unassigned-device
 * rows, so a list update rebinds or animates only the rows that changed. areItemsTheSame decides
 * whether two rows are the same row, and DiffUtil asks areContentsTheSame only for pairs it
 * matched, to decide whether that row must be rebound.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.device

import androidx.recyclerview.widget.DiffUtil

import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.device.model.UnassignedDevicesListItem

object UnassignedDevicesListItemDiffCallback : DiffUtil.ItemCallback<UnassignedDevicesListItem>() {

    override fun areItemsTheSame(
        oldItem: UnassignedDevicesListItem,
        newItem: UnassignedDevicesListItem
    ): Boolean {
        // Each button kind has a single row in the list, so any two rows of the same button kind
        // count as the same row; rows of different kinds fall through to false.
        return when {
            oldItem is UnassignedDevicesListItem.AssignDevice
                    && newItem is UnassignedDevicesListItem.AssignDevice -> true
            oldItem is UnassignedDevicesListItem.IncludeNewDevice
                    && newItem is UnassignedDevicesListItem.IncludeNewDevice -> true
            oldItem is UnassignedDevicesListItem.Device
                    && newItem is UnassignedDevicesListItem.Device -> {
                // A device row is identified by id, productId and manufacturerId together, so the
                // same id with a different productId is treated as a removal plus an insertion
                // rather than a change.
                oldItem.device.id == newItem.device.id
                        && oldItem.device.productId == newItem.device.productId
                        && oldItem.device.manufacturerId == newItem.device.manufacturerId
            }
            else -> false
        }
    }

    override fun areContentsTheSame(
        oldItem: UnassignedDevicesListItem,
        newItem: UnassignedDevicesListItem
    ): Boolean {
        return when {
            oldItem is UnassignedDevicesListItem.AssignDevice
                    && newItem is UnassignedDevicesListItem.AssignDevice -> {
                // Only the count changes this button; going from 2 to 3 rebinds it so its plural
                // title is picked again.
                oldItem.devicesCount == newItem.devicesCount
            }
            oldItem is UnassignedDevicesListItem.IncludeNewDevice
                    && newItem is UnassignedDevicesListItem.IncludeNewDevice -> true
            oldItem is UnassignedDevicesListItem.Device && newItem is UnassignedDevicesListItem.Device -> {
                // Only these fields are compared, so a change to any other SmartDevice field does
                // not rebind the row.
                oldItem.isSelected == newItem.isSelected &&
                        oldItem.device.title == newItem.device.title &&
                        oldItem.device.isLost == newItem.device.isLost &&
                        oldItem.device.isAssignedToRoom == newItem.device.isAssignedToRoom &&
                        oldItem.device.isWorking == newItem.device.isWorking &&
                        oldItem.device.batteryInfo == newItem.device.batteryInfo
            }
            else -> false
        }
    }
}
