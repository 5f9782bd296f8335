/*
 * Asks the API to block a website on a device, and reports success only by returning normally.
 */
package com.zenlavo.parentalcontrol.commands.website

import com.zenlavo.parentalcontrol.api.ParentalControlApi
import com.zenlavo.parentalcontrol.api.model.website.BlockWebsiteModel
import com.zenlavo.parentalcontrol.commands.Command

class BlockWebsiteRequest(
    private val api: ParentalControlApi
) : Command<BlockWebsiteModel, Unit> {
    override suspend fun execute(params: BlockWebsiteModel) {
        // Any reply code other than exactly "OK" throws IllegalStateException carrying the reply's
        // message.
        api.blockWebsite(
            params.deviceId,
            params.website
        ).apply { if (code != "OK") error(message) }
    }
}
