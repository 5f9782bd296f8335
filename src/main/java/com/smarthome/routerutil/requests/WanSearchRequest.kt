/*
 * Builds the router's "site_survey" wizard command, which takes only the client UUID, and supplies
 * WanSearchResponce as its response type; the class field is transient so serialization skips it.
 */
package com.smarthome.routerutil.requests

import com.smarthome.routerutil.responses.WanSearchResponce

class WanSearchRequest(clientUUID: String)
    : BaseRouterRequest<WanSearchResponce>(clientUUID) {
    init {
        operation = "wizard"
        command = "site_survey"
    }

    @Transient
    private val responseClass: Class<WanSearchResponce> =  WanSearchResponce::class.java

    override fun getResponseClass(): Class<WanSearchResponce> {
        return responseClass
    }
}
