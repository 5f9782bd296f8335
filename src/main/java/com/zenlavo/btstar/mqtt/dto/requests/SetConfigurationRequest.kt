/*
 * Builds a Z-Wave "ZW.Config.Set" request for one device parameter. The constructor values are
 * @Transient, so Gson skips them and serializes only the cmd built from them in init.
 */
package com.zenlavo.btstar.mqtt.dto.requests

import com.zenlavo.btstar.mqtt.dto.requests.base.BaseZWaveRequest
import com.zenlavo.btstar.mqtt.dto.responses.GeneralResponse

data class SetConfigurationRequest internal constructor(
    @Transient
    override val uid: String,
    @Transient
    private val address: String,
    @Transient
    private val index: Int,
    @Transient
    private val size: Int,
    @Transient
    private val value: Int
) : BaseZWaveRequest<GeneralResponse>(uid) {

    @Transient
    override val responseClass = GeneralResponse::class.java

    init {
        // Index, size and value are passed as given, with no range check here, while refresh is
        // always 1.
        cmd = ZWaveCommand(
            name = "ZW.Config.Set",
            params = mapOf(
                "address" to address,
                "index" to index,
                "size" to size,
                "value" to value,
                "refresh" to 1,
            )
        )
    }
}
