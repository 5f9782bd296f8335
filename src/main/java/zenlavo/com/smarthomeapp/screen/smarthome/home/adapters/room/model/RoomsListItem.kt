/*
 * Models the rows of the rooms list: a Room row carries its SmartRoom plus the display fields that
 * the diff compares, including chart entries, and a single AddRoom row holds no data.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.room.model

import com.github.mikephil.charting.data.Entry
import com.zenlavo.gateway.model.room.RoomType
import com.zenlavo.gateway.model.room.SmartRoom

import zenlavo.com.smarthomeapp.screen.smarthome.home.adapters.category.model.CategoriesListItem

sealed class RoomsListItem {
    data class Room(
        val room: SmartRoom,

        val title: String,
        val roomType: RoomType,
        val devicesCount: Int,
        val deviceCategories: List<CategoriesListItem>,
        val energyConsumption: Int,
        val energyValues: List<Entry>,
    ) : RoomsListItem()

    object AddRoom : RoomsListItem()
}
