/*
 * Lists supervision devices in a RecyclerView and diffs each submitted list with
 * DiffCallbackSupervisionDevices. A layout resource id serves as the view type: getItemViewType
 * maps a row to its layout, onCreateViewHolder inflates that layout and wraps it in a holder, and
 * onBindViewHolder fills the holder. Device taps reach onDeviceClicked through the holder, and
 * onViewRecycled calls unbind on a holder when its view is reused.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.parentalcontrol.model.device.Device

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemDeviceSupervisionBinding
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.model.SupervisionDeviceListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.viewholder.SupervisionDeviceViewHolder

class SupervisionDevicesAdapter(
    private val onDeviceClicked: (device: Device) -> Unit
) : ListAdapter<SupervisionDeviceListItem, RecyclerView.ViewHolder>(DiffCallbackSupervisionDevices) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        with(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {
            when (viewType) {
                R.layout.item_device_supervision ->
                    SupervisionDeviceViewHolder(
                        onDeviceClicked,
                        ItemDeviceSupervisionBinding.bind(this)
                    )
                else -> throw IllegalArgumentException("Item view type doesn't registered: $viewType")
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is SupervisionDeviceListItem.Device -> {
                (holder as SupervisionDeviceViewHolder).bind(item)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? SupervisionDeviceViewHolder)?.unbind()
    }

    /**
     * The when has a single branch, so Device is the only row kind and every row uses
     * item_device_supervision.
     */
    override fun getItemViewType(position: Int): Int =
        when (val item = getItem(position)) {
            is SupervisionDeviceListItem.Device -> R.layout.item_device_supervision
        }

    /**
     * Finds the first selected row, counting Device rows only, and returns -1 when none is
     * selected; with Device as the only row kind this index equals the adapter position.
     */
    fun getSelectedPosition(): Int = currentList
        .filterIsInstance<SupervisionDeviceListItem.Device>().indexOfFirst { it.isSelected }

}
