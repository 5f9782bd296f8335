/*
 * Sends a PIN reset for the string it is given. It throws IllegalStateException with the reply's
 * message unless the reply code is exactly "OK".
 */
package com.zenlavo.parentalcontrol.commands.pin

import com.zenlavo.parentalcontrol.api.ParentalControlApi
import com.zenlavo.parentalcontrol.commands.Command

class ResetPinRequest(private val api: ParentalControlApi) : Command<String, Unit> {
    override suspend fun execute(params: String) {
        val response = api.resetPin(params)

        if (response.code != "OK") {
            throw IllegalStateException(response.message)
        }
    }
}
