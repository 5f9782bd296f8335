/*
 * Keeps the list state for a rooms screen. refreshData builds one Room item per SmartRoom,
 * followed by a trailing AddRoom item, and carries over each room's category selection and energy
 * values from the previous list by room id. refreshRoomsEnergy fills in chart entries, and
 * changeSelectedCategory and getSelectedCategory move or read the selected device category. Every
 * method swaps itemsList for a new list instead of editing items in place. Callers get read-only
 * views of that list through getListItems, and the energy and category methods only see rooms
 * loaded by an earlier refreshData.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.models

import com.github.mikephil.charting.data.Entry
import com.zenlavo.gateway.model.energy.RoomEnergyHistory
import com.zenlavo.gateway.model.room.SmartRoom
import timber.log.Timber
import zenlavo.com.smarthomeapp.helpers.utils.getFirstCategory
import zenlavo.com.smarthomeapp.helpers.utils.getInRoomCategories
import zenlavo.com.smarthomeapp.helpers.utils.getRoomPower
import zenlavo.com.smarthomeapp.helpers.utils.toFloat
import zenlavo.com.smarthomeapp.screen.smarthome.home.Category
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.category.model.CategoriesListItem
import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.room.model.RoomsListItem
import java.util.Collections

class RoomsModel {

    /**
     * Empty until refreshData runs. After that it holds the Room items in input order, with a
     * single AddRoom item at the end.
     */
    private var itemsList: MutableList<RoomsListItem> = mutableListOf()

    fun refreshData(rooms: List<SmartRoom>): List<RoomsListItem> {
        val currentRoomItems = itemsList.filterIsInstance<RoomsListItem.Room>()

        // Each built room then passes through selectFirstCategoryIfNeed. A room whose selected
        // category has disappeared therefore falls back to its first category.
        val roomsList: MutableList<RoomsListItem> = rooms.map { room ->
            val roomPower = getRoomPower(room)
            val roomCategories = getInRoomCategories(room)
            // Matches by id rather than by equality, so a room whose fields changed still keeps
            // its earlier UI state.
            val currentRoom = currentRoomItems.firstOrNull { it.room.id == room.id }
            val categoriesList: MutableList<CategoriesListItem> =
                roomCategories.mapIndexed { index, category ->
                    val currentCategory =
                        currentRoom?.deviceCategories?.firstOrNull { (it as? CategoriesListItem.Category)?.category == category } as? CategoriesListItem.Category
                    // Only isLastItem is recomputed for a kept category, because the order or
                    // count may have changed. For categories [A, B, C], only C gets true. A new
                    // category is preselected only at index 0 of a room seen for the first time.
                    currentCategory?.copy(isLastItem = index == roomCategories.lastIndex)
                        ?: CategoriesListItem.Category(
                            category = category,
                            isSelected = index == 0 && currentRoom == null,
                            isLastItem = index == roomCategories.lastIndex
                        )
                }.toMutableList()

            // Copying keeps the previous energyValues, so charts survive a room refresh. A new
            // room starts empty until refreshRoomsEnergy runs.
            currentRoom?.copy(
                room = room,
                title = room.title,
                roomType = room.roomType,
                devicesCount = room.devices.size,
                deviceCategories = categoriesList,
                energyConsumption = roomPower
            ) ?: RoomsListItem.Room(
                room = room,
                title = room.title,
                roomType = room.roomType,
                devicesCount = room.devices.size,
                deviceCategories = categoriesList,
                energyConsumption = roomPower,
                energyValues = listOf()
            )
        }.map { it.selectFirstCategoryIfNeed() }.toMutableList()

        // AddRoom is appended after the rooms, so it stays last.
        roomsList.add(RoomsListItem.AddRoom)
        itemsList = roomsList

        return getListItems()
    }

    fun refreshRoomsEnergy(roomsEnergy: Map<SmartRoom, List<RoomEnergyHistory>>): List<RoomsListItem> {
        // An empty map leaves all stored energy values as they are instead of clearing them.
        if (roomsEnergy.isNotEmpty()) {
            val newItemsList = itemsList.map { item ->
                if (item is RoomsListItem.Room) {
                    // Looks up by the SmartRoom object itself rather than by id. A room missing
                    // from a non-empty map ends up with an empty list.
                    val entries = roomsEnergy[item.room]?.map { entry ->
                        Entry(
                            entry.date.toFloat(),
                            entry.value
                        )
                    } ?: listOf()
                    var room = item
                    // The two-way containsAll compares contents while ignoring order. A reordered
                    // list with the same entries keeps the existing item instead of producing a
                    // copy.
                    if (!room.energyValues.containsAll(entries) || !entries.containsAll(room.energyValues)) {
                        room = room.copy(energyValues = entries)
                    }
                    room
                } else {
                    item
                }
            }

            itemsList = newItemsList.toMutableList()
        }
        return getListItems()
    }

    fun changeSelectedCategory(
        selectedCategory: Category,
        room: SmartRoom,
        onChanged: () -> Unit
    ) {
        var needChange = false
        val newItemsList = itemsList.map { item ->
            if (item is RoomsListItem.Room && item.room.id == room.id) {
                val newDevicesItemsList = item.deviceCategories.map { innerItem ->
                    if (innerItem is CategoriesListItem.Category) {
                        if (innerItem.category == selectedCategory) {
                            // Becomes true only if the requested category exists in this room and
                            // was not already selected. If the category is absent, every category
                            // ends up unselected and onChanged is not called.
                            needChange = !innerItem.isSelected
                        }
                        innerItem.copy(isSelected = innerItem.category == selectedCategory)
                    } else {
                        innerItem
                    }
                }.toMutableList()

                item.copy(deviceCategories = newDevicesItemsList)
            } else {
                item
            }
        }
        // The new list is stored even when nothing changed.
        itemsList = newItemsList.toMutableList()

        if (needChange) {
            onChanged.invoke()
        }
    }

    /**
     * Also writes back any automatically selected category, so that later reads and getListItems
     * agree with the returned value.
     */
    fun getSelectedCategory(room: SmartRoom): Category {
        var result: Category? = null
        val newItemsList = itemsList.map { item ->
            if (item is RoomsListItem.Room && item.room.id == room.id) {
                val roomState = item.selectFirstCategoryIfNeed()
                // first throws if nothing is selected even after the fallback, for example when
                // the room has no categories.
                result = roomState.deviceCategories
                    .filterIsInstance<CategoriesListItem.Category>()
                    .first { it.isSelected }.category
                roomState
            } else {
                item
            }
        }
        itemsList = newItemsList.toMutableList()

        // result is still null here, and this line throws, when no Room item has the given room's
        // id.
        return result!!
    }

    fun getListItems(): List<RoomsListItem> {
        return Collections.unmodifiableList(itemsList)
    }

    /**
     * When no category is selected, selects the one getFirstCategory gives for the room. If that
     * category is not in the list, only the list is copied and nothing becomes selected.
     */
    private fun RoomsListItem.Room.selectFirstCategoryIfNeed(): RoomsListItem.Room {
        var result = this

        val selectedCategory = this.deviceCategories.filterIsInstance<CategoriesListItem.Category>()
            .firstOrNull { it.isSelected }?.category

        if (selectedCategory == null) {
            val firstCategory = getFirstCategory(this.room)
            val newItems = this.deviceCategories.map {
                if (it is CategoriesListItem.Category && it.category == firstCategory) {
                    Timber.i("for room (id: ${this.room.id}; title: ${this.room.title}) was automatically selected the first devices category: $firstCategory")
                    it.copy(isSelected = true)
                } else {
                    it
                }
            }.toMutableList()
            result = result.copy(deviceCategories = newItems)
        }

        return result
    }
}
