/*
 * Unblocks the website for the Long it receives; a reply whose code is not exactly "OK" throws
 * IllegalStateException with the reply's message.
 */
package com.zenlavo.parentalcontrol.commands.website

import com.zenlavo.parentalcontrol.api.ParentalControlApi
import com.zenlavo.parentalcontrol.commands.Command

class UnblockWebsiteRequest(
    private val api: ParentalControlApi
): Command<Long, Unit> {
    override suspend fun execute(params: Long) {
        api.unblockWebsite(params)
            .apply { if (code != "OK") error(message) }
    }
}
