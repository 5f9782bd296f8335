/*
 * Groups channel items, updates and a numeric code, without the call id and type that
 * ChannelsResponse inherits.
 */
package com.zenlavo.btstar.mqtt.dto.responses.channels

import com.google.gson.annotations.SerializedName

data class Channels (
    @SerializedName("items")
    val channels: List<Channel>,
    @SerializedName("updates")
    val updates: List<Update>,
    @SerializedName("code")
    val code: Int
)
