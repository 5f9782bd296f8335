/*
 * Fetches the supervision overview for a device as a suspend Command: execute reads fromDate and
 * deviceId from its parameter, calls the API once, and hands back the reply converted by
 * mapToModel.
 */
package com.zenlavo.parentalcontrol.commands.supervision

import com.zenlavo.parentalcontrol.api.ParentalControlApi
import com.zenlavo.parentalcontrol.api.model.supervision.SupervisionOverviewModel
import com.zenlavo.parentalcontrol.commands.Command
import com.zenlavo.parentalcontrol.model.mapToModel
import com.zenlavo.parentalcontrol.model.supervision.SupervisionOverviewApiModel

class GetSupervisionOverviewRequest(
    private val api: ParentalControlApi
): Command<SupervisionOverviewModel, SupervisionOverviewApiModel> {
    /**
     * No error check happens here, so any failure raised by the API call reaches the caller
     * unchanged.
     */
    override suspend fun execute(params: SupervisionOverviewModel) =
        api.getSupervisionOverview(
            params.fromDate,
            params.deviceId
        ).mapToModel()
}
