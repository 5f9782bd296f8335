/*
 * Shared constants and a lookup for the parental-control device list: a placeholder Device that
 * stands for all devices, and a case-insensitive mapping from a device type string to an icon
 * drawable.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions

import androidx.annotation.DrawableRes
import com.zenlavo.parentalcontrol.model.device.Device
import zenlavo.com.smarthomeapp.R

const val deviceTypeHub = "Hub"
const val deviceTypeAll = "deviceTypeAll"

const val iconUrlAllDevices = "https://static.thenounproject.com/png/636906-200.png"

/**
 * Built from positional arguments: id 0L, empty strings and both flags false. Its type is
 * deviceTypeAll, which lowercases to "devicetypeall" and so falls through to ic_device_unknown in
 * getDeviceIconByType.
 */
val allDevice = Device(
    0L,
    "",
    "",
    "All Devices",
    deviceTypeAll,
    iconUrlAllDevices,
    false,
    false,
    "",
)

@DrawableRes
fun getDeviceIconByType(type: String): Int {
    // Only whole-string matches count: "Samsung" gives ic_phone, "Hub" (deviceTypeHub) gives
    // ic_hub, and an unlisted type such as "Tablet" gives ic_device_unknown.
    return when (type.lowercase()) {
        "microsoft", "hp", "dell", "acer", "asus", "lenovo", "pc", "haier", "linux" -> R.drawable.ic_sv_pc
        "samsung", "lg", "huawei", "oppo", "meizu", "htc", "mobile", "apple", "sony", "zte", "nokia", "gionee", "tcl", "motorol", "vivo", "mi" -> R.drawable.ic_phone
        "hub" -> R.drawable.ic_hub
        else -> R.drawable.ic_device_unknown
    }
}
