/*
 * Binds one list row to either a single device or the all-devices summary, setting its title,
 * threat count and tinted icon. The click listener is set once in init and reads the device field
 * when clicked, so a bind call must run before the row is clicked. The long-click listener is
 * replaced on each bind and opens a rename popup only for single devices. unbind cancels the row's
 * pending Glide load into the icon.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.devices.adapter.viewholder

import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemCyberDeviceBinding
import zenlavo.com.smarthomeapp.helpers.utils.getColor
import zenlavo.com.smarthomeapp.helpers.utils.getDrawable
import zenlavo.com.smarthomeapp.helpers.utils.getString
import zenlavo.com.smarthomeapp.screen.cyber.extensions.toColorRes
import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.adapter.model.CyberDevicesListItem
import zenlavo.com.smarthomeapp.screen.cyber.screen.model.CyberDeviceType
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.getDeviceIconByType

class CyberDeviceViewHolder(private val binding: ItemCyberDeviceBinding, private val onClicked: (CyberDeviceType) -> Unit, private val onLongClicked: (CyberDeviceType) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by each bind; the click listener from init reads it at click time, so a recycled row
     * reports its latest model.
     */
    private lateinit var device: CyberDeviceType
    private val allDevicesIcon = getDrawable(R.drawable.ic_all_devices)

    init {
        binding.root.setOnClickListener { onClicked(device) }
    }

    fun bind(item: CyberDevicesListItem.Device) {
        device = item.deviceModel
        // Set here rather than in init because the all-devices bind clears it, and a recycled row
        // must get it back.
        binding.root.setOnLongClickListener {
            showDeviceActionPopup(it, item.deviceModel)
            true
        }
        // One security health color tints the icon and fills the threat background.
        val color = getColor(item.deviceModel.device.securityHealthColor.toColorRes())
        binding.deviceTitle.text = item.deviceModel.device.name
        binding.deviceIcon.setColorFilter(color)
        binding.totalThreats.text = getString(R.string.threats_count, item.deviceModel.threats.size)
        binding.threatBackground.setBackgroundColor(color)

        // If the icon URL fails to load, Glide shows a drawable chosen by device type instead.
        Glide
            .with(binding.root.context)
            .load(item.deviceModel.device.iconUrl)
            .error(getDeviceIconByType(item.deviceModel.device.deviceType))
            .into(binding.deviceIcon)
    }

    fun bind(item: CyberDevicesListItem.AllDevices) {
        device = item.deviceModel
        // Removes a long-click popup left from an earlier single-device bind of this row.
        binding.root.setOnLongClickListener(null)
        binding.totalThreats.text = String.format(getString(R.string.threats_count), item.deviceModel.threats.size)
        binding.deviceTitle.text = getString(R.string.all_devices)
        binding.deviceTitle.gravity = Gravity.CENTER
        binding.deviceIcon.setImageDrawable(allDevicesIcon)
        binding.deviceIcon.setColorFilter(getColor(R.color.colorWhite))
    }

    fun unbind() {
        Glide.with(binding.root.context).clear(binding.deviceIcon)
    }

    private fun showDeviceActionPopup(view: View, item: CyberDeviceType) {
        val menu = PopupMenu(binding.root.context, view, Gravity.END)
        menu.inflate(R.menu.menu_cyber_device_action_chooser)
        menu.menu.findItem(R.id.rename_device).isVisible = true
        // Only the rename item is handled; any other item returns false, so the click is not
        // consumed.
        menu.setOnMenuItemClickListener {
            if (it.itemId == R.id.rename_device) {
                onLongClicked(item)
                true
            } else false
        }
        menu.show()
    }
}
