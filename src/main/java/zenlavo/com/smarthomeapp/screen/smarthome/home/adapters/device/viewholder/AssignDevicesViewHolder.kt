/*
 * Binds the assign-devices button row. The click callback is attached once in the constructor, so
 * it survives reuse, and bind updates only visibility and title from the count.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.device.viewholder

import androidx.recyclerview.widget.RecyclerView

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemAssignDevicesButtonBinding
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.device.model.UnassignedDevicesListItem

class AssignDevicesViewHolder(
    private val binding: ItemAssignDevicesButtonBinding,
    onAssignDevicesClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener { onAssignDevicesClicked.invoke() }
    }

    fun bind(item: UnassignedDevicesListItem.AssignDevice) {
        with(binding) {
            // A count of 0 hides the row; the same count selects the plural form, so 1 gives the
            // singular title.
            root.setVisible(item.devicesCount > 0)
            title.text = root.resources.getQuantityString(R.plurals.assign_device, item.devicesCount)
        }
    }

}
