/*
 * Requests the mesh topology through the wizard operation, sending the default empty parameters,
 * with a MeshResponse as the result.
 */
package com.smarthome.routerutil.requests

import com.smarthome.routerutil.model.MeshResponse

class MeshTopologyRequest(
    clientUUID: String
) : BaseRouterRequest<MeshResponse>(clientUUID) {

    init {
        operation = "wizard"
        command = "mesh_topology"
    }

    @Transient
    private val responseClass = MeshResponse::class.java

    override fun getResponseClass(): Class<MeshResponse> = responseClass

}
