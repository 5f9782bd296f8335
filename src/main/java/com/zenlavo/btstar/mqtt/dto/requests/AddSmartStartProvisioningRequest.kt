/*
 * Builds a ZW.ProvisionSet command that adds a SmartStart provisioning entry from a name and a QR
 * code, always addressed with the s2 scheme whatever the protocol.
 */
package com.zenlavo.btstar.mqtt.dto.requests

import com.zenlavo.btstar.mqtt.dto.requests.base.BaseZWaveRequest
import com.zenlavo.btstar.mqtt.dto.responses.GeneralResponse

class AddSmartStartProvisioningRequest(
    @Transient override val uid: String,
    @Transient val title: String,
    @Transient val qrCode: String
) :
    BaseZWaveRequest<GeneralResponse>(uid) {

    init {
        // The caller supplies no location, so that entry is fixed here rather than taken from the
        // constructor.
        cmd = ZWaveCommand(
            name = "ZW.ProvisionSet",
            params = mapOf(
                "address" to "s2://${uid}",
                "name" to title,
                "qrcode" to qrCode,
                "location" to ""
            )
        )
    }

    @Transient
    override val responseClass: Class<GeneralResponse> = GeneralResponse::class.java
}
