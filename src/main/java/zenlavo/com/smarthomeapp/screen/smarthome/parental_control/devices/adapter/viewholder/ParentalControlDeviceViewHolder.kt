/*
 * Binds one parental-control device to a list row, showing its name, online or offline status and
 * icon, and passes taps to onClicked. Labels, colors and color filters are resolved once per
 * holder, so bind only picks between them. bind must run before any tap, because the click handler
 * reads the device that bind stored. unbind cancels the icon load for the row.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.adapter.viewholder

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlavo.parentalcontrol.model.device.Device
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemPcDeviceBinding
import zenlavo.com.smarthomeapp.helpers.utils.getColor
import zenlavo.com.smarthomeapp.helpers.utils.getString
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.adapter.model.ParentalControlDeviceListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.getDeviceIconByType

class ParentalControlDeviceViewHolder(
    private val binding: ItemPcDeviceBinding,
    private val onClicked: (Device) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by bind; reading it before the first bind throws, so taps only work after binding.
     */
    private lateinit var device: Device

    init {
        binding.root.setOnClickListener {
            onClicked(device)
        }
    }

    private val allDevicesLabel = getString(R.string.all_devices)
    private val onlineLabel = getString(R.string.dc_online_status)
    private val offlineLabel = getString(R.string.dc_offline_status)
    private val onlineBgColor = getColor(R.color.colorDrawableTint_2)
    private val offlineBgColor = getColor(R.color.colorParentalControlOfflineStatusBackground)
    private val onlineTextColor = getColor(R.color.colorWhite)
    private val offlineTextColor = getColor(R.color.colorParentalControlOfflineStatus)

    private val onlineColorFilter = PorterDuffColorFilter(getColor(R.color.colorDrawableTint_2), PorterDuff.Mode.SRC_ATOP)
    private val offlineColorFilter = PorterDuffColorFilter(getColor(R.color.colorParentalControlOfflineStatus), PorterDuff.Mode.SRC_IN)


    fun bind(item: ParentalControlDeviceListItem.Device) {
        device = item.device

        with(binding) {
            val isOnline = device.online
            // The synthetic "all devices" entry shows a localized label instead of its own name.
            itemPcDeviceNameTv.text = if (device.deviceType == "deviceTypeAll") allDevicesLabel else device.name
            itemPcDeviceStatusTv.text = if (isOnline) onlineLabel else offlineLabel

            itemPcDeviceStatusTv.setBackgroundColor(if (isOnline) onlineBgColor else offlineBgColor)
            itemPcDeviceStatusTv.setTextColor(if (isOnline) onlineTextColor else offlineTextColor)
            itemPcDeviceNameTv.setTextColor(if (isOnline) onlineTextColor else offlineTextColor)

            // The icon tint reuses the status colors: online matches the badge background, and
            // offline matches the offline text color.
            itemPcDeviceIconIv.colorFilter = if (isOnline) onlineColorFilter else offlineColorFilter

            // Loads the remote icon; if that fails, the built-in icon for the device type is shown
            // instead.
            Glide
                .with(root.context)
                .load(device.iconUrl)
                .error(getDeviceIconByType(device.deviceType))
                .into(itemPcDeviceIconIv)
        }

    }

    /**
     * Cancels this row's icon request so a late load cannot paint over a view that has been reused
     * for another device.
     */
    fun unbind() {
        Glide
            .with(binding.root.context)
            .clear(binding.itemPcDeviceIconIv)
    }
}
