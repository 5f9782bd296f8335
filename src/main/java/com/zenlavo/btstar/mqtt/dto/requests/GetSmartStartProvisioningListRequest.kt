/*
 * Builds a ZW.ProvisionList command that asks for the SmartStart provisioning list, addressed with
 * the fixed s2 scheme and the gateway uid, and expects a general response.
 */
package com.zenlavo.btstar.mqtt.dto.requests

import com.zenlavo.btstar.mqtt.dto.requests.base.BaseZWaveRequest
import com.zenlavo.btstar.mqtt.dto.responses.GeneralResponse

class GetSmartStartProvisioningListRequest(@Transient override val uid: String) :
    BaseZWaveRequest<GeneralResponse>(uid) {

    init {
        cmd = ZWaveCommand(
            name = "ZW.ProvisionList",
            params = mapOf(
                "address" to "s2://${uid}"
            )
        )
    }

    @Transient
    override val responseClass: Class<GeneralResponse> = GeneralResponse::class.java
}
