/*
 * Lists blocked websites as a suspend Command; the optional Long goes to the API unchanged, null
 * included, and mapToModels converts the reply into a list of BlockedWebsite.
 */
package com.zenlavo.parentalcontrol.commands.website

import com.zenlavo.parentalcontrol.api.ParentalControlApi
import com.zenlavo.parentalcontrol.commands.Command
import com.zenlavo.parentalcontrol.model.mapToModels
import com.zenlavo.parentalcontrol.model.website.BlockedWebsite

class GetBlockedWebsitesListRequest(
    private val api: ParentalControlApi
) : Command<Long?, List<BlockedWebsite>> {
    override suspend fun execute(params: Long?) =
        api.getBlockedWebsitesList(params).mapToModels()
}
