/*
 * Renders one supervision device row and reports taps on it. bind stores the item's device in a
 * field that the click listener, set up at construction, reads later, so bind must run before any
 * tap can be handled. unbind clears the icon load that bind starts. The color filters and the
 * label are built once per holder and reused on every bind.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.viewholder

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenlavo.parentalcontrol.model.device.Device

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemDeviceSupervisionBinding
import zenlavo.com.smarthomeapp.helpers.utils.getColor
import zenlavo.com.smarthomeapp.helpers.utils.getString
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.getDeviceIconByType
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.model.SupervisionDeviceListItem

class SupervisionDeviceViewHolder(
    private val onClicked: (Device) -> (Unit),
    private val binding: ItemDeviceSupervisionBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set on each bind; a click before the first bind would hit an uninitialized lateinit and
     * throw.
     */
    private lateinit var device: Device
    private val deviceNameTextColor = Color.WHITE
    private val allDevicesLabel = getString(R.string.all_devices)
    private val onlineStatusTint =
        PorterDuffColorFilter(getColor(R.color.colorGreen), PorterDuff.Mode.SRC_IN)
    private val offlineStatusTint =
        PorterDuffColorFilter(getColor(R.color.colorRed), PorterDuff.Mode.SRC_IN)
    private val selectedIconTint = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
    private val unselectedIconTint = PorterDuffColorFilter(
        getColor(R.color.colorDrawableTint_3),
        PorterDuff.Mode.SRC_IN,
    )

    init {
        binding.root.setOnClickListener {
            // Tapping the row that is already selected does nothing, so only a change of selection
            // is reported.
            if (!binding.root.isSelected) {
                onClicked.invoke(device)
            }
        }
    }

    fun bind(item: SupervisionDeviceListItem.Device) {
        device = item.device
        binding.root.isSelected = item.isSelected
        // The aggregate "deviceTypeAll" entry shows the localized label instead of its own name,
        // and its status dot is hidden below.
        binding.itemPcSupervisionTitleIv.text = if (
            device.deviceType == "deviceTypeAll"
        ) allDevicesLabel else device.name
        binding.itemPcSupervisionTitleIv.setTextColor(deviceNameTextColor)
        binding.itemPcSupervisionIconIv.setColorFilter(
            if (item.isSelected) selectedIconTint else unselectedIconTint
        )
        binding.vStatus.apply {
            colorFilter = if (device.online) onlineStatusTint else offlineStatusTint
            setVisible(device.deviceType != "deviceTypeAll")
        }

        // When the icon URL fails to load, the drawable chosen by device type is shown instead.
        Glide.with(binding.root.context).load(item.device.iconUrl)
            .error(getDeviceIconByType(item.device.deviceType)).into(binding.itemPcSupervisionIconIv)
    }

    /**
     * Cancels the pending or finished Glide load on the icon view so a recycled row does not
     * receive the previous device's image.
     */
    fun unbind() {
        Glide.with(binding.root.context).clear(binding.itemPcSupervisionIconIv)
    }
}
