/*
 * Base for requests sent to the zwsdk app with operation send; subclasses fill cmd with a command
 * name and parameter map, which is serialized next to uid.
 */
package com.zenlavo.btstar.mqtt.dto.requests.base

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.mqtt.dto.responses.GeneralResponse
import com.zenlavo.gateway.RfProtocol

abstract class BaseZWaveRequest<T: GeneralResponse>(
    @SerializedName("uid")
    open val uid: String
) : AuthenticatedRequest<T>() {
    init {
        app = "cn.innosmart.heimdallr.zwsdk"
        operation = "send"
    }

    /**
     * Subclasses must assign this before it is read; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("cmd")
    protected lateinit var cmd: ZWaveCommand

    /**
     * UNKNOWN has no prefix and throws IllegalArgumentException.
     */
    protected fun getHandlerPrefix(rfProtocol: RfProtocol): String = when(rfProtocol) {
        RfProtocol.ZIGBEE -> "zigbee"
        RfProtocol.BLE -> "bt"
        RfProtocol.ZWAVE ->"s2"
        RfProtocol.UNKNOWN -> throw IllegalArgumentException("Unsupported protocol: $rfProtocol")
    }

    data class ZWaveCommand(
        @SerializedName("type")
        private val type: String = "req",
        @SerializedName("name")
        val name: String,
        @SerializedName("params")
        val params: Map<String, Any>
    )
}
