/*
 * Reads the gatewaymode entry through getKVSecurity; key is the only property of this class that
 * goes into the JSON, and the reply parses as a GatewayModeResponse.
 */
package com.zenlavo.btstar.mqtt.dto.requests

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.mqtt.dto.requests.base.AuthenticatedRequest
import com.zenlavo.btstar.mqtt.dto.responses.GatewayModeResponse

class GetGatewayModeRequest : AuthenticatedRequest<GatewayModeResponse>() {
    init {
        app = "kv"
        operation = "getKVSecurity"
    }

    @SerializedName("key")
    val key: String = "gatewaymode"

    @Transient
    override val responseClass: Class<GatewayModeResponse> = GatewayModeResponse::class.java
}
