/*
 * Builds a kv "setKVSecurity" request that stores the gateway mode under key "gatewaymode", with a
 * value map that repeats that key.
 */
package com.zenlavo.btstar.mqtt.dto.requests

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.mqtt.dto.requests.base.AuthenticatedRequest
import com.zenlavo.btstar.mqtt.dto.responses.base.BaseResponse
import com.zenlavo.gateway.GatewayMode

class SetGatewayModeRequest internal constructor(
    gatewayMode: GatewayMode
) : AuthenticatedRequest<BaseResponse>() {

    @SerializedName("key")
    val key: String

    @SerializedName("value")
    val value: Map<String, String>

    @Transient
    override val responseClass: Class<BaseResponse> = BaseResponse::class.java

    init {
        app = "kv"
        operation = "setKVSecurity"
        key = "gatewaymode"
        // Stores the enum constant's name, so renaming a GatewayMode constant changes the stored
        // value.
        value = mapOf("gatewaymode" to gatewayMode.name)
    }

}
