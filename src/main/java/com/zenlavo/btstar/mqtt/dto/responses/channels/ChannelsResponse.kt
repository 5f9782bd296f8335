/*
 * Channel items, updates and code, plus the inherited call id and type.
 */
package com.zenlavo.btstar.mqtt.dto.responses.channels

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.mqtt.dto.responses.base.BaseResponse

/**
 * Data-class equality and copy cover only the three constructor fields, not the inherited callId
 * and type.
 */
data class ChannelsResponse(
    @SerializedName("items")
    val channels: List<Channel>,
    @SerializedName("updates")
    val updates: List<Update>,
    @SerializedName("code")
    val code: Int
):BaseResponse()
