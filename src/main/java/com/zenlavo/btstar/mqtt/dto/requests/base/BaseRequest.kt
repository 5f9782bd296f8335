/*
 * Common envelope for gateway requests: Gson serializes source, callid, app and op, while
 * subclasses set app and operation in their init blocks and expose the reply class through
 * responseClass.
 */
package com.zenlavo.btstar.mqtt.dto.requests.base

import com.google.gson.annotations.SerializedName
import com.zenlavo.btstar.mqtt.dto.responses.base.BaseResponse

abstract class BaseRequest<T : BaseResponse> {
    @SerializedName("source")
    lateinit var source: String
    @SerializedName("callid")
    var callId: Int = 0
    @SerializedName("app")
    protected lateinit var app: String
    @SerializedName("op")
    protected lateinit var operation: String

    @Transient
    var requestTimeOut: Long = 20
    abstract val responseClass: Class<T>
}
