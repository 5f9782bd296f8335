/*
 * Binds one unassigned device row, showing the device's title and type icon and coloring the row
 * by its selection state. bind stores the device and installs a click listener that flips a local
 * selection flag, repaints the row and reports the device to the callback. The item model is never
 * modified, so on the next bind the item passed in sets the state again.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.device.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.gateway.model.device.SmartDevice

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemDeviceUnassignedBinding
import zenlavo.com.smarthomeapp.helpers.utils.getColor
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.device.model.UnassignedDevicesListItem

class UnassignedDevicesViewHolder(
    private val binding: ItemDeviceUnassignedBinding,
    private val onDeviceClicked: (SmartDevice) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set on each bind and read by the click listener; reading it before the first bind throws.
     */
    private lateinit var device: SmartDevice

    fun bind(item: UnassignedDevicesListItem.Device) {
        with(binding) {
            // Captured by the click lambda, so each click toggles from the last shown state: bound
            // as false, the first click gives true and the second gives false.
            var isSelected = item.isSelected
            setDeviceColors(isSelected)

            device = item.device
            deviceTitle.text = device.title
            deviceIcon.setImageResource(typeToIcon(device.functionType))

            root.setOnClickListener {
                isSelected = !isSelected
                setDeviceColors(isSelected)
                onDeviceClicked.invoke(device)
            }
        }
    }

    private fun setDeviceColors(isSelected: Boolean) {
        // Looks up the views again on itemView, which is binding.root, so it changes the same
        // views the stored binding holds.
        ItemDeviceUnassignedBinding.bind(itemView).apply {
            if (isSelected) {
                deviceIcon.alpha = 1f
                deviceTitle.setTextColor(getColor(R.color.colorItemCheckedTitle))
                checkContainer.setBackgroundColor(getColor(R.color.colorItemChecked))
                iconCheck.alpha = 1f
            } else {
                // Unselected rows dim the icon and check mark to 30% opacity, while selected rows
                // show them fully opaque.
                deviceIcon.alpha = .3f
                deviceTitle.setTextColor(getColor(R.color.colorItemUncheckedTitle))
                checkContainer.setBackgroundColor(getColor(R.color.colorItemUnchecked))
                iconCheck.alpha = .3f
            }
        }
    }

}
