/*
 * Reads the cameras entry through getKVSecurity, with key as the only field of this class that
 * Gson serializes, and the reply parsed as a CamerasResponse.
 */
package com.zenlavo.btstar.mqtt.dto.requests

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.mqtt.dto.requests.base.AuthenticatedRequest
import com.zenlavo.btstar.mqtt.dto.responses.cameras.CamerasResponse

class GetCamerasRequest : AuthenticatedRequest<CamerasResponse>() {
    init {
        app = "kv"
        operation = "getKVSecurity"
    }

    @SerializedName("key")
    val key: String = "cameras"

    @Transient
    override val responseClass: Class<CamerasResponse> = CamerasResponse::class.java
}
