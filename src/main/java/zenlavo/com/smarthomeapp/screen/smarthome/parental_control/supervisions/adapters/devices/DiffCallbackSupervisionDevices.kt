/*
 * Tells DiffUtil how to match and compare rows of the supervision device list when a new list is
 * submitted.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices

import androidx.recyclerview.widget.DiffUtil

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.model.SupervisionDeviceListItem

object DiffCallbackSupervisionDevices :
    DiffUtil.ItemCallback<SupervisionDeviceListItem>() {

    override fun areItemsTheSame(
        oldItem: SupervisionDeviceListItem,
        newItem: SupervisionDeviceListItem,
    ): Boolean {
        // Two rows count as the same only when both are Device rows whose deviceId and macId both
        // match; any other pairing is treated as different.
        return oldItem is SupervisionDeviceListItem.Device &&
                newItem is SupervisionDeviceListItem.Device &&
                oldItem.device.deviceId == newItem.device.deviceId &&
                oldItem.device.macId == newItem.device.macId
    }

    override fun areContentsTheSame(
        oldItem: SupervisionDeviceListItem,
        newItem: SupervisionDeviceListItem,
    ): Boolean {
        // Compares the two rows with equals, so a change in any compared field, such as selection,
        // makes DiffUtil rebind that row.
        return oldItem is SupervisionDeviceListItem.Device &&
                newItem is SupervisionDeviceListItem.Device &&
                oldItem == newItem
    }
}
