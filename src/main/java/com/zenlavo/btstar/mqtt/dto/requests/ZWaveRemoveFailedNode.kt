/*
 * Builds a "ZW.RemoveFailed" Z-Wave request for node nodeId. Only cmd is serialized, because the
 * constructor values are @Transient.
 */
package com.zenlavo.btstar.mqtt.dto.requests

import com.zenlavo.btstar.mqtt.dto.requests.base.BaseZWaveRequest
import com.zenlavo.btstar.mqtt.dto.responses.GeneralResponse

data class ZWaveRemoveFailedNode internal constructor(
    @Transient
    override val uid: String,
    @Transient
    val nodeId: Int
) : BaseZWaveRequest<GeneralResponse>(uid) {

    @Transient
    override val responseClass = GeneralResponse::class.java

    init {
        cmd = ZWaveCommand(
            name = "ZW.RemoveFailed",
            params = mapOf(
                "address" to "s2://$uid",
                "node_id" to nodeId,
            )
        )
    }
}
