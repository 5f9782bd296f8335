/*
 * Tells the list diff which rows stand for the same entry and whether they changed. Both checks
 * apply the same test, so any pair matched as the same item also counts as unchanged.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.adapter

import androidx.recyclerview.widget.DiffUtil

import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.model.SdCardListItem

object SdRecordListItemDiffCallback : DiffUtil.ItemCallback<SdCardListItem>() {

    override fun areItemsTheSame(oldItem: SdCardListItem, newItem: SdCardListItem): Boolean {
        // Each state row matches any row of its own kind. A recording matches only when both its
        // name and its size are equal, so a change in either one is treated as a remove plus an
        // insert.
        return (oldItem is SdCardListItem.LoadingProgress && newItem is SdCardListItem.LoadingProgress) ||
                (oldItem is SdCardListItem.Empty && newItem is SdCardListItem.Empty) ||
                (oldItem is SdCardListItem.Error && newItem is SdCardListItem.Error) ||
                (oldItem is SdCardListItem.Record && newItem is SdCardListItem.Record &&
                        oldItem.record.name == newItem.record.name &&
                        oldItem.record.size == newItem.record.size)
    }

    override fun areContentsTheSame(oldItem: SdCardListItem, newItem: SdCardListItem): Boolean {
        // Because this repeats areItemsTheSame, a matched row is never rebound.
        return (oldItem is SdCardListItem.LoadingProgress && newItem is SdCardListItem.LoadingProgress) ||
                (oldItem is SdCardListItem.Empty && newItem is SdCardListItem.Empty) ||
                (oldItem is SdCardListItem.Error && newItem is SdCardListItem.Error) ||
                (oldItem is SdCardListItem.Record && newItem is SdCardListItem.Record &&
                        oldItem.record.name == newItem.record.name &&
                        oldItem.record.size == newItem.record.size)
    }
}
