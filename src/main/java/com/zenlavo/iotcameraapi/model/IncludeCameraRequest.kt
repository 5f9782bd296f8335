/*
 * Serializable request body that wraps the camera parameters in an input_params JSON object and
 * maps properties to snake_case keys.
 */
package com.zenlavo.iotcameraapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IncludeCameraRequest(
    @SerialName("input_params")
    val inputParams: InputParams
) {
    /**
     * When decoding, the password may be absent and becomes null, while the other three fields are
     * required.
     */
    @Serializable
    data class InputParams(
        @SerialName("dev_uid")
        val cameraUid: String,
        val action: String,
        @SerialName("gw_uid")
        val gwUid: String,
        @SerialName("camera_password")
        val password: String? = null
    )
}
