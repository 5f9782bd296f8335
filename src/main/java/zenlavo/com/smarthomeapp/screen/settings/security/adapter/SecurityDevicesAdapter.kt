/*
 * Shows the security devices as checkable rows and keeps two maps keyed by device id: one for
 * every shown device's checked state and one for the entries changed since loading. showDevices
 * resets both maps and loads the list. Checkbox toggles and selectAll update the wrappers and
 * maps. The owner reads the changes back through getChangedSecurityDevices.
 */
package zenlavo.com.smarthomeapp.screen.settings.security.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.gateway.model.device.SecurityDevice
import com.zenlavo.gateway.model.device.SmartDevice
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemSetupDeviceSecurityBinding
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon

class SecurityDevicesAdapter(
    private val onSelectionChanged: (Boolean, Map<String, Boolean>) -> Unit
) : ListAdapter<SmartDeviceWrapper, SecurityDevicesAdapter.SecurityDevicesViewHolder>(DiffCallbackSmartDevice) {
    /**
     * Holds the ids toggled or set by selectAll since the last showDevices, each with its new
     * checked value.
     */
    private val changedSecurityDevices = hashMapOf<String, Boolean>()
    /**
     * Holds the checked state of every shown device; its count of true values is compared with
     * itemCount to decide whether all devices are selected.
     */
    private val allDevices = hashMapOf<String, Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecurityDevicesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_setup_device_security, parent, false)
        return SecurityDevicesViewHolder(view)
    }

    override fun onBindViewHolder(holder: SecurityDevicesViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Sets every row to select and records it in both maps without calling onSelectionChanged;
     * onSelected runs once the new list is committed.
     */
    fun selectAll(select: Boolean, onSelected: () -> Unit) {
        val newList = currentList.toMutableList()
        newList.forEach {
            it.isChecked = select
            changedSecurityDevices[it.device.id] = select
            allDevices[it.device.id] = select
        }
        // Items are changed in place, so clear the list first to force every row to rebind
        submitList(null)
        submitList(newList) { onSelected() }
    }

    fun showDevices(devices: List<SecurityDevice>) {
        changedSecurityDevices.clear()
        allDevices.clear()

        // Only SmartDevice entries become rows, each starting from its stored isSecured state.
        submitList(
            devices.mapNotNull {
                if (it is SmartDevice) {
                    allDevices[it.id] = it.isSecured
                    SmartDeviceWrapper(it, it.isSecured)
                }
                else null
            }
        ) {
            // This runs after the list is committed, so itemCount is the new size. For example,
            // with 3 devices all secured, 3 == 3 and true is reported. An empty list gives 0 == 0,
            // which also reports true.
            val deviceSelected = allDevices.values.count { it }
            if (deviceSelected == itemCount) onSelectionChanged(true, allDevices)
        }
    }

    /**
     * This is a copy, so later toggles don't change what the caller holds.
     */
    fun getChangedSecurityDevices() = changedSecurityDevices.toMap()

    inner class SecurityDevicesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: SmartDeviceWrapper) {
            val device = item.device
            if (device !is SecurityDevice) return

            val binding = ItemSetupDeviceSecurityBinding.bind(itemView)
            binding.deviceTitle.setText(device.title)
            binding.deviceIcon.setImageResource(typeToIcon(device.functionType))
            // Tapping the row flips the checkbox, which fires the listener below.
            binding.root.setOnClickListener {
                binding.deviceCheckbox.isChecked = !binding.deviceCheckbox.isChecked
            }
            binding.deviceCheckbox.apply {
                // The previous row's listener is cleared before the checked state is set, so
                // rebinding does not fire it.
                setOnCheckedChangeListener(null)
                isChecked = item.isChecked
                // The listener updates the shared wrapper and both maps. For example, with 3 rows
                // and 2 checked, ticking the third gives 3 == itemCount and reports true.
                setOnCheckedChangeListener { _, isChecked ->
                    item.isChecked = isChecked
                    allDevices[item.device.id] = isChecked
                    changedSecurityDevices[item.device.id] = isChecked
                    onSelectionChanged(allDevices.values.count { it } == itemCount, changedSecurityDevices)
                }
            }
        }
    }
}
