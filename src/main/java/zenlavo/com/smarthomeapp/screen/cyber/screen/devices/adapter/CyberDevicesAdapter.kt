/*
 * Displays the cyber device list, using each item kind's layout resource id as its RecyclerView
 * view type. getItemViewType maps an item to a layout, and onCreateViewHolder inflates that layout
 * and picks the holder from the same id, so the two methods must stay in step. AllDevices and
 * Device rows share CyberDeviceViewHolder. Empty, Error and progress rows use shared general
 * holders. Lists passed to submitList are diffed with CyberDeviceListItemDiffCallback.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.devices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemCyberDeviceBinding
import zenlavo.com.smarthomeapp.databinding.ItemGeneralEmptyBinding
import zenlavo.com.smarthomeapp.databinding.ItemGeneralErrorBinding
import zenlavo.com.smarthomeapp.databinding.ItemGeneralProgressBinding
import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.adapter.model.CyberDevicesListItem
import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.adapter.viewholder.CyberDeviceViewHolder
import zenlavo.com.smarthomeapp.screen.cyber.screen.model.CyberDeviceType
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralEmptyViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralErrorViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralProgressViewHolder

/**
 * The callbacks are handed to holders when they are created, not when they are bound, so each
 * holder keeps the same lambdas across every item it displays.
 */
class CyberDevicesAdapter(
    private val onDeviceClicked: (CyberDeviceType) -> Unit,
    private val onDeviceLongClicked: (CyberDeviceType) -> Unit,
    private val onRetryClicked: () -> Unit
) : ListAdapter<CyberDevicesListItem, RecyclerView.ViewHolder>(CyberDeviceListItemDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is itself a layout id, so it can be inflated directly. attachToRoot is false
        // because RecyclerView attaches the view itself.
        val view = inflater.inflate(viewType, parent, false)

        // getItemViewType returns only these four layouts, so the throwing branch is hit only if a
        // new layout is added there without a matching branch here.
        return when (viewType) {
            R.layout.item_cyber_device -> {
                val viewBinding = ItemCyberDeviceBinding.bind(view)
                CyberDeviceViewHolder(viewBinding, onDeviceClicked, onDeviceLongClicked)
            }
            R.layout.item_general_empty -> {
                val viewBinding = ItemGeneralEmptyBinding.bind(view)
                GeneralEmptyViewHolder(viewBinding)
            }
            R.layout.item_general_error -> {
                val viewBinding = ItemGeneralErrorBinding.bind(view)
                GeneralErrorViewHolder(viewBinding, onRetryClicked)
            }
            R.layout.item_general_progress -> {
                val viewBinding = ItemGeneralProgressBinding.bind(view)
                GeneralProgressViewHolder(viewBinding)
            }
            else -> throw IllegalArgumentException("Item view type doesn't registered: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts are safe only because both device kinds map to item_cyber_device, whose
        // holder is always a CyberDeviceViewHolder. The other holders take no per-item data, and
        // the error holder receives its retry callback at creation.
        when (val item = getItem(position)) {
            is CyberDevicesListItem.AllDevices -> (holder as CyberDeviceViewHolder).bind(item)
            is CyberDevicesListItem.Device -> (holder as CyberDeviceViewHolder).bind(item)

            is CyberDevicesListItem.Empty,
            is CyberDevicesListItem.Error,
            is CyberDevicesListItem.LoadingProgress -> Unit // bind nothing
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only device holders have an unbind step. The check uses the view type rather than an
        // instance test, relying on the same layout-to-holder mapping.
        if (holder.itemViewType == R.layout.item_cyber_device) {
            (holder as CyberDeviceViewHolder).unbind()
        }
    }

    /**
     * This expression-bodied when over the sealed type must be exhaustive, so a new item subtype
     * will not compile until it is mapped here.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is CyberDevicesListItem.AllDevices,
        is CyberDevicesListItem.Device -> R.layout.item_cyber_device

        is CyberDevicesListItem.Empty -> R.layout.item_general_empty
        is CyberDevicesListItem.Error -> R.layout.item_general_error
        is CyberDevicesListItem.LoadingProgress -> R.layout.item_general_progress
    }
}
