/*
 * Builds a ZW.ProvisionDelete command that removes the SmartStart provisioning entry identified by
 * dsk, addressed with the fixed s2 scheme and the gateway uid.
 */
package com.zenlavo.btstar.mqtt.dto.requests

import com.zenlavo.btstar.mqtt.dto.requests.base.BaseZWaveRequest
import com.zenlavo.btstar.mqtt.dto.responses.GeneralResponse

class RemoveSmartStartProvisioningRequest(@Transient override val uid: String, @Transient val dsk: String) :
    BaseZWaveRequest<GeneralResponse>(uid) {

    init {
        cmd = ZWaveCommand(
            name = "ZW.ProvisionDelete",
            params = mapOf(
                "address" to "s2://${uid}",
                "dsk" to dsk
            )
        )
    }

    @Transient
    override val responseClass: Class<GeneralResponse> = GeneralResponse::class.java
}
