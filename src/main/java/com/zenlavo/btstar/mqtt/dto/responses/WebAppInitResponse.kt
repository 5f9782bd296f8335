/*
 * Holds the initial data for the web app: channels and rooms.
 */
package com.zenlavo.btstar.mqtt.dto.responses

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.mqtt.dto.responses.base.BaseResponse
import com.zenlavo.btstar.mqtt.dto.responses.channels.Channels
import com.zenlavo.btstar.mqtt.dto.responses.rooms.Room

/**
 * The JSON key "items" fills channels, and "rooms" fills the list of Room entries.
 */
data class WebAppInitResponse(
    @SerializedName("items")
    val channels: Channels,

    @SerializedName("rooms")
    val rooms: List<Room>

) : BaseResponse()
