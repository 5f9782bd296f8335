package com.zenlavo.btstar.mqtt.dto.requests

import com.zenlavo.btstar.mqtt.dto.requests.base.BaseZWaveRequest
import com.zenlavo.btstar.mqtt.dto.responses.GeneralResponse
import com.zenlavo.gateway.RfProtocol

/**
 * As a data class, two requests with the same uid and protocol compare equal.
 */
data class IncludeRequest(@Transient override val uid: String, @Transient private val rfProtocol: RfProtocol) :
    BaseZWaveRequest<GeneralResponse>(uid) {

    init {
        cmd = ZWaveCommand(
            name = "ZW.StartInclude",
            params = mapOf(
                "address" to "${getHandlerPrefix(rfProtocol)}://${uid}",
            )
        )
    }

    @Transient
    override val responseClass: Class<GeneralResponse> = GeneralResponse::class.java
}
