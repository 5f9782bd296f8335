/*
 * Gson decodes a scene-list reply into a code, a list of Scene and an output string.
 */
package com.zenlavo.btstar.mqtt.dto.responses.scenes

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.mqtt.dto.responses.base.BaseResponse

data class SceneResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("scenes")
    val scenes: List<Scene>,
    @SerializedName("output")
    val output: String
) : BaseResponse()
