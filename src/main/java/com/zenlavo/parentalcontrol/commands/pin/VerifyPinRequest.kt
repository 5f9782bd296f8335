/*
 * Sends the given PIN to the API for verification. The call ends quietly only when the reply code
 * is exactly "OK", and otherwise throws IllegalStateException with the reply's message.
 */
package com.zenlavo.parentalcontrol.commands.pin

import com.zenlavo.parentalcontrol.api.ParentalControlApi
import com.zenlavo.parentalcontrol.commands.Command

class VerifyPinRequest(private val api: ParentalControlApi) : Command<String, Unit> {
    override suspend fun execute(params: String) {
        val response = api.verifyPin(params)

        if (response.code != "OK") {
            throw IllegalStateException(response.message)
        }
    }
}
