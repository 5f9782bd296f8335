/*
 * Adds the router command and its parameters, and raises the default timeout to 30 seconds.
 */
package com.smarthome.routerutil.requests

import com.google.gson.annotations.SerializedName
import com.smarthome.routerutil.responses.BaseResponse

abstract class BaseRouterRequest<T : BaseResponse>(
    clientUUID: String
) : BaseRequest<T>(clientUUID) {

    init {
        requestTimeOut = 30
    }

    @SerializedName("cmd")
    protected lateinit var command: String

    /**
     * Stays an empty string when a subclass sets none, as in MeshTopologyRequest.
     */
    @SerializedName("params")
    protected var params: Any = ""

}
