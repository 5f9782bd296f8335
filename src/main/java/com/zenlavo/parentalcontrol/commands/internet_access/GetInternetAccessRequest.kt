/*
 * Fetches the internet access settings for the Long id it is given and maps the API reply into an
 * InternetAccess model.
 */
package com.zenlavo.parentalcontrol.commands.internet_access

import com.zenlavo.parentalcontrol.api.ParentalControlApi
import com.zenlavo.parentalcontrol.commands.Command
import com.zenlavo.parentalcontrol.model.internet_access.InternetAccess
import com.zenlavo.parentalcontrol.model.mapToModel

class GetInternetAccessRequest(private val api: ParentalControlApi) : Command<Long, InternetAccess> {
    override suspend fun execute(params: Long): InternetAccess {
        return api.getInternetAccess(params).mapToModel()
    }
}
