/*
 * Wraps the add-room list item and passes each tap on its root view to the given callback.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.room.viewholder

import androidx.recyclerview.widget.RecyclerView
import zenlavo.com.smarthomeapp.databinding.ItemAddRoomBinding

class AddNewRoomViewHolder(
        private val binding: ItemAddRoomBinding,
        private val onAddNewRoomClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Set once at construction, so rebinding the holder never adds more listeners.
        binding.root.setOnClickListener { onAddNewRoomClicked.invoke() }
    }
}
