/*
 * Shows parental-control devices in a RecyclerView and diffs each submitted list with
 * DiffCallbackParentalControlHomeDevices. A layout resource id doubles as the view type:
 * getItemViewType returns it, onCreateViewHolder inflates it and picks the holder, and
 * onBindViewHolder hands each Device item to that holder. Row clicks pass from the holder to
 * onDeviceClicked, and a recycled holder has its icon load cleared.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.devices

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.parentalcontrol.model.device.Device

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemDeviceHomeBinding
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.devices.model.ParentalControlHomeDeviceListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.devices.viewholder.ParentalControlHomeDeviceViewHolder

class ParentalControlHomeDevicesAdapter(
    private val onDeviceClicked: (Device) -> Unit,
) : ListAdapter<ParentalControlHomeDeviceListItem, RecyclerView.ViewHolder>(
    DiffCallbackParentalControlHomeDevices) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is a layout id, so it can be inflated before the when checks it.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        // Any other id throws, so a new item subtype needs a branch here as well as in
        // getItemViewType.
        return when (viewType) {
            R.layout.item_device_home -> {
                ParentalControlHomeDeviceViewHolder(
                    onClicked = onDeviceClicked,
                    binding = ItemDeviceHomeBinding.bind(view))
            }

            else -> throw IllegalArgumentException("Item view type doesn't registered: $viewType")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ParentalControlHomeDeviceListItem.Device -> {
                (holder as ParentalControlHomeDeviceViewHolder).bind(item = item)
            }
        }
    }

    /**
     * Clears the pending icon load so a reused holder cannot receive an image requested for its
     * old row.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ParentalControlHomeDeviceViewHolder)?.unbind()
    }

    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ParentalControlHomeDeviceListItem.Device -> R.layout.item_device_home
        }

    /**
     * Returns the last selected device with its index among Device items, or null paired with -1
     * when nothing is selected. For example, selections at positions 0 and 2 yield the device at 2
     * paired with 2.
     */
    fun getSelectedDeviceAndPosition(): Pair<Device?, Int> {
        var index = -1

        return currentList
            .filterIsInstance<ParentalControlHomeDeviceListItem.Device>()
            .mapIndexed { idx, device ->
                if (device.isSelected) {
                    // Overwritten on each selected item, so the index ends at the last match, in
                    // step with lastOrNull.
                    index = idx
                    device.device
                } else null
            }
            .let { it.filterNotNull().lastOrNull() to index }
    }
}
