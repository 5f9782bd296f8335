/*
 * Holds a dimmer's current level for each white and RGB channel, read from capitalised JSON keys.
 */
package com.zenlavo.btstar.mqtt.dto.responses.channels

import com.google.gson.annotations.SerializedName

data class CurrentColorDimmerColor (
    @SerializedName("ColdWhite")
    val cold: Int,
    @SerializedName("WarmWhite")
    val warm: Int,
    @SerializedName("Red")
    val red: Int,
    @SerializedName("Green")
    val green: Int,
    @SerializedName("Blue")
    val blue: Int
)
