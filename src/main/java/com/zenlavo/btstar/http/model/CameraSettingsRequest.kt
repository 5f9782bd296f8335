/*
 * Gson body for the camera settings call, nesting InputParams under input_params.
 */
package com.zenlavo.btstar.http.model

import com.google.gson.annotations.SerializedName

data class CameraSettingsRequest(
        @SerializedName("input_params")  val params: InputParams
)
