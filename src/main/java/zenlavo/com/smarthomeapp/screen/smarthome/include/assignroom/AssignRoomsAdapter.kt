/*
 * Shows the rooms as a RecyclerView list followed by one create-room item, keeps at most one room
 * selected and reports clicks to the listener. Item positions match indexes into rooms, and the
 * position just past the last room is the create-room item. Each holder sets its click behavior
 * once in init, based on the view type it was created for. bindRoom then sets the room that this
 * click handler acts on.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.assignroom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.gateway.model.room.SmartRoom

import zenlavo.com.smarthomeapp.R

class AssignRoomsAdapter(
    private val context: Context,
    private val listener: OnRoomClickListener
) : RecyclerView.Adapter<AssignRoomsAdapter.AssignRoomHolder>() {

    companion object {
        const val TYPE_ROOM = 1
        const val TYPE_CREATE_ROOM = 2
    }

    private val rooms = arrayListOf<SmartRoom>()
    /**
     * Compared with SmartRoom equality through contains, indexOf and ==.
     */
    private var selectedRoom: SmartRoom? = null

    override fun getItemViewType(position: Int): Int {
        // With 3 rooms, positions 0 to 2 are rooms and 3 is the create item; with none, position 0
        // is the create item.
        return if (position == rooms.size)
            TYPE_CREATE_ROOM
        else TYPE_ROOM
    }

    fun changeDataSet(newData: ArrayList<SmartRoom>) {
        rooms.clear()
        rooms.addAll(newData)

        // Clears the selection when the selected room is not in the new list; a null selection
        // stays null.
        if (!newData.contains(selectedRoom)) {
            selectedRoom = null
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignRoomHolder {
        val includeView = if (viewType == TYPE_ROOM) {
            LayoutInflater.from(context).inflate(R.layout.item_room_to_include, parent, false)
        } else {
            LayoutInflater.from(context).inflate(R.layout.item_create_room_to_include, parent, false)
        }
        return AssignRoomHolder(includeView, viewType == TYPE_ROOM)
    }

    override fun onBindViewHolder(holder: AssignRoomHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_ROOM -> holder.bindRoom(rooms[position])
            TYPE_CREATE_ROOM -> holder.bindCreateRoom()
        }
    }

    override fun getItemCount(): Int {
        // One extra slot for the trailing create-room item.
        return rooms.size + 1
    }

    inner class AssignRoomHolder(
        itemView: View,
        isRoomContainer: Boolean,
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set by bindRoom, which must run before a click reads it.
         */
        private lateinit var room: SmartRoom

        init {
            if (isRoomContainer) {
                itemView.setOnClickListener {
                    if (selectedRoom != null) {
                        // indexOf returns -1 if the old room has left the list, and that case is
                        // skipped.
                        val oldSelectedRoomPosition = rooms.indexOf(selectedRoom)

                        if (oldSelectedRoomPosition >= 0) {
                            notifyItemChanged(oldSelectedRoomPosition)
                        }
                    }

                    selectedRoom = room
                    // Redraws the new row so bindRoom marks it selected.
                    notifyItemChanged(rooms.indexOf(room))

                    listener.onRoomClick(room)
                }
            } else {
                itemView.setOnClickListener {
                    listener.onCreateRoomClick()
                }
            }
        }

        fun bindRoom(smartRoom: SmartRoom) {
            room = smartRoom
            itemView.findViewById<TextView>(R.id.room_name).text = smartRoom.title
            // The highlight comes from the container's selected state.
            itemView.findViewById<ConstraintLayout>(R.id.assign_room_container).isSelected =
                smartRoom == selectedRoom
        }

        fun bindCreateRoom() {

        }
    }

    private fun resetSelectedRoom() {
        selectedRoom = null
        notifyDataSetChanged()
    }

    interface OnRoomClickListener {
        fun onRoomClick(room: SmartRoom)
        fun onCreateRoomClick()
    }
}
