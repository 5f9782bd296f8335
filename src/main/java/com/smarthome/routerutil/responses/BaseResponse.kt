/*
 * Gson model for the call id and message type that the other response classes inherit.
 */
package com.smarthome.routerutil.responses

import com.google.gson.annotations.SerializedName

open class BaseResponse {
    @SerializedName("callid")
    var callId: Int? = null

    @SerializedName("type")
    lateinit var type: String

}
