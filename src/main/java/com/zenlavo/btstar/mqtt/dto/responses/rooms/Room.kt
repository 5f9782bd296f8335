/*
 * Gson maps one room of a rooms reply, with its title, type and the ids of its devices.
 */
package com.zenlavo.btstar.mqtt.dto.responses.rooms

import com.google.gson.annotations.SerializedName

data class Room(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("roomType")
    var roomType: String,
    @SerializedName("deviceIds")
    val deviceIds: MutableList<String>
)
