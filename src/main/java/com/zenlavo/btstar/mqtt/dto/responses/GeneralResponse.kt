/*
 * A base reply that carries only a numeric code.
 */
package com.zenlavo.btstar.mqtt.dto.responses

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.mqtt.dto.responses.base.BaseResponse

/**
 * Declared open so subclasses inherit code.
 */
open class GeneralResponse : BaseResponse() {
    /**
     * Has a no-argument constructor, so Gson keeps -1 when the reply has no code.
     */
    @SerializedName("code")
    var code: Int = -1

}
