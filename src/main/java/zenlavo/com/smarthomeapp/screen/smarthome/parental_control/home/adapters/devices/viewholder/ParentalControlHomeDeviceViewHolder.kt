/*
 * Draws one device row and reports clicks on it. bind must run before any click, because the click
 * listener reads the device that bind stores. unbind stops the icon load when the row is recycled.
 * The text colour and tint filters are built once per holder and reused on every bind.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.devices.viewholder

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenlavo.parentalcontrol.model.device.Device

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemDeviceHomeBinding
import zenlavo.com.smarthomeapp.helpers.utils.getColor
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.getDeviceIconByType
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.devices.model.ParentalControlHomeDeviceListItem

class ParentalControlHomeDeviceViewHolder(
    private val onClicked: (Device) -> Unit,
    private val binding: ItemDeviceHomeBinding,
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var device: Device

    private val deviceNameTextColor = Color.WHITE
    private val deviceIconTint = PorterDuffColorFilter(deviceNameTextColor, PorterDuff.Mode.SRC_IN)
    /**
     * Green and red filters tint the status dot for online and offline devices.
     */
    private val onlineStatusTint =
        PorterDuffColorFilter(getColor(R.color.colorGreen), PorterDuff.Mode.SRC_IN)
    private val offlineStatusTint =
        PorterDuffColorFilter(getColor(R.color.colorRed), PorterDuff.Mode.SRC_IN)

    init {
        binding.root.setOnClickListener {
            // Clicks on the row that is already selected are ignored; only unselected rows report
            // their device.
            if (!binding.root.isSelected) onClicked(device)
        }
    }

    fun bind(item: ParentalControlHomeDeviceListItem.Device) {
        device = item.device

        with(binding) {
            // This flag is what the click listener checks to ignore repeat selection.
            root.isSelected = item.isSelected
            itemHomeDeviceNameTv.text = device.name
            itemHomeDeviceNameTv.setTextColor(deviceNameTextColor)
            itemHomeDeviceIconIv.colorFilter = deviceIconTint
            vStatus.colorFilter = if (device.online) onlineStatusTint else offlineStatusTint
            // The status dot is hidden only when the device type equals "deviceTypeAll". If
            // iconUrl fails to load, Glide shows the icon from getDeviceIconByType for the device
            // type instead.
            vStatus.setVisible(device.deviceType != "deviceTypeAll")

            // item device icon
            Glide.with(root.context)
                .load(item.device.iconUrl)
                .error(
                    getDeviceIconByType(item.device.deviceType)
                )
                .into(itemHomeDeviceIconIv)
        }
    }

    /**
     * Called from the adapter's onViewRecycled.
     */
    fun unbind() {
        with(binding) {
            Glide.with(root.context)
                .clear(itemHomeDeviceIconIv)
        }
    }
}
