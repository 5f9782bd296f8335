/*
 * Decides which rows in the security device list are the same device, and when a row has changed
 * enough to be bound again: its checked state, title or function type.
 */
package zenlavo.com.smarthomeapp.screen.settings.security.adapter

import androidx.recyclerview.widget.DiffUtil

object DiffCallbackSmartDevice : DiffUtil.ItemCallback<SmartDeviceWrapper>() {
    /**
     * One row means one device only when the id, manufacturer and product all match.
     */
    override fun areItemsTheSame(
        oldItem: SmartDeviceWrapper,
        newItem: SmartDeviceWrapper
    ) = oldItem.device.id == newItem.device.id && oldItem.device.manufacturerId ==
        newItem.device.manufacturerId && oldItem.device.productId == newItem.device.productId

    override fun areContentsTheSame(
        oldItem: SmartDeviceWrapper,
        newItem: SmartDeviceWrapper
    ) = oldItem.isChecked == newItem.isChecked && oldItem.device.title == newItem.device.title &&
        oldItem.device.functionType == newItem.device.functionType
}
