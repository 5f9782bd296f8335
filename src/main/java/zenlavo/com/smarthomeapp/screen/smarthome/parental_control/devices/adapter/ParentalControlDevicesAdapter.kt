/*
 * Turns parental-control list items into RecyclerView rows, with ListAdapter diffing each
 * submitted list through DiffCallbackParentalControlDevices. getItemViewType maps every item kind
 * to a layout resource id, and that id is the view type, so onCreateViewHolder inflates it
 * directly and picks the matching binding and holder. Device rows get the device-click callback,
 * and error rows get the retry callback, when their holders are created. Only device rows are
 * bound per position and unbound on recycle.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.parentalcontrol.model.device.Device

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemGeneralEmptyBinding
import zenlavo.com.smarthomeapp.databinding.ItemGeneralErrorBinding
import zenlavo.com.smarthomeapp.databinding.ItemGeneralProgressBinding
import zenlavo.com.smarthomeapp.databinding.ItemPcDeviceBinding
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralEmptyViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralErrorViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralProgressViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.adapter.model.ParentalControlDeviceListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.adapter.viewholder.ParentalControlDeviceViewHolder

class ParentalControlDevicesAdapter(
    private val onDeviceClicked: (Device) -> Unit,
    private val onRetryClicked: () -> Unit,
) : ListAdapter<ParentalControlDeviceListItem, RecyclerView.ViewHolder>(
    DiffCallbackParentalControlDevices
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is itself a layout id, so it can be inflated before the branch picks a holder;
        // a value that getItemViewType never returns is rejected below.
        val itemView = layoutInflater.inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.item_pc_device -> {
                val binding = ItemPcDeviceBinding.bind(itemView)
                ParentalControlDeviceViewHolder(
                    binding = binding,
                    onClicked = onDeviceClicked
                )
            }

            R.layout.item_general_empty -> {
                val binding = ItemGeneralEmptyBinding.bind(itemView)
                GeneralEmptyViewHolder(binding = binding)
            }

            R.layout.item_general_error -> {
                val binding = ItemGeneralErrorBinding.bind(itemView)
                GeneralErrorViewHolder(
                    binding = binding,
                    onRetryClick = onRetryClicked
                )
            }

            R.layout.item_general_progress -> {
                val binding = ItemGeneralProgressBinding.bind(itemView)
                GeneralProgressViewHolder(binding = binding)
            }

            else -> throw IllegalArgumentException("Item view type doesn't registered: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when {
            // The cast holds because getItemViewType gives Device items item_pc_device, which
            // onCreateViewHolder turns into a ParentalControlDeviceViewHolder.
            item is ParentalControlDeviceListItem.Device -> {
                (holder as ParentalControlDeviceViewHolder).bind(item = item)
            }

            // Placeholder rows show fixed content, and the error row already holds its retry
            // callback, so nothing is bound here.
            item is ParentalControlDeviceListItem.Empty
                    || item is ParentalControlDeviceListItem.Error
                    || item is ParentalControlDeviceListItem.LoadingProgress -> {
                /* no-op */
            }
        }
    }

    /**
     * Calls unbind on device holders before they are reused; other holders get no cleanup here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when {
            holder.itemViewType == R.layout.item_pc_device &&
                    holder is ParentalControlDeviceViewHolder -> {
                holder.unbind()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // The when covers the list item kinds with no else, so a new kind stops compilation here
        // until it gets a layout, and that layout then also needs a branch in onCreateViewHolder.
        return when (item) {
            is ParentalControlDeviceListItem.Empty -> R.layout.item_general_empty
            is ParentalControlDeviceListItem.Error -> R.layout.item_general_error
            is ParentalControlDeviceListItem.LoadingProgress -> R.layout.item_general_progress
            is ParentalControlDeviceListItem.Device -> R.layout.item_pc_device
        }
    }
}
