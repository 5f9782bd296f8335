/*
 * Shows one row of a device picker in a RecyclerView, either the fixed "all devices" entry or a
 * single device, and reports taps through onClicked. Each bind overload resets the cached device,
 * the selection state, the label and the icon tint, so a recycled holder keeps nothing from its
 * previous row. The colour filters and the all-devices icon and label are built once per holder
 * and reused on every bind. Device icons load through Glide with a fallback chosen by device type,
 * and unbind cancels that load.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.devices.viewholder

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenlavo.cybersecurity.model.device.Device

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemDeviceSupervisionBinding
import zenlavo.com.smarthomeapp.helpers.utils.getColor
import zenlavo.com.smarthomeapp.helpers.utils.getDrawable
import zenlavo.com.smarthomeapp.helpers.utils.getString
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.devices.model.CyberThreatsDeviceListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.getDeviceIconByType

class CyberDeviceViewHolder(
    private val binding: ItemDeviceSupervisionBinding,
    private val onClicked: (Device?) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Device of the current row, passed to onClicked; it stays null for the all-devices row.
     */
    private var device: Device? = null
    private val deviceNameTextColor = Color.WHITE

    private val allDevicesIcon = getDrawable(R.drawable.ic_all_devices)
    private val allDevicesLabel = getString(R.string.all_devices)

    private val onlineStatusTint = PorterDuffColorFilter(
        getColor(R.color.colorGreen), PorterDuff.Mode.SRC_IN
    )
    private val offlineStatusTint = PorterDuffColorFilter(
        getColor(R.color.colorRed), PorterDuff.Mode.SRC_IN
    )
    private val selectedIconTint = PorterDuffColorFilter(
        Color.WHITE, PorterDuff.Mode.SRC_IN
    )
    private val unselectedIconTint = PorterDuffColorFilter(
        getColor(R.color.colorDrawableTint_3), PorterDuff.Mode.SRC_IN
    )

    init {
        // A tap on a row that is already selected is ignored, so picking the current selection
        // again fires no callback.
        binding.root.setOnClickListener {
            if (!binding.root.isSelected) {
                onClicked(device)
            }
        }
    }

    fun bind(item: CyberThreatsDeviceListItem.AllDevices) {
        // Cleared so that a holder recycled from a device row reports null when tapped.
        device = null
        with(binding) {
            root.isSelected = item.isSelected
            vStatus.setVisible(false)
            itemPcSupervisionTitleIv.text = allDevicesLabel
            itemPcSupervisionTitleIv.setTextColor(deviceNameTextColor)
            itemPcSupervisionIconIv.colorFilter =
                if (item.isSelected) selectedIconTint else unselectedIconTint
            itemPcSupervisionIconIv.setImageDrawable(allDevicesIcon)
        }
    }

    fun bind(item: CyberThreatsDeviceListItem.Device) {
        device = item.deviceModel.device
        with(binding) {
            root.isSelected = item.isSelected
            vStatus.setVisible(true)
            itemPcSupervisionTitleIv.text = device?.name
            itemPcSupervisionTitleIv.setTextColor(deviceNameTextColor)
            itemPcSupervisionIconIv.colorFilter =
                if (item.isSelected) selectedIconTint else unselectedIconTint
            // A null device and a null online flag both fall to the red offline tint.
            vStatus.colorFilter = if (device?.online == true) onlineStatusTint else offlineStatusTint

            // When the URL load fails, Glide shows the icon for deviceType instead, and an empty
            // string is passed when the type is null.
            Glide.with(root.context)
                .load(device?.iconUrl)
                .error(getDeviceIconByType(device?.deviceType ?: ""))
                .into(itemPcSupervisionIconIv)
        }
    }

    /**
     * Clearing the Glide request on the icon view stops an unfinished load from drawing another
     * device's icon into a recycled row.
     */
    fun unbind() {
        with(binding) {
            Glide
                .with(root.context)
                .clear(itemPcSupervisionIconIv)
        }
    }
}
