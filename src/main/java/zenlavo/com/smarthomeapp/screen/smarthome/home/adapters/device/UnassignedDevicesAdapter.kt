/*
 * Shows the unassigned-devices list as a ListAdapter whose rows are an include-new-device button,
 * device entries and an assign-devices button. getItemViewType returns each row's layout resource
 * id, and onCreateViewHolder inflates that id directly and binds it to the matching view binding
 * and holder, so the two methods must stay in step. Click callbacks are handed to holders when
 * they are created, while onBindViewHolder passes device and assign rows their item.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.device

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.gateway.model.device.SmartDevice
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemAssignDevicesButtonBinding
import zenlavo.com.smarthomeapp.databinding.ItemDeviceUnassignedBinding
import zenlavo.com.smarthomeapp.databinding.ItemIncludeDeviceButtonBinding
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.device.model.UnassignedDevicesListItem
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.device.viewholder.AssignDevicesViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.device.viewholder.IncludeNewDeviceViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.device.viewholder.UnassignedDevicesViewHolder

/**
 * Diffing is done by UnassignedDevicesListItemDiffCallback, and rows change through
 * ListAdapter.submitList.
 */
class UnassignedDevicesAdapter(
    private val onIncludeDeviceClicked: () -> Unit,
    private val onAssignDevicesClicked: () -> Unit,
    private val onDeviceClicked: (SmartDevice) -> Unit
) : ListAdapter<UnassignedDevicesListItem, RecyclerView.ViewHolder>(UnassignedDevicesListItemDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is a layout resource id, so it is inflated as is; for example, a Device row
        // yields R.layout.item_device_unassigned, which is then bound with
        // ItemDeviceUnassignedBinding.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.item_include_device_button -> {
                val binding = ItemIncludeDeviceButtonBinding.bind(view)
                return IncludeNewDeviceViewHolder(binding, onIncludeDeviceClicked)
            }
            R.layout.item_device_unassigned -> {
                val binding = ItemDeviceUnassignedBinding.bind(view)
                return UnassignedDevicesViewHolder(binding, onDeviceClicked)
            }
            R.layout.item_assign_devices_button -> {
                val binding = ItemAssignDevicesButtonBinding.bind(view)
                return AssignDevicesViewHolder(binding, onAssignDevicesClicked)
            }
            else -> throw IllegalArgumentException("Item view type doesn't registered: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is UnassignedDevicesListItem.AssignDevice -> {
                (holder as AssignDevicesViewHolder).bind(item)
            }
            // IncludeNewDevice is matched by equality rather than a type check and needs no
            // binding, because its holder already got its click callback when it was created.
            UnassignedDevicesListItem.IncludeNewDevice -> {
            }
            is UnassignedDevicesListItem.Device -> {
                (holder as UnassignedDevicesViewHolder).bind(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it compiles only while it covers every
        // UnassignedDevicesListItem case. A new case needs a layout here and a branch in
        // onCreateViewHolder.
        return when (getItem(position)) {
            UnassignedDevicesListItem.IncludeNewDevice -> R.layout.item_include_device_button
            is UnassignedDevicesListItem.Device -> R.layout.item_device_unassigned
            is UnassignedDevicesListItem.AssignDevice -> R.layout.item_assign_devices_button
        }
    }
}
