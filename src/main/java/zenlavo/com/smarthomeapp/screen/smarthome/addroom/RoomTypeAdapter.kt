/*
 * Shows a fixed list of room types in a RecyclerView, with each row's icon and label derived from
 * its type, and reports a tapped type through the constructor callback. Rows are inflated from
 * item_room_type, and all content and the click handler are set again on every bind.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.addroom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.gateway.model.room.RoomType

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon
import zenlavo.com.smarthomeapp.helpers.utils.typeToText

class RoomTypeAdapter(
    private val onRoomTypeClick: (roomType: RoomType) -> Unit,
) : RecyclerView.Adapter<RoomTypeAdapter.RoomTypeViewHolder>() {

    /**
     * The list order is the display order: adapter position n shows roomTypes[n].
     */
    private val roomTypes = listOf(
        RoomType.LIVING_ROOM,
        RoomType.BATHROOM,
        RoomType.HALLWAY,
        RoomType.KITCHEN,
        RoomType.KIDSROOM,
        RoomType.BEDROOM,
        RoomType.CUSTOM_ROOM
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomTypeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_room_type, parent, false)
        return RoomTypeViewHolder(view)
    }

    override fun getItemCount(): Int = roomTypes.size

    override fun onBindViewHolder(holder: RoomTypeViewHolder, position: Int) {
        holder.bind(roomTypes[position])
    }

    inner class RoomTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private lateinit var roomTypeImageView: ImageView
        private lateinit var roomTypeTextView: TextView

        /**
         * The views are looked up on every bind, and the click listener is replaced each time, so
         * a recycled row reports the type it currently shows.
         */
        fun bind(roomType: RoomType) {
            roomTypeImageView = itemView.findViewById<ImageView>(R.id.room_image_image_view).apply {
                setBackgroundResource(typeToIcon(roomType))
            }

            roomTypeTextView = itemView.findViewById<TextView>(R.id.room_type_text_view).apply {
                text = context.getString(typeToText(roomType))
            }

            itemView.setOnClickListener { onRoomTypeClick.invoke(roomType) }
        }
    }
}
