/*
 * Shows a checkable list of devices, each wrapped in a SmartDeviceWrapper that carries its checked
 * flag, and keeps track of which ones are ticked. showDevices loads a fresh list and clears every
 * selection. selectAll ticks or unticks all rows at once. Each row's checkbox updates the same two
 * collections. After every single-row change, the adapter reports through onSelectionChanged
 * whether all rows are now ticked, so the screen can keep a select-all control in step.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.exclude

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.gateway.model.device.SmartDevice
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemSetupDeviceSecurityBinding
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon
import zenlavo.com.smarthomeapp.screen.settings.security.adapter.DiffCallbackSmartDevice
import zenlavo.com.smarthomeapp.screen.settings.security.adapter.SmartDeviceWrapper

class ExcludeDeviceAdapter(private val onSelectionChanged: (select : Boolean) -> Unit) :
    ListAdapter<SmartDeviceWrapper, ExcludeDeviceAdapter.ExcludeDeviceViewHolder>(DiffCallbackSmartDevice) {

    /**
     * Devices that are currently ticked; read out through checkedDevices.
     */
    private val selectedDevices = hashSetOf<SmartDevice>()
    /**
     * Maps each device id to its ticked state; it is read only to tell whether every row is
     * ticked.
     */
    private val allDevices = hashMapOf<String, Boolean>()

    fun showDevices(devices: List<SmartDevice>) {
        selectedDevices.clear()
        allDevices.clear()
        val devicesData = devices.map {
            allDevices[it.id] = false
            SmartDeviceWrapper(it, false
            )}
        submitList(devicesData)
    }

    /**
     * Returns a copy, so later ticks do not change a set that was already handed out.
     */
    val checkedDevices: Set<SmartDevice>
        get() = selectedDevices.toSet()

    fun selectAll(select: Boolean) {
        val devices = currentList.toMutableList()
        devices.forEach {
            it.isChecked = select
            if(select) selectedDevices.add(it.device) else selectedDevices.remove(it.device)
            allDevices[it.device.id] = select
        }
        // Clearing the list first forces every row to be rebound with its new check state
        submitList(null)
        submitList(devices)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExcludeDeviceViewHolder {
        return ExcludeDeviceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_setup_device_security, parent, false))
    }

    override fun onBindViewHolder(holder: ExcludeDeviceViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    inner class ExcludeDeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: SmartDeviceWrapper) = with(ItemSetupDeviceSecurityBinding.bind(itemView)) {
            deviceTitle.text = item.device.title
            deviceIcon.setImageResource(item.device.functionType.typeToIcon())
            // Detach the old listener before setting the state, otherwise a recycled holder's
            // listener from an earlier item would fire and record this change against that item.
            deviceCheckbox.setOnCheckedChangeListener(null)
            deviceCheckbox.isChecked = item.isChecked
            // Toggling the box here runs the listener below, so a tap on the row and a tap on the
            // box go through one path.
            root.setOnClickListener { deviceCheckbox.isChecked = !deviceCheckbox.isChecked }
            deviceCheckbox.setOnCheckedChangeListener { _, checked ->
                item.isChecked = checked
                allDevices[item.device.id] = checked
                if (checked) selectedDevices.add(item.device) else selectedDevices.remove(item.device)
                // True only when the ticked count equals the row count; with 3 rows and 2 ticked,
                // 2 != 3 gives false.
                val selected = allDevices.values.count { it } == itemCount
                onSelectionChanged(selected)
            }
        }
    }
}
