/*
 * Runs the time supervision query as a suspend Command, taking a TimeSupervisionModel and
 * returning a TimeSupervisionApiModel built by mapToModel from the API reply.
 */
package com.zenlavo.parentalcontrol.commands.supervision

import com.zenlavo.parentalcontrol.api.ParentalControlApi
import com.zenlavo.parentalcontrol.api.model.supervision.TimeSupervisionModel
import com.zenlavo.parentalcontrol.commands.Command
import com.zenlavo.parentalcontrol.model.mapToModel
import com.zenlavo.parentalcontrol.model.supervision.TimeSupervisionApiModel

class GetTimeSupervisionRequest(
    private val api: ParentalControlApi
): Command<TimeSupervisionModel, TimeSupervisionApiModel> {
    /**
     * Only fromDate and deviceId from the parameter reach the API, in that order.
     */
    override suspend fun execute(params: TimeSupervisionModel) =
        api.getTimeSupervision(
            params.fromDate,
            params.deviceId
        ).mapToModel()
}
