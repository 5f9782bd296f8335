/*
 * Drives a RecyclerView of room cards plus one add-room card, with ListAdapter and
 * RoomsListItemDiffCallback working out updates. Each item's layout resource id doubles as its
 * view type, so getItemViewType and onCreateViewHolder must agree on the same ids. Room holders
 * report a Parcelable state per room id through onRoomStateChanged. The adapter keeps these states
 * in a map and hands them back on bind, so the state outlives holder recycling, and submitList
 * prunes entries for rooms that have left the list.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.room

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.gateway.model.room.SmartRoom

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemAddRoomBinding
import zenlavo.com.smarthomeapp.databinding.ItemRoomBinding
import zenlavo.com.smarthomeapp.screen.smarthome.home.Category
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.room.model.RoomsListItem
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.room.viewholder.AddNewRoomViewHolder
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.room.viewholder.RoomViewHolder

class RoomsAdapter(
    private val onAddNewRoomClicked: () -> Unit,
    private val onRoomOptionsClicked: (SmartRoom) -> Unit,
    private val onRoomCategoryClicked: (SmartRoom, Category) -> Unit
) : ListAdapter<RoomsListItem, RecyclerView.ViewHolder>(RoomsListItemDiffCallback) {

    /**
     * Saved view state keyed by SmartRoom id: room holders write it, bind reads it, and submitList
     * trims it so it holds no id missing from the latest non-null list.
     */
    private val roomsStates = mutableMapOf<String, Parcelable>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is a layout id, so it can be inflated directly; attachToRoot is false
        // because RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.item_room -> RoomViewHolder(
                binding = ItemRoomBinding.bind(view),
                onRoomOptionsClicked = onRoomOptionsClicked,
                onRoomStateChanged = ::onRoomStateChanged,
                onRoomCategoryClicked = onRoomCategoryClicked
            )

            R.layout.item_add_room -> AddNewRoomViewHolder(
                binding = ItemAddRoomBinding.bind(view),
                onAddNewRoomClicked = onAddNewRoomClicked
            )

            else -> throw IllegalArgumentException("Item view type doesn't registered: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val roomListItem = getItem(position)) {
            is RoomsListItem.Room -> (holder as RoomViewHolder).bind(
                roomItem = roomListItem,
                roomState = roomsStates[roomListItem.room.id]
            )
            // The add-room card has no data to bind; its click callback is already wired in
            // onCreateViewHolder.
            RoomsListItem.AddRoom -> { /* do nothing */ }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            RoomsListItem.AddRoom -> R.layout.item_add_room
            is RoomsListItem.Room -> R.layout.item_room
        }
    }

    override fun submitList(list: List<RoomsListItem>?) {
        list?.let {
            // Drop saved states of rooms that are no longer in the list
            val roomsIds = it.filterIsInstance<RoomsListItem.Room>().map { room -> room.room.id }
            // Example: saved ids {a, b, c} and new room ids {b, c, d} keep only b and c. A null
            // list skips pruning entirely.
            val oldRoomsIds = roomsStates.map { roomState -> roomState.key }
            (oldRoomsIds - roomsIds).forEach { oldRoomId ->
                roomsStates.remove(oldRoomId)
            }
        }
        super.submitList(list)
    }

    private fun onRoomStateChanged(roomId: String, state: Parcelable) {
        roomsStates[roomId] = state
    }

    /**
     * Widened to public so code outside the adapter can read an item by position.
     */
    public override fun getItem(position: Int): RoomsListItem = super.getItem(position)

    companion object {
        const val POWER_DATA_SET_TYPE = "POWER_DATA_SET_TYPE"
    }
}
