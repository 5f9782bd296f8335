/*
 * Holds a single uid string read from the JSON key "uid".
 */
package com.zenlavo.btstar.mqtt.dto.responses

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.mqtt.dto.responses.base.BaseResponse

/**
 * As a data class it gains equals, hashCode and copy on uid.
 */
data class UidResponse(
    @SerializedName("uid")
    val uid: String
) : BaseResponse()
