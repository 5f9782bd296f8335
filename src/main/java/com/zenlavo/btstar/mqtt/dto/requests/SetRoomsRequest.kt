/*
 * Builds a kv "setKVSecurity" request that stores the room list under key "rooms", wrapped in a
 * one-entry map with the same key.
 */
package com.zenlavo.btstar.mqtt.dto.requests

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.mqtt.dto.requests.base.AuthenticatedRequest
import com.zenlavo.btstar.mqtt.dto.responses.base.BaseResponse
import com.zenlavo.btstar.mqtt.dto.responses.rooms.Room

class SetRoomsRequest internal constructor(
    rooms: List<Room>
) : AuthenticatedRequest<BaseResponse>() {

    @SerializedName("key")
    val key: String

    @SerializedName("value")
    val value: Map<String, List<Room>>

    @Transient
    override val responseClass: Class<BaseResponse> = BaseResponse::class.java

    init {
        app = "kv"
        operation = "setKVSecurity"
        key = "rooms"
        // The map holds the caller's list itself, so changes made to that list before
        // serialization show up in the request.
        value = mapOf("rooms" to rooms)
    }

}
