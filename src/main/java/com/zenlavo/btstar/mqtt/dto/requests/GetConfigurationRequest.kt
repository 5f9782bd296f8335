package com.zenlavo.btstar.mqtt.dto.requests

import com.zenlavo.btstar.mqtt.dto.requests.base.BaseZWaveRequest
import com.zenlavo.btstar.mqtt.dto.responses.GeneralResponse

data class GetConfigurationRequest(
    @Transient override val uid: String,
    @Transient private val address: String,
    @Transient private val index: Int
) :
    BaseZWaveRequest<GeneralResponse>(uid) {

    init {
        cmd = ZWaveCommand(
            name = "ZW.Config.Get",
            params = mapOf(
                "address" to address,
                "index" to index
            )
        )
        // Sets the base timeout field to 30, in whatever unit the base class uses.
        requestTimeOut = 30
    }

    @Transient
    override val responseClass: Class<GeneralResponse> = GeneralResponse::class.java
}
