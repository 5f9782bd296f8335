/*
 * Reuses the getsysconfig command but asks only for the two timezone fields, read back as a
 * TimezoneResponse.
 */
package com.smarthome.routerutil.requests

import com.smarthome.routerutil.responses.TimezoneResponse

class GetTimezoneRequest(
    clientUUID: String
) : BaseRouterRequest<TimezoneResponse>(clientUUID) {

    init {
        operation = "wizard"
        command = "getsysconfig"
        params = arrayOf(
            "timezone",
            "timezone_name"
        )
    }

    /**
     * Transient, so it is not serialized.
     */
    @Transient
    private val responseClass = TimezoneResponse::class.java

    override fun getResponseClass(): Class<TimezoneResponse> = responseClass
}
