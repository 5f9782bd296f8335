/*
 * Asks the API to replace the current PIN with a new one, passing both codes from the model with
 * the current PIN first.
 */
package com.zenlavo.parentalcontrol.commands.pin

import com.zenlavo.parentalcontrol.api.ParentalControlApi
import com.zenlavo.parentalcontrol.api.model.pin.UpdatePinModel
import com.zenlavo.parentalcontrol.commands.Command

class UpdatePinRequest(private val api: ParentalControlApi) : Command<UpdatePinModel, Unit> {
    override suspend fun execute(params: UpdatePinModel) {
        val response = api.updatePin(params.currentPinCode, params.newPinCode)

        // Only the exact code "OK" counts as success; any other code throws with the server's
        // message.
        if (response.code != "OK") {
            throw IllegalStateException(response.message)
        }
    }
}
