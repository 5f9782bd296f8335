/*
 * Gets web supervision data as a suspend Command: the parameter's fromDate and deviceId go to the
 * API in that order, and mapToModel converts the reply into a WebSupervision.
 */
package com.zenlavo.parentalcontrol.commands.supervision

import com.zenlavo.parentalcontrol.api.ParentalControlApi
import com.zenlavo.parentalcontrol.api.model.supervision.WebSupervisionModel
import com.zenlavo.parentalcontrol.commands.Command
import com.zenlavo.parentalcontrol.model.mapToModel
import com.zenlavo.parentalcontrol.model.supervision.WebSupervision

class GetWebSupervisionRequest(
    private val api: ParentalControlApi
): Command<WebSupervisionModel, WebSupervision> {
    override suspend fun execute(params: WebSupervisionModel) =
        api.getWebSupervision(
            params.fromDate,
            params.deviceId
        ).mapToModel()
}
