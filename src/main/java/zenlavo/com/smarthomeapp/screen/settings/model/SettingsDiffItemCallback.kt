package zenlavo.com.smarthomeapp.screen.settings.model

import androidx.recyclerview.widget.DiffUtil

/**
 * Settings rows are plain data classes, so equality serves for both checks.
 */
object SettingsDiffItemCallback : DiffUtil.ItemCallback<SettingsItem>() {
    /**
     * With full equality as identity, an edited row is seen as removed and inserted, not as
     * changed.
     */
    override fun areItemsTheSame(oldItem: SettingsItem, newItem: SettingsItem): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: SettingsItem, newItem: SettingsItem): Boolean = oldItem == newItem
}
