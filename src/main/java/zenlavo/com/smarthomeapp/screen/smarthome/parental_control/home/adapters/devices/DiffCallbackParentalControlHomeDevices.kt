/*
 * Tells the device list's ListAdapter when two rows show the same device and when a row looks
 * unchanged, so only changed rows get rebound.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.devices

import androidx.recyclerview.widget.DiffUtil

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.devices.model.ParentalControlHomeDeviceListItem

object DiffCallbackParentalControlHomeDevices :
    DiffUtil.ItemCallback<ParentalControlHomeDeviceListItem>() {

    /**
     * A row counts as the same device only when both deviceId and macId match, and any item that
     * is not a Device never matches.
     */
    override fun areItemsTheSame(
        oldItem: ParentalControlHomeDeviceListItem,
        newItem: ParentalControlHomeDeviceListItem,
    ): Boolean =
        oldItem is ParentalControlHomeDeviceListItem.Device
                && newItem is ParentalControlHomeDeviceListItem.Device
                && oldItem.device.deviceId == newItem.device.deviceId
                && oldItem.device.macId == newItem.device.macId

    /**
     * Uses data-class equality, so a change in isSelected, or in anything the wrapped device's
     * equals compares, rebinds the row.
     */
    override fun areContentsTheSame(
        oldItem: ParentalControlHomeDeviceListItem,
        newItem: ParentalControlHomeDeviceListItem,
    ): Boolean =
        oldItem is ParentalControlHomeDeviceListItem.Device
                && newItem is ParentalControlHomeDeviceListItem.Device
                && oldItem == newItem
}
