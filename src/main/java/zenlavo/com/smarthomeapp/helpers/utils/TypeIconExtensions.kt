package zenlavo.com.smarthomeapp.helpers.utils

import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.room.RoomType

// The icon lookups in the extension form most of their callers use (DeviceUtils.kt, RoomUtils.kt hold them).

fun FunctionType.typeToIcon(): Int = typeToIcon(this)

/**
 * Calls the one-argument form, not itself.
 */
fun RoomType.typeToIcon(): Int = typeToIcon(this)
