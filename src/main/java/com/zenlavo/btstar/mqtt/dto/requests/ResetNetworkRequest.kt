/*
 * Builds a ZW.ResetNetwork command whose params map carries an address only when an RF protocol is
 * given.
 */
package com.zenlavo.btstar.mqtt.dto.requests

import com.zenlavo.btstar.mqtt.dto.requests.base.BaseZWaveRequest
import com.zenlavo.btstar.mqtt.dto.responses.GeneralResponse
import com.zenlavo.gateway.RfProtocol

data class ResetNetworkRequest(@Transient override val uid: String, @Transient private val rfProtocol: RfProtocol?) :
    BaseZWaveRequest<GeneralResponse>(uid) {
    init {
        val params = mutableMapOf<String, Any>()

        // With a null protocol the params map stays empty, so the command goes out with no address
        // at all rather than one with a default prefix.
        rfProtocol?.let {
            params["address"] = "${getHandlerPrefix(rfProtocol)}://${uid}"
        }

        cmd = ZWaveCommand(
            name = "ZW.ResetNetwork",
            params = params
        )
    }

    @Transient
    override val responseClass = GeneralResponse::class.java
}
