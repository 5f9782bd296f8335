/*
 * Shows a list of rooms in a RecyclerView, followed by a fixed "no room" entry and an "add room"
 * entry, and sends a tap on each kind of item to one of three callbacks supplied by the owner.
 * getItemViewType maps each position to an item type, onCreateViewHolder inflates the matching
 * layout, and each RoomHolder keeps that type to choose which callback its click listener fires.
 * Only room holders receive a SmartRoom, through bindRoom, and changeDataset replaces the whole
 * list at once.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.editdevice

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.gateway.model.room.SmartRoom
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemEditDeviceRoomBinding
import zenlavo.com.smarthomeapp.helpers.utils.getDrawable
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon

class RoomsAdapter(
    private val onRoomClicked: (SmartRoom) -> Unit,
    private val onAddRoomClicked: () -> Unit,
    private val onNoRoomClicked: () -> Unit
) : RecyclerView.Adapter<RoomsAdapter.RoomHolder>() {

    /**
     * Adapter-owned list that changeDataset refills, so later edits to the caller's list are not
     * shown until changeDataset is called again.
     */
    private val rooms = ArrayList<SmartRoom>()

    companion object {
        private const val TYPE_ROOM = 1
        private const val TYPE_ADD_ROOM = 2
        private const val TYPE_NO_ROOM = 3
    }

    @SuppressLint("NotifyDataSetChanged")
    fun changeDataset(items: ArrayList<SmartRoom>) {
        rooms.clear()
        rooms.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * With 3 rooms, positions 0–2 are rooms, 3 is the "no room" item and 4 is the "add room" item,
     * which matches a getItemCount of 5.
     */
    override fun getItemViewType(position: Int) = when {
        position < rooms.size -> TYPE_ROOM
        position == rooms.size -> TYPE_NO_ROOM
        position == rooms.size + 1 -> TYPE_ADD_ROOM
        else -> throw IllegalArgumentException("Unsupported item type at position $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        TYPE_ROOM -> RoomHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_edit_device_room, parent, false), TYPE_ROOM)
        TYPE_ADD_ROOM -> RoomHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_edit_device_add_room, parent, false), TYPE_ADD_ROOM)
        else -> RoomHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_edit_device_no_room, parent, false), TYPE_NO_ROOM)
    }

    /**
     * Only room rows need data, but every bound row, the two fixed ones included, replays the
     * platform fade-in animation.
     */
    override fun onBindViewHolder(holder: RoomHolder, position: Int) {
        if (holder.itemViewType == TYPE_ROOM) holder.bindRoom(rooms[position])
        AnimationUtils.loadAnimation(holder.itemView.context, android.R.anim.fade_in).apply {
            holder.itemView.startAnimation(this)
        }
    }

    // Rooms followed by the "no room" and "add room" items
    override fun getItemCount(): Int = rooms.size + 2

    inner class RoomHolder(itemView: View, type: Int) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set only by bindRoom, which runs only for TYPE_ROOM holders, so only those holders read
         * it on click.
         */
        private lateinit var room: SmartRoom
        init {
            // The type is fixed when the holder is created, so one listener per holder is enough
            // even when the holder is rebound to a different room.
            itemView.setOnClickListener {
                when (type) {
                    TYPE_ROOM -> onRoomClicked(room)
                    TYPE_ADD_ROOM -> onAddRoomClicked()
                    TYPE_NO_ROOM -> onNoRoomClicked()
                    else -> throw IllegalArgumentException(itemView.context.getString(R.string.unsupported_type_error))
                }
            }
        }

        fun bindRoom(room: SmartRoom) {
            this.room = room
            ItemEditDeviceRoomBinding.bind(itemView).apply {
                roomNameTextView.text = room.title
                roomTypeIconIv.setImageDrawable(this@RoomHolder.getDrawable(typeToIcon(room.roomType)))
            }
        }
    }
}
