/*
 * Reads the uid entry through getKVPublic rather than the getKVSecurity used by the other
 * key-value readers, and sets the timeout to 5; key is the only serialized field.
 */
package com.zenlavo.btstar.mqtt.dto.requests

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.mqtt.dto.requests.base.AuthenticatedRequest
import com.zenlavo.btstar.mqtt.dto.responses.UidResponse

class GetUidRequest : AuthenticatedRequest<UidResponse>() {
    init {
        app = "kv"
        operation = "getKVPublic"
        requestTimeOut = 5
    }

    @SerializedName("key")
    val key: String = "uid"

    @Transient
    override val responseClass: Class<UidResponse> = UidResponse::class.java
}
