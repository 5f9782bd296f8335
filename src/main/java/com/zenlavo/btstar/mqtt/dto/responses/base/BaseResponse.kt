/*
 * Base for Gson-mapped responses; subclasses inherit the call id and type.
 */
package com.zenlavo.btstar.mqtt.dto.responses.base

import com.google.gson.annotations.SerializedName

open class BaseResponse{
    @SerializedName("callid")
    var callId: Int? = null
    @SerializedName("type")
    lateinit var type: String
}
