/*
 * Lists devices for selection and tracks which ones the user has toggled, with an optional cap on
 * how many can be selected. The devices list feeds the rows. selectedDevices is shared by all view
 * holders and records picks in click order, so the oldest pick can be dropped first. Each bind
 * paints a row from that shared list and installs a click handler that notifies the listener,
 * flips the row's state and enforces the cap.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.adddevice

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.gateway.model.device.SmartDevice
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemAddDeviceBinding
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon

class AddDeviceAdapter(
    val context: Context,
    val listener: AddDeviceClickListener
) : RecyclerView.Adapter<AddDeviceAdapter.AddDeviceViewHolder>() {

    /**
     * The adapter's own copy of the rows: both setters clear it and refill it with addAll, so
     * later changes to the caller's list do not reach the adapter.
     */
    private var devices = ArrayList<SmartDevice>()
    /**
     * Kept in click order, so index 0 is always the oldest pick, which the cap removes first.
     * Replacing the rows does not clear it.
     */
    private var selectedDevices = ArrayList<SmartDevice>()
    /**
     * Int.MAX_VALUE means there is no cap until setMaximumSelectedDevicesNumber is called.
     */
    private var maximumNumberOfSelectedDevices: Int = Int.MAX_VALUE

    fun setDevices(devices: List<SmartDevice>) {
        this.devices.clear()
        this.devices.addAll(devices)
        notifyDataSetChanged()
    }

    fun changeDataSet(devices: ArrayList<SmartDevice>){
        this.devices.clear()
        this.devices.addAll(devices)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddDeviceViewHolder {
        return AddDeviceViewHolder(
            ItemAddDeviceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = devices.size

    override fun onBindViewHolder(holder: AddDeviceViewHolder, position: Int) {
        val device = devices[position]
        holder.bindDevice(device)
    }

    interface AddDeviceClickListener {
        fun onDeviceClick(device: SmartDevice)
        fun onSaveClick(devices: ArrayList<SmartDevice>)
    }

    /**
     * The new cap is checked only on the next click, and each click removes at most one surplus
     * selection.
     */
    fun setMaximumSelectedDevicesNumber(number: Int){
        maximumNumberOfSelectedDevices = number
    }

    inner class AddDeviceViewHolder(
        private val binding: ItemAddDeviceBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindDevice(device: SmartDevice) {
            with(binding) {
                // The click lambda captures this as a var, so repeated clicks on the same bound
                // row toggle it; a rebind recomputes it from selectedDevices.
                var isSelected = selectedDevices.contains(device)
                setDeviceColors(isSelected)
                deviceTitle.text = device.title
                deviceIcon.setImageResource(typeToIcon(device.functionType))
                root.setOnClickListener {
                    // The listener is called before the selection changes, so it learns of the
                    // click, not of the resulting state.
                    listener.onDeviceClick(device)
                    if (isSelected) {
                        selectedDevices.remove(device)
                        isSelected = false
                        setDeviceColors(isSelected)
                    } else {
                        selectedDevices.add(device)
                        isSelected = true
                        setDeviceColors(isSelected)
                    }
                    // Over the limit: drop the oldest selection and redraw its item
                    if (selectedDevices.size > maximumNumberOfSelectedDevices){
                        // Example: with a cap of 2 and picks [A, B], clicking C gives [A, B, C];
                        // size 3 exceeds 2, so A is removed and its row is refreshed, leaving [B,
                        // C].
                        val selectedDevice = selectedDevices[0]
                        val position = devices.indexOf(selectedDevice)
                        selectedDevices.removeAt(0)
                        // Rebinding that row paints it as unselected, because bindDevice reads
                        // selectedDevices again.
                        notifyItemChanged(position)
                    }
                }
            }


        }

        /**
         * Selected rows get a full-opacity icon and check mark with the checked colours;
         * unselected rows dim both to 0.3 alpha and use the unchecked colours.
         */
        private fun setDeviceColors(isSelected: Boolean) {
            with(binding) {
                if (isSelected) {
                    deviceIcon.alpha = 1f
                    deviceTitle.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.colorItemCheckedTitle,
                            null
                        )
                    )
                    checkContainer.setBackgroundColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.colorItemChecked,
                            null
                        )
                    )
                    iconCheck.alpha = 1f

                } else {
                    deviceIcon.alpha = 0.3f
                    deviceTitle.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.colorItemUncheckedTitle,
                            null
                        )
                    )
                    checkContainer.setBackgroundColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.colorItemUnchecked,
                            null
                        )
                    )
                    iconCheck.alpha = 0.3f
                }
            }
        }

    }
}
