/*
 * Gson model holding one float reading from the JSON "value" key.
 */
package com.zenlavo.btstar.http.model.energy

import com.google.gson.annotations.SerializedName

data class CurrentRoomEnergyDto(
    @SerializedName("value")
    val value: Float,
)
