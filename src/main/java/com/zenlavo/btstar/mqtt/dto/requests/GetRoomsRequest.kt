/*
 * Fetches the rooms entry through getKVSecurity, with key as this class's only serialized field
 * and the reply parsed as a RoomsResponse.
 */
package com.zenlavo.btstar.mqtt.dto.requests

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.mqtt.dto.requests.base.AuthenticatedRequest
import com.zenlavo.btstar.mqtt.dto.responses.rooms.RoomsResponse

class GetRoomsRequest : AuthenticatedRequest<RoomsResponse>() {
    init {
        app = "kv"
        operation = "getKVSecurity"
    }

    @SerializedName("key")
    val key: String = "rooms"

    @Transient
    override val responseClass: Class<RoomsResponse> = RoomsResponse::class.java
}
