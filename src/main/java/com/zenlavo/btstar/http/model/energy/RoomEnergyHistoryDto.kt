/*
 * Gson model of one room's reading; the timestamp stays an unparsed string under an
 * underscore-suffixed key.
 */
package com.zenlavo.btstar.http.model.energy

import com.google.gson.annotations.SerializedName

data class RoomEnergyHistoryDto(
    @SerializedName("timestamp_")
    val date: String,

    @SerializedName("value_")
    val value: Float,

    @SerializedName("room_uuid_")
    val roomId: String,
)
