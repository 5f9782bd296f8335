/*
 * Tells ListAdapter how to diff the device list entries. Entries of different variants are never
 * the same item. Device entries match only when both id and macAddress are equal. Contents compare
 * the selection flag and the displayed device fields.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.devices

import androidx.recyclerview.widget.DiffUtil

import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.devices.model.CyberThreatsDeviceListItem

object CyberDevicesListItemDiffCallback : DiffUtil.ItemCallback<CyberThreatsDeviceListItem>() {

    override fun areItemsTheSame(
        oldItem: CyberThreatsDeviceListItem,
        newItem: CyberThreatsDeviceListItem
    ): Boolean = when {
        // For AllDevices the selection flag is the identity, so when the flag changes DiffUtil
        // sees a different item and never calls areContentsTheSame for that pair.
        oldItem is CyberThreatsDeviceListItem.AllDevices && newItem is CyberThreatsDeviceListItem.AllDevices -> oldItem.isSelected == newItem.isSelected

        oldItem is CyberThreatsDeviceListItem.Device && newItem is CyberThreatsDeviceListItem.Device ->
            oldItem.deviceModel.device.id == newItem.deviceModel.device.id &&
                    oldItem.deviceModel.device.macAddress == newItem.deviceModel.device.macAddress

        else -> false
    }

    override fun areContentsTheSame(
        oldItem: CyberThreatsDeviceListItem,
        newItem: CyberThreatsDeviceListItem
    ): Boolean = when {
        oldItem is CyberThreatsDeviceListItem.AllDevices && newItem is CyberThreatsDeviceListItem.AllDevices -> oldItem.isSelected == newItem.isSelected

        // Only these fields are compared, so a change in any other device field does not rebind
        // the row.
        oldItem is CyberThreatsDeviceListItem.Device && newItem is CyberThreatsDeviceListItem.Device ->
            oldItem.isSelected == newItem.isSelected &&
                    oldItem.deviceModel.device.name == newItem.deviceModel.device.name &&
                    oldItem.deviceModel.device.deviceType == newItem.deviceModel.device.deviceType &&
                    oldItem.deviceModel.device.iconUrl == newItem.deviceModel.device.iconUrl &&
                    oldItem.deviceModel.device.online == newItem.deviceModel.device.online &&
                    oldItem.deviceModel.device.securityHealthColor == newItem.deviceModel.device.securityHealthColor

        else -> false
    }
}
