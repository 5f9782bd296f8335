/*
 * Builds a ZW.AbortLastOp command addressed to the gateway uid under the handler prefix chosen for
 * the given RF protocol, and expects a general response.
 */
package com.zenlavo.btstar.mqtt.dto.requests

import com.zenlavo.btstar.mqtt.dto.requests.base.BaseZWaveRequest
import com.zenlavo.btstar.mqtt.dto.responses.GeneralResponse
import com.zenlavo.gateway.RfProtocol

class AbortLastOp(@Transient override val uid: String, @Transient private val rfProtocol: RfProtocol) :
    BaseZWaveRequest<GeneralResponse>(uid) {

    init {
        cmd = ZWaveCommand(
            name = "ZW.AbortLastOp",
            params = mapOf(
                "address" to "${getHandlerPrefix(rfProtocol)}://${uid}",
            )
        )
    }

    @Transient
    override val responseClass: Class<GeneralResponse> = GeneralResponse::class.java
}
