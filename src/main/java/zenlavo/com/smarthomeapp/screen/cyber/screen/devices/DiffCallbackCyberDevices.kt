package zenlavo.com.smarthomeapp.screen.cyber.screen.devices

import androidx.recyclerview.widget.DiffUtil

import zenlavo.com.smarthomeapp.screen.cyber.screen.model.AllDevices
import zenlavo.com.smarthomeapp.screen.cyber.screen.model.CyberDeviceType
import zenlavo.com.smarthomeapp.screen.cyber.screen.model.Device

/**
 * Compares device list rows for DiffUtil: rows match by kind only, and their contents are compared
 * by equality.
 */
object DiffCallbackCyberDevices : DiffUtil.ItemCallback<CyberDeviceType>() {
    override fun areItemsTheSame(oldItem: CyberDeviceType, newItem: CyberDeviceType): Boolean {
        return when {
            // Any two Device rows count as the same item, and so do any two AllDevices rows; a
            // Device row never matches an AllDevices row.
            oldItem is Device && newItem is Device -> true
            oldItem is AllDevices && newItem is AllDevices -> true
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: CyberDeviceType, newItem: CyberDeviceType): Boolean {
        // For matched rows, the types' equals decides whether the row must be rebound.
        return oldItem == newItem
    }
}
