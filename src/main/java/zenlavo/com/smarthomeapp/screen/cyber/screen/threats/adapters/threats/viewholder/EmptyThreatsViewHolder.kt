package zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.threats.viewholder

import androidx.recyclerview.widget.RecyclerView
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemEmptyListBinding

/**
 * Row shown when the selected device has no threats; it is fully set up when created.
 */
class EmptyThreatsViewHolder(binding: ItemEmptyListBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The text is fixed, so the holder has nothing to bind and any instance is reused as is.
     */
    init {
        binding.vText.setText(R.string.nothing_to_show)
    }
}
