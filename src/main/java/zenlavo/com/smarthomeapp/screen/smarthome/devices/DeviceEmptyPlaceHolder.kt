/*
 * Shows the row used when there are no devices; each bind call wires the add button to the
 * onAddClick callback passed in at construction.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.devices

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import zenlavo.com.smarthomeapp.databinding.ItemEmptyDevicesBinding

class DeviceEmptyPlaceHolder(itemView: View, val onAddClick: () -> Unit) :
    RecyclerView.ViewHolder(itemView) {
    fun bind() {
        val binding = ItemEmptyDevicesBinding.bind(itemView)
        binding.addButton.setOnClickListener {
            onAddClick()
        }
    }
}
