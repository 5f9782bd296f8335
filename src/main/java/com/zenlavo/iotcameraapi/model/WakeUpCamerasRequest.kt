/*
 * Serializable request body that nests a gateway id and camera id list under the "input_params"
 * JSON key.
 */
package com.zenlavo.iotcameraapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WakeUpCamerasRequest(
    @SerialName("input_params")
    val inputParams: InputParams
) {
    /**
     * When the JSON omits camera_uids, decoding yields an empty list instead of failing.
     */
    @Serializable
    data class InputParams(
        val gw_uid: String,
        val camera_uids: List<String> = emptyList()
    )
}
