/*
 * Wraps caller-supplied parameters in a "ZW.Control" Z-Wave command. Params pass through
 * unchanged, so the caller supplies every key, including any device address.
 */
package com.zenlavo.btstar.mqtt.dto.requests

import com.zenlavo.btstar.mqtt.dto.requests.base.BaseZWaveRequest
import com.zenlavo.btstar.mqtt.dto.responses.GeneralResponse

data class ZWaveControlRequest internal constructor(
    @Transient
    override val uid: String,
    @Transient
    val params: Map<String, Any>
) : BaseZWaveRequest<GeneralResponse>(uid) {

    @Transient
    override val responseClass = GeneralResponse::class.java

    init {
        cmd = ZWaveCommand(
            name = "ZW.Control",
            params = params
        )
    }
}
