package com.zenlavo.btstar.mqtt.dto.requests

import com.zenlavo.btstar.mqtt.dto.requests.base.BaseZWaveRequest
import com.zenlavo.btstar.mqtt.dto.responses.GeneralResponse
import com.zenlavo.gateway.RfProtocol

data class ExcludeRequest(@Transient override val uid: String, @Transient private val rfProtocol: RfProtocol, @Transient private val nodeId: Int? = null) : BaseZWaveRequest<GeneralResponse>(uid) {
    init {
        val params = mutableMapOf<String, Any>()

        params["address"] = "${getHandlerPrefix(rfProtocol)}://${uid}"

        // The nodeid key is present only when a node id is given; with null the command carries
        // just the address.
        nodeId?.let {
            params["nodeid"] = it
        }

        cmd = ZWaveCommand(
            name = "ZW.StartExclude",
            params = params
        )
    }

    @Transient
    override val responseClass = GeneralResponse::class.java
}
