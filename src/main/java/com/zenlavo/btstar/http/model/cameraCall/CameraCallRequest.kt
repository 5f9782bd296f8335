/*
 * Gson request body pairing a gateway and camera identifier with one CallAction, using
 * underscore-prefixed keys.
 */
package com.zenlavo.btstar.http.model.cameraCall

import com.google.gson.annotations.SerializedName

data class CameraCallRequest(
    @SerializedName("_gw_uid")
    val gatewayUid: String,

    @SerializedName("_camera_uid")
    val cameraId: String,

    @SerializedName("_action")
    val action: CallAction,
)
