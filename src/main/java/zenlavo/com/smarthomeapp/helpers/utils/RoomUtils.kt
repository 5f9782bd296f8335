/*
 * Works out what the room screen shows for a SmartRoom: which device categories it has, the summed
 * power of its electric meters, and the drawable and string resources for room types and
 * categories. getFirstCategory reads the list that getInRoomCategories builds, and categoryToIcon
 * turns those categories into icons.
 */
package zenlavo.com.smarthomeapp.helpers.utils

import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.device.ElectricMeter
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.Sensor
import com.zenlavo.gateway.model.device.SmartCamera
import com.zenlavo.gateway.model.device.Switch
import com.zenlavo.gateway.model.device.Thermostat
import com.zenlavo.gateway.model.room.RoomType
import com.zenlavo.gateway.model.room.SmartRoom
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.smarthome.home.Category
import kotlin.math.roundToInt

/**
 * Checks the devices once per category in a fixed order and adds each category at most once.
 * UNASSIGNED always goes last, so an empty room gives [UNASSIGNED] and a room with only a Dimmer
 * gives [DIMMER, UNASSIGNED].
 */
fun getInRoomCategories(room: SmartRoom): ArrayList<Category> {
    val list = arrayListOf<Category>()
    val deviceList = room.devices
    if (deviceList.any { it is Sensor }) {
        list.add(Category.SENSOR)
    }
    // Switches are split by functionType: SIREN and LOCK get their own categories and any other
    // switch counts as SWITCH, so one room can yield all three.
    if (deviceList.any { it.let { device -> device is Switch && device.functionType != FunctionType.SIREN && device.functionType != FunctionType.LOCK } }) {
        list.add(Category.SWITCH)
    }
    if (deviceList.any { it.let { device -> device is Switch && device.functionType == FunctionType.SIREN } }) {
        list.add(Category.SIREN)
    }
    if (deviceList.any { it.let { device -> device is Switch && device.functionType == FunctionType.LOCK } }) {
        list.add(Category.DOOR_LOCK)
    }
    if (deviceList.any { it is Dimmer }) {
        list.add(Category.DIMMER)
    }
    if (deviceList.any { it is SmartCamera }) {
        list.add(Category.CAMERA)
    }
    if (deviceList.any { it is Thermostat }) {
        list.add(Category.THERMOSTAT)
    }
    if (deviceList.any { it is Curtain }) {
        list.add(Category.CURTAIN)
    }
    list.add(Category.UNASSIGNED)
    return list
}

/**
 * Index 0 cannot fail because the list always holds at least UNASSIGNED.
 */
fun getFirstCategory(room: SmartRoom) = getInRoomCategories(room)[0]

/**
 * Adds up power as a float and rounds only once, so meters reading 12.4 and 0.3 give 13 rather
 * than 12; roundToInt throws if the sum is NaN.
 */
fun getRoomPower(room: SmartRoom): Int {
    var power = 0f
    room.devices.forEach {
        if (it is ElectricMeter) {
            power += it.power
        }
    }
    return power.roundToInt()
}

/**
 * Any RoomType without its own icon falls back to the custom room icon, and typeToText uses the
 * same fallback for labels.
 */
fun typeToIcon(roomType: RoomType): Int {
    return when (roomType) {
        RoomType.LIVING_ROOM -> R.drawable.ic_smartroom_livingroom
        RoomType.BEDROOM -> R.drawable.ic_smartroom_bedroom
        RoomType.KIDSROOM -> R.drawable.ic_smartroom_kidsroom
        RoomType.KITCHEN -> R.drawable.ic_smartroom_kitchen
        RoomType.HALLWAY -> R.drawable.ic_smartroom_hallway
        RoomType.BATHROOM -> R.drawable.ic_smartroom_bathroom
        else -> R.drawable.ic_smartroom_custom
    }
}

fun typeToText(roomType: RoomType): Int {
    return when (roomType) {
        RoomType.LIVING_ROOM -> R.string.living_room
        RoomType.BEDROOM -> R.string.bedroom
        RoomType.KIDSROOM -> R.string.kidsroom
        RoomType.KITCHEN -> R.string.kitchen
        RoomType.HALLWAY -> R.string.hallway
        RoomType.BATHROOM -> R.string.bathroom
        else -> R.string.customroom
    }
}

/**
 * The when has no else branch, so a new Category value must be mapped here before the code
 * compiles.
 */
fun categoryToIcon(category: Category): Int {
    return when (category) {
        Category.SENSOR -> R.drawable.ic_sensor
        Category.DIMMER -> R.drawable.ic_dimmer
        Category.SWITCH -> R.drawable.ic_switch
        Category.THERMOSTAT -> R.drawable.ic_thermostat
        Category.CURTAIN -> R.drawable.ic_curtain
        Category.CAMERA -> R.drawable.ic_camera
        Category.UNASSIGNED -> R.drawable.ic_thin_plus
        Category.SIREN -> R.drawable.ic_sirene
        Category.DOOR_LOCK -> R.drawable.ic_locks
    }
}
