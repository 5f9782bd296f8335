/*
 * Maps gateway device function types to drawable icons and sensor units to display suffixes, and
 * styles a device list item bound through ItemDeviceBinding for active, lost and colour-dimmer
 * states. The state functions rebind the given item view each time and set child view properties
 * directly, so whichever runs last decides the look. They do not reset each other's properties:
 * setLostVisibilityState changes the value container background and hides deviceStatusIcon, which
 * setActiveVisibilityState leaves alone. A reused view therefore needs setDefaultColorState or
 * setActiveColorDimmerState to restore the background.
 */
package zenlavo.com.smarthomeapp.helpers.utils

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zenlavo.gateway.model.device.ColorDimmer
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.SensorUnit
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemDeviceBinding

/**
 * Several types share an icon: HUMIDITY_SENSOR gets the flood sensor drawable and REMOTE_CONTROL
 * the motion sensor one. Any type not listed falls through to ic_device_unknown.
 */
fun typeToIcon(type: FunctionType): Int = when (type) {
    FunctionType.TEMPERATURE_SENSOR -> R.drawable.ic_temperature_sensor
    FunctionType.AIR_SENSOR, FunctionType.SMOKE_SENSOR -> R.drawable.ic_smoke_sensor
    FunctionType.ILLUMINATION_SENSOR -> R.drawable.ic_illumination
    FunctionType.DOOR_OR_WINDOW_SENSOR -> R.drawable.ic_door_sensor
    FunctionType.PIR_SENSOR -> R.drawable.ic_pir
    FunctionType.HUMIDITY_SENSOR -> R.drawable.ic_flood_sensor
    FunctionType.CO_SENSOR, FunctionType.CO2_SENSOR, FunctionType.UV_SENSOR -> R.drawable.ic_sensor
    FunctionType.FLOOD_SENSOR -> R.drawable.ic_flood
    FunctionType.GLASS_BREAK_SENSOR -> R.drawable.ic_glassbreak_sensor
    FunctionType.METER_SWITCH, FunctionType.SWITCH, FunctionType.REMOTE, FunctionType.BUTTON, FunctionType.METER_SENSOR, FunctionType.VALVE_SWITCH ->
        R.drawable.ic_switch
    FunctionType.DIMMER, FunctionType.COLOR_DIMMER -> R.drawable.ic_light
    FunctionType.CURTAIN -> R.drawable.ic_curtain
    FunctionType.METER_DIMMER -> R.drawable.ic_dimmer
    FunctionType.SIREN -> R.drawable.ic_sirene
    FunctionType.LOCK -> R.drawable.ic_locks
    FunctionType.CAMERA -> R.drawable.ic_smartdevice_camera
    FunctionType.THERMOSTAT -> R.drawable.ic_thermostat
    FunctionType.REMOTE_CONTROL -> R.drawable.ic_motion_sensor
    FunctionType.GAS_SENSOR -> R.drawable.ic_gas_alarm_white
    else -> R.drawable.ic_device_unknown
}

/**
 * A null or unlisted unit yields an empty string, so the result can always be appended to a value.
 * PERCENT and POWER_FACTOR_PERCENT both render as "%".
 */
fun translateSensorUnit(unit: SensorUnit?): String = when (unit) {
    SensorUnit.CELSIUS -> "°C"
    SensorUnit.FAHRENHEIT -> "°F"
    SensorUnit.KELVIN -> "K"
    SensorUnit.PERCENT -> "%"
    SensorUnit.BINARY -> "BIN"
    SensorUnit.WATT -> "W"
    SensorUnit.LUX -> "L"
    SensorUnit.VOLT -> "V"
    SensorUnit.AMPERE -> "A"
    SensorUnit.KILOWATT_HOUR -> "kwh"
    SensorUnit.UV_INDEX -> "UV"
    SensorUnit.POWER_FACTOR_PERCENT -> "%"
    // This is the only suffix with a leading space, so 30 with this suffix reads "30 sec", while
    // 21 with CELSIUS reads "21°C".
    SensorUnit.SECOND -> " sec"
    else -> ""
}

/**
 * This leaves the value container background unchanged, and it does not make deviceStatusIcon
 * visible again after a lost state.
 */
fun setActiveVisibilityState(context: Context, holderView: View) {
    with(ItemDeviceBinding.bind(holderView)) {
        deviceTitle.setTextColor(color(context, R.color.colorWhite))
        deviceValue.setTextColor(color(context, R.color.colorWhite))
        deviceIcon.setColorFilter(color(context, R.color.colorWhite))
        deviceValue.visibility = View.VISIBLE
        lostDeviceImage.visibility = View.INVISIBLE
        root.isEnabled = true
    }
}

/**
 * root.isEnabled and the deviceValue text colour keep whatever the previous state set.
 */
fun setLostVisibilityState(context: Context, holderView: View) {
    with(ItemDeviceBinding.bind(holderView)) {
        valueContainer.setBackgroundColor(color(context, R.color.colorOfflineDeviceValue))
        deviceTitle.setTextColor(color(context, R.color.colorOfflineDeviceTitle))
        deviceIcon.setColorFilter(color(context, R.color.colorOfflineDeviceIconTint))
        deviceValue.visibility = View.INVISIBLE
        deviceStatusIcon.visibility = View.GONE
        lostDeviceImage.visibility = View.VISIBLE
    }
}

/**
 * Takes the views directly rather than binding an item, so it works with any icon and container
 * pair.
 */
fun setDefaultColorState(context: Context, deviceIcon: ImageView, valueContainer: ViewGroup) {
    deviceIcon.setColorFilter(color(context, R.color.colorWhite))
    valueContainer.setBackgroundColor(color(context, R.color.colorDrawableTint_2))
}

/**
 * Only the RGB channels and the warm/cold values choose the background. The title colour and
 * deviceStatusIcon are left as they were.
 */
fun setActiveColorDimmerState(colorDimmer: ColorDimmer, holderView: View) {
    with(ItemDeviceBinding.bind(holderView)) {
        root.isEnabled = true
        deviceValue.visibility = View.VISIBLE
        lostDeviceImage.visibility = View.INVISIBLE
        val red = colorDimmer.red
        val green = colorDimmer.green
        val blue = colorDimmer.blue
        // Color.rgb packs the channels with full alpha and expects each to be 0–255; for example
        // 255, 128, 0 gives 0xFFFF8000.
        val iconRgbColor = Color.rgb(red, green, blue)
        // Color channels drive the background; otherwise fall back on the warm/cold white state
        if (red != 0 || green != 0 || blue != 0) {
            valueContainer.setBackgroundColor(iconRgbColor)
            deviceValue.setTextColor(color(root.context, R.color.colorOnlineDeviceValueText))
        } else if (colorDimmer.warm == 0 && colorDimmer.cold == 0) {
            valueContainer.setBackgroundColor(color(root.context, R.color.colorOfflineDeviceValue))
            deviceValue.setTextColor(color(root.context, R.color.colorOnlineDeviceValueText))
        } else {
            // No colour is set but warm or cold is nonzero, so a white background with black text
            // keeps the value readable.
            valueContainer.setBackgroundColor(color(root.context, R.color.colorWhite))
            deviceValue.setTextColor(color(root.context, R.color.colorBlack))
        }
        // The tint uses the RGB value even in the white branches, so with all channels at 0 the
        // icon becomes opaque black, 0xFF000000.
        deviceIcon.setColorFilter(iconRgbColor)
    }
}
