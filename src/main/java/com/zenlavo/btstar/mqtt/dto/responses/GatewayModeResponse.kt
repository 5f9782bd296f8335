/*
 * Holds the gateway's mode as a string read from the JSON key "gatewaymode".
 */
package com.zenlavo.btstar.mqtt.dto.responses

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.mqtt.dto.responses.base.BaseResponse

/**
 * The mode type allows null.
 */
class GatewayModeResponse(
    @SerializedName("gatewaymode")
    val mode: String?,
) : BaseResponse()
