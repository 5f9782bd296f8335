/*
 * Wraps one API call as a suspend Command, turning a SocialSupervisionModel request into a
 * SocialSupervision result for callers that go through the shared execute contract.
 */
package com.zenlavo.parentalcontrol.commands.supervision

import com.zenlavo.parentalcontrol.api.ParentalControlApi
import com.zenlavo.parentalcontrol.api.model.supervision.SocialSupervisionModel
import com.zenlavo.parentalcontrol.commands.Command
import com.zenlavo.parentalcontrol.model.mapToModel
import com.zenlavo.parentalcontrol.model.supervision.SocialSupervision

class GetSocialSupervisionRequest(
    private val api: ParentalControlApi
): Command<SocialSupervisionModel, SocialSupervision> {
    /**
     * Passes fromDate before deviceId, in the API method's parameter order, and returns the reply
     * only after mapToModel has converted it.
     */
    override suspend fun execute(params: SocialSupervisionModel) =
        api.getSocialSupervision(
            params.fromDate,
            params.deviceId
        ).mapToModel()
}
