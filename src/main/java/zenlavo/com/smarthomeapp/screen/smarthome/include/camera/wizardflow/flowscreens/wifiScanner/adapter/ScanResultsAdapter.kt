/*
 * Shows a list of Wi-Fi scan items, where each item is an access point or one of three status
 * rows: error, empty or loading. The layout resource id is also the view type: getItemViewType
 * picks a layout, and onCreateViewHolder inflates that id and wraps it in the matching holder.
 * ListAdapter compares each submitted list with the previous one using ScanResultsListDiffer.
 * Clicks leave the adapter through the two constructor callbacks.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner.adapter

import android.net.wifi.ScanResult
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemGeneralEmptyBinding
import zenlavo.com.smarthomeapp.databinding.ItemGeneralErrorBinding
import zenlavo.com.smarthomeapp.databinding.ItemGeneralProgressBinding
import zenlavo.com.smarthomeapp.databinding.ItemWifiScanBinding
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralEmptyViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralErrorViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.common.viewholders.GeneralProgressViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner.adapter.model.ScanResultsListItem
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner.adapter.viewholder.AccessPointViewHolder

class ScanResultsAdapter(
    private val onAccessPointClicked: (accessPoint: ScanResult) -> Unit,
    private val onRetryClicked: () -> Unit
) :
    ListAdapter<ScanResultsListItem, RecyclerView.ViewHolder>(ScanResultsListDiffer) {

    /**
     * viewType is a layout id from getItemViewType, so it can be inflated directly. An id outside
     * the four handled layouts ends in IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_wifi_scan -> {
                val binding = ItemWifiScanBinding.bind(view)
                AccessPointViewHolder(binding, onAccessPointClicked)
            }
            R.layout.item_general_error -> {
                val binding = ItemGeneralErrorBinding.bind(view)
                GeneralErrorViewHolder(binding, onRetryClicked)
            }
            R.layout.item_general_progress -> {
                val binding = ItemGeneralProgressBinding.bind(view)
                GeneralProgressViewHolder(binding)
            }
            R.layout.item_general_empty -> {
                val binding = ItemGeneralEmptyBinding.bind(view)
                GeneralEmptyViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Item view type doesn't registered: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only access point rows take data. The cast holds because getItemViewType maps that item
        // to item_wifi_scan, which onCreateViewHolder turns into an AccessPointViewHolder. The
        // status rows show fixed layouts and bind nothing.
        when (val item = getItem(position)) {
            is ScanResultsListItem.ScanResult -> {
                (holder as AccessPointViewHolder).bind(item)
            }
            ScanResultsListItem.Error -> {}
            ScanResultsListItem.Empty -> {}
            ScanResultsListItem.LoadingProgress -> {}
        }
    }

    /**
     * This when has no else branch, so it compiles only while these four cases cover every
     * ScanResultsListItem. A new item kind needs a layout here and a branch in both other methods.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ScanResultsListItem.ScanResult -> R.layout.item_wifi_scan
            ScanResultsListItem.Error -> R.layout.item_general_error
            ScanResultsListItem.Empty -> R.layout.item_general_empty
            ScanResultsListItem.LoadingProgress -> R.layout.item_general_progress
        }
    }
}
