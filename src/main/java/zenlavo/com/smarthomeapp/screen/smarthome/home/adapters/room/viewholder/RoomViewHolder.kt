/*
 * Binds a RoomsListItem.Room into one card and reports the card's clicks and category scroll
 * changes through three callbacks. The listeners, the categories adapter and the chart's fixed
 * styling are set up once in init. After that, bind only swaps the data and the room field, which
 * every listener reads when it fires. A recycled holder therefore reports events for the room it
 * last bound.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.room.viewholder

import android.graphics.Color
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.zenlavo.gateway.model.room.SmartRoom
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemRoomBinding
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon
import zenlavo.com.smarthomeapp.screen.smarthome.home.Category
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.category.CategoriesAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.room.RoomsAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.room.RoomsEnergyFormatter
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.room.model.RoomsListItem

/**
 * One room card: name, type icon, device count, live power with its history chart, and the room's
 * device categories. The categories list's scroll state is handed to the adapter on every scroll,
 * so a recycled card gets it back on rebind.
 */
class RoomViewHolder(
    private val binding: ItemRoomBinding,
    private val onRoomOptionsClicked: (SmartRoom) -> Unit,
    private val onRoomStateChanged: (String, Parcelable) -> Unit,
    private val onRoomCategoryClicked: (SmartRoom, Category) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind, so clicks and scrolls seen before then are ignored.
     */
    private var room: SmartRoom? = null

    /**
     * The lambda reads room at click time, so after a rebind it reports the newly bound room.
     */
    private val categoriesAdapter = CategoriesAdapter { category ->
        room?.let { onRoomCategoryClicked(it, category) }
    }

    /**
     * Kept as a field because its saved state is what gets stored per room and restored in bind.
     */
    private val categoriesLayoutManager =
        LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

    init {
        binding.categoryRecyclerView.apply {
            layoutManager = categoriesLayoutManager
            adapter = categoriesAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val currentRoom = room ?: return
                    // The saved state is keyed by room id, so each room keeps its own category
                    // scroll position.
                    categoriesLayoutManager.onSaveInstanceState()?.let { onRoomStateChanged(currentRoom.id, it) }
                }
            })
        }
        binding.roomOptionsIcon.setOnClickListener { room?.let(onRoomOptionsClicked) }
        binding.roomPowerChart.apply {
            description.isEnabled = false
            legend.isEnabled = false
            // The chart takes no touches, so it offers no highlight or zoom.
            setTouchEnabled(false)
            axisLeft.valueFormatter = RoomsEnergyFormatter(binding.root.context)
        }
    }

    fun bind(roomItem: RoomsListItem.Room, roomState: Parcelable?) {
        room = roomItem.room
        val context = binding.root.context
        with(binding) {
            roomNameTextView.text = roomItem.title
            roomIcon.setBackgroundResource(typeToIcon(roomItem.roomType))
            devicesNumberTextView.text = roomItem.devicesCount.toString()
            roomPowerTextView.text = context.getString(R.string.room_power_text, roomItem.energyConsumption.toString())
            // A new LineData is built on every bind, replacing the previous room's data;
            // invalidate then redraws the chart with it.
            roomPowerChart.data = LineData(
                LineDataSet(roomItem.energyValues, RoomsAdapter.POWER_DATA_SET_TYPE).apply {
                    mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                    color = Color.WHITE
                    setDrawCircles(false)
                }
            ).apply { setDrawValues(false) }
            roomPowerChart.invalidate()
        }
        categoriesAdapter.submitList(roomItem.deviceCategories)
        // Restored after submitList so that the saved scroll applies to this room's categories. A
        // null state skips the restore.
        roomState?.let { categoriesLayoutManager.onRestoreInstanceState(it) }
    }
}
