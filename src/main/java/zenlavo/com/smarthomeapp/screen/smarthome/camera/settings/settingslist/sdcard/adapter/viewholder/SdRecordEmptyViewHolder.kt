/*
 * Holds the empty-list row and calls onBackClick when its back button is tapped. The listener is
 * set once, at creation.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import zenlavo.com.smarthomeapp.databinding.ItemSdCardListEmptyBinding

class SdRecordEmptyViewHolder(
    private val binding: ItemSdCardListEmptyBinding,
    private val onBackClick: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.buttonBack.setOnClickListener {
            onBackClick()
        }
    }

}
