/*
 * Converts the settings model into a request body with mapToRequest, then sends it for the device
 * named by the model's deviceId.
 */
package com.zenlavo.parentalcontrol.commands.internet_access

import com.zenlavo.parentalcontrol.api.ParentalControlApi
import com.zenlavo.parentalcontrol.api.model.internet_access.SetInternetAccessModel
import com.zenlavo.parentalcontrol.api.model.mapToRequest
import com.zenlavo.parentalcontrol.commands.Command

class SetInternetAccessRequest(private val api: ParentalControlApi) : Command<SetInternetAccessModel, Unit> {
    override suspend fun execute(params: SetInternetAccessModel) {
        val response = api.setInternetAccess(params.deviceId, params.mapToRequest())

        // As in the other write commands, a code other than exactly "OK" throws
        // IllegalStateException with the reply's message, so callers learn of failure only by
        // catching it.
        if (response.code != "OK") {
            throw IllegalStateException(response.message)
        }
    }
}
