/*
 * Sends one cell-data request, suspends until the reply arrives, and maps the reply's params into
 * CellData. This class does not implement Executor; its execute is a suspend function.
 */
package com.smarthome.routerutil.executors

import com.smarthome.routerutil.await
import com.smarthome.routerutil.model.CellData
import com.smarthome.routerutil.model.CellDataResponse
import com.smarthome.routerutil.model.mappers.CellDataMapper
import com.smarthome.routerutil.requests.CellDataRequest
import com.smarthome.routerutil.requests.RequestSender

class GetCellDataExecutor(
    private val requestSender: RequestSender,
    private val clientUUID: String
) {
    suspend fun execute(): CellData {
        val cellDataResponse = requestSender.sendRequest(CellDataRequest(clientUUID)).await()
        // Any result other than exactly "OK" throws, with the stderr text as the message, so a
        // failed reply is never mapped.
        if (cellDataResponse.result != "OK") throw IllegalStateException(
            cellDataResponse.stderrText.toString()
        )
        return CellDataMapper.mapFromJson(
            cellDataResponse.params
        )
    }
}
