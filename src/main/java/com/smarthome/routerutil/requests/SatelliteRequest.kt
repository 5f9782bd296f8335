/*
 * Asks the wizard operation to add a mesh satellite, expecting a generic router response.
 */
package com.smarthome.routerutil.requests

import com.smarthome.routerutil.responses.BaseRouterResponse

class SatelliteRequest(
    clientUUID: String
) : BaseRouterRequest<BaseRouterResponse>(clientUUID) {

    init {
        operation = "wizard"
        command = "add_mesh_satellite"
        // Runs after the base init, so 300 seconds replaces the 30-second default.
        requestTimeOut = 300
    }

    @Transient
    private val responseClass = BaseRouterResponse::class.java

    override fun getResponseClass(): Class<BaseRouterResponse> = responseClass

}
