/*
 * Tells ListAdapter's DiffUtil how to match old and new list entries. Placeholder entries match
 * any entry of the same kind. Device rows are matched on their identifiers and then compared by
 * full device equality.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.adapter

import androidx.recyclerview.widget.DiffUtil

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.adapter.model.ParentalControlDeviceListItem

object DiffCallbackParentalControlDevices :
    DiffUtil.ItemCallback<ParentalControlDeviceListItem>() {

    override fun areItemsTheSame(
        oldItem: ParentalControlDeviceListItem,
        newItem: ParentalControlDeviceListItem
    ): Boolean =
        when {
            // Placeholders carry no data, so two of the same kind count as one item. Entries of
            // different kinds fall through to else, so loading replaced by a device row is a
            // remove plus an insert.
            oldItem is ParentalControlDeviceListItem.Empty && newItem is ParentalControlDeviceListItem.Empty ->
                true

            oldItem is ParentalControlDeviceListItem.Error && newItem is ParentalControlDeviceListItem.Error ->
                true

            oldItem is ParentalControlDeviceListItem.LoadingProgress && newItem is ParentalControlDeviceListItem.LoadingProgress ->
                true

            // Both deviceId and macId must match; a device that keeps its deviceId but has a new
            // macId counts as removed and inserted, not changed.
            oldItem is ParentalControlDeviceListItem.Device && newItem is ParentalControlDeviceListItem.Device ->
                oldItem.device.deviceId == newItem.device.deviceId
                        && oldItem.device.macId == newItem.device.macId

            else -> false
        }

    override fun areContentsTheSame(
        oldItem: ParentalControlDeviceListItem,
        newItem: ParentalControlDeviceListItem
    ): Boolean =
        when {
            oldItem is ParentalControlDeviceListItem.Empty && newItem is ParentalControlDeviceListItem.Empty ->
                true

            oldItem is ParentalControlDeviceListItem.Error && newItem is ParentalControlDeviceListItem.Error ->
                true

            oldItem is ParentalControlDeviceListItem.LoadingProgress && newItem is ParentalControlDeviceListItem.LoadingProgress ->
                true

            // Same identifiers with any difference under Device's equals is reported as a change,
            // and the row is rebound.
            oldItem is ParentalControlDeviceListItem.Device && newItem is ParentalControlDeviceListItem.Device ->
                oldItem.device == newItem.device

            else -> false
        }
}
