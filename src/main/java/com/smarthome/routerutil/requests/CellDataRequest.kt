/*
 * A getsysconfig request that asks only for the cellular keys and has its reply parsed as
 * CellDataResponse.
 */
package com.smarthome.routerutil.requests

import com.smarthome.routerutil.model.CellDataResponse

class CellDataRequest(
    clientUUID: String
) : BaseRouterRequest<CellDataResponse>(clientUUID) {

    /**
     * Same getsysconfig command as GetSysConfigRequest, limited to the keys CellDataMapper reads.
     */
    init {
        operation = "wizard"
        command = "getsysconfig"
        params = arrayOf(
            "cell_data",
            "lte_netmode",
            "sim_roaming"
        )
    }

    /**
     * Transient, so the class reference is not serialized with the request.
     */
    @Transient
    private val responseClass = CellDataResponse::class.java

    override fun getResponseClass(): Class<CellDataResponse> = responseClass
}
