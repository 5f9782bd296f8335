/*
 * Shows a horizontal list made of an "all devices" entry and individual device entries, each with
 * a selection flag, and passes clicks back through onDeviceClicked. The layout resource id doubles
 * as the view type. getItemViewType picks it, onCreateViewHolder inflates it and switches on it,
 * and onViewRecycled checks it to release holders. Lists go in through ListAdapter and are diffed
 * by CyberDevicesListItemDiffCallback.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.devices

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.cybersecurity.model.device.Device

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemDeviceSupervisionBinding
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.devices.model.CyberThreatsDeviceListItem
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.devices.viewholder.CyberDeviceViewHolder

class CyberDevicesHorizontalAdapter(
    private val onDeviceClicked: (Device?) -> Unit
) : ListAdapter<CyberThreatsDeviceListItem, RecyclerView.ViewHolder>(CyberDevicesListItemDiffCallback) {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflation runs before the view type is checked, so an unregistered type still inflates
        // that id before the exception is thrown.
        val view = inflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_device_supervision -> {
                CyberDeviceViewHolder(ItemDeviceSupervisionBinding.bind(view), onDeviceClicked)
            }

            else -> throw IllegalArgumentException("Item view type doesn't registered: $viewType")
        }
    }

    /**
     * Both variants share CyberDeviceViewHolder, and the cast holds only because getItemViewType
     * maps each variant to item_device_supervision.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (val listItem = getItem(position)) {
        is CyberThreatsDeviceListItem.AllDevices -> (holder as CyberDeviceViewHolder).bind(listItem)

        is CyberThreatsDeviceListItem.Device -> (holder as CyberDeviceViewHolder).bind(listItem)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when(holder.itemViewType) {
            R.layout.item_device_supervision -> (holder as CyberDeviceViewHolder).unbind()
        }
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is CyberThreatsDeviceListItem.AllDevices -> R.layout.item_device_supervision

        is CyberThreatsDeviceListItem.Device -> R.layout.item_device_supervision
    }


    /**
     * Returns the index of the first selected entry in the submitted list. It returns -1 when
     * nothing is selected or the list is empty.
     */
    fun getSelectedDevicePosition(): Int =
        currentList.indexOfFirst { item ->
            when(item) {
                is CyberThreatsDeviceListItem.AllDevices -> item.isSelected
                is CyberThreatsDeviceListItem.Device -> item.isSelected
            }
        }


}
