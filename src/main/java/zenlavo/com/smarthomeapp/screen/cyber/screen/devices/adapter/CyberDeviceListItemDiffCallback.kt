/*
 * Tells RecyclerView's DiffUtil which old and new rows of the cyber devices list are the same row,
 * and whether a matched row must be rebound. Error, Empty and LoadingProgress rows match any row
 * of the same kind and never count as changed. A Device row is identified by id plus MAC address
 * and compared on the fields it displays. An AllDevices row is compared only on its threats
 * collection. Rows of different kinds never match, so replacing a loading row with device rows is
 * dispatched as a removal plus insertions.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.devices.adapter

import androidx.recyclerview.widget.DiffUtil

import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.adapter.model.CyberDevicesListItem

object CyberDeviceListItemDiffCallback : DiffUtil.ItemCallback<CyberDevicesListItem>()  {
    override fun areItemsTheSame(oldItem: CyberDevicesListItem, newItem: CyberDevicesListItem): Boolean {
        if(oldItem is CyberDevicesListItem.Error && newItem is CyberDevicesListItem.Error) return true
        if(oldItem is CyberDevicesListItem.Empty && newItem is CyberDevicesListItem.Empty) return true
        if(oldItem is CyberDevicesListItem.LoadingProgress && newItem is CyberDevicesListItem.LoadingProgress) return true
        if(oldItem is CyberDevicesListItem.AllDevices && newItem is CyberDevicesListItem.AllDevices) {
            // This is a two-way containsAll, so order and repeats are ignored: [a, b] matches [b,
            // a, a]. Because identity uses the same test as content, a changed threats set makes
            // the row count as removed and reinserted rather than updated in place.
            return oldItem.deviceModel.threats.containsAll(newItem.deviceModel.threats) && newItem.deviceModel.threats.containsAll(oldItem.deviceModel.threats)
        }
        if(oldItem is CyberDevicesListItem.Device && newItem is CyberDevicesListItem.Device) {
            // Both values must match, so a device that keeps its id but reports a different MAC is
            // treated as a new row.
            return oldItem.deviceModel.device.id == newItem.deviceModel.device.id &&
                   oldItem.deviceModel.device.macAddress == newItem.deviceModel.device.macAddress
        }
        // Reached for mixed kinds, such as Device against AllDevices.
        return false
    }

    override fun areContentsTheSame(oldItem: CyberDevicesListItem, newItem: CyberDevicesListItem): Boolean {
        if(oldItem is CyberDevicesListItem.Error && newItem is CyberDevicesListItem.Error) return true
        if(oldItem is CyberDevicesListItem.Empty && newItem is CyberDevicesListItem.Empty) return true
        if(oldItem is CyberDevicesListItem.LoadingProgress && newItem is CyberDevicesListItem.LoadingProgress) return true
        if(oldItem is CyberDevicesListItem.AllDevices && newItem is CyberDevicesListItem.AllDevices) {
            return oldItem.deviceModel.threats.containsAll(newItem.deviceModel.threats) && newItem.deviceModel.threats.containsAll(oldItem.deviceModel.threats)
        }
        if(oldItem is CyberDevicesListItem.Device && newItem is CyberDevicesListItem.Device) {
            // Only called after areItemsTheSame returned true, so id and MAC are already equal
            // here. A change confined to any device field not listed below does not trigger a
            // rebind.
            return oldItem.deviceModel.device.name == newItem.deviceModel.device.name &&
                    oldItem.deviceModel.device.online == newItem.deviceModel.device.online &&
                    oldItem.deviceModel.device.securityHealthColor == newItem.deviceModel.device.securityHealthColor &&
                    oldItem.deviceModel.device.deviceType == newItem.deviceModel.device.deviceType &&
                    oldItem.deviceModel.device.iconUrl == newItem.deviceModel.device.iconUrl
        }
        return false
    }
}
