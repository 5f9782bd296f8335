/*
 * Starts a system reset: here the operation holds the reset command with its option, and the
 * command field is just start.
 */
package com.smarthome.routerutil.requests

import com.smarthome.routerutil.responses.BaseRouterResponse

class ResetRouterRequest(
    clientUUID: String
) : BaseRouterRequest<BaseRouterResponse>(clientUUID) {

    init {
        operation = "sysreset -a"
        command = "start"
    }

    @Transient
    private val responseClass = BaseRouterResponse::class.java

    override fun getResponseClass(): Class<BaseRouterResponse> = responseClass

}
