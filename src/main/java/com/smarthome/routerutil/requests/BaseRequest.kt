/*
 * Defines the Gson-serialized fields shared by every request, plus a timeout and the response
 * class that each subclass must name.
 */
package com.smarthome.routerutil.requests

import com.google.gson.annotations.SerializedName
import com.smarthome.routerutil.responses.BaseResponse

abstract class BaseRequest<T : BaseResponse>(
    @SerializedName("response_topic")
    private val clientUUID: String
) {

    @SerializedName("op")
    protected lateinit var operation: String

    @SerializedName("app")
    protected lateinit var app: String

    /**
     * Transient, so it stays out of the JSON; RequestSender reads it as seconds.
     */
    @Transient
    var requestTimeOut: Long = 10

    @SerializedName("callid")
    var callId: Int = 0

    @SerializedName("source")
    lateinit var source: String

    abstract fun getResponseClass(): Class<T>
}
