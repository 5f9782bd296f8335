/*
 * Writes a camera list to the cameras entry of the key-value store through setKVSecurity.
 */
package com.zenlavo.btstar.mqtt.dto.requests

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.mqtt.dto.requests.base.AuthenticatedRequest
import com.zenlavo.btstar.mqtt.dto.responses.GeneralResponse
import com.zenlavo.btstar.mqtt.dto.responses.cameras.Camera

class SetCamerasRequest(cameras: List<Camera>) : AuthenticatedRequest<GeneralResponse>() {
    init {
        app = "kv"
        operation = "setKVSecurity"
    }

    @SerializedName("key")
    val key: String = "cameras"

    /**
     * The list is wrapped under a cameras key, so the JSON value reads as an object holding the
     * array rather than a bare array; an empty list gives an empty array.
     */
    @SerializedName("value")
    val value: Map<String, List<Camera>> = mapOf("cameras" to cameras)

    @Transient
    override val responseClass: Class<GeneralResponse> = GeneralResponse::class.java
}
