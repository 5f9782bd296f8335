/*
 * Carries one decoded channel update and reads its untyped value back as a number, float, int or
 * list of colour components.
 */
package com.zenlavo.btstar.mqtt.dto.responses.channels

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.model.DeviceAddress

data class Update(
    @SerializedName("value")
    val value: Any,
    @SerializedName("ts")
    val ts: Int,
    @SerializedName("type")
    var type: Int,
    @SerializedName("unitStr")
    var unitStr: String,
    @SerializedName("who")
    val who: String?,
    @SerializedName("address")
    val address: String,
    @SerializedName("unit")
    val unit: Int,
    @SerializedName("color_id")
    val colorId: Int?,
) {
    /**
     * Parsed again from the address string on each access, not cached.
     */
    internal val deviceAddress: DeviceAddress get() = DeviceAddress.parseDeviceAddress(address)
    /**
     * A non-numeric value, such as a list or string, reads as 0.
     */
    internal fun numberValue(): Number = value as? Number ?: 0
    internal fun floatValue() = numberValue().toFloat()
    internal fun intValue() = numberValue().toInt()

    // A single color from colorId, otherwise a list of [component, value] pairs
    internal fun colorValue(): List<Color> = colorId?.toInt()?.let {
        // When colorId is set, the value is read through intValue, so a list value here gives 0.
        listOf(
            Color(ColorComponent.getComponentByInt(it), intValue())
        )
    } ?: if (value is ArrayList<*>)
        /**
         * Only nested lists are kept; in each one, element 0 is the component code and element 1
         * is its value.
         */
        value.filterIsInstance<ArrayList<*>>()
            .map {
                Color(
                    ColorComponent.getComponentByInt((it[0] as Number).toInt()),
                    (it[1] as Number).toInt()
                )
            }
    else listOf(
        Color(
            ColorComponent.UNKNOWN,
            0
        )
    )
}
