/*
 * Builds a router request with operation "wizard" and command "network_topology", and reports
 * MeshResponse as the type its reply is read into.
 */
package com.smarthome.routerutil.requests

import com.smarthome.routerutil.model.MeshResponse

class NetworkTopologyRequest (clientUUID: String) : BaseRouterRequest<MeshResponse>(clientUUID) {

    /**
     * Marked transient so serialization of the request skips it.
     */
    @Transient
    private val responseClass = MeshResponse::class.java

    init {
        this.operation = "wizard"
        this.command = "network_topology"
    }

    override fun getResponseClass(): Class<MeshResponse> {
        return responseClass
    }
}
