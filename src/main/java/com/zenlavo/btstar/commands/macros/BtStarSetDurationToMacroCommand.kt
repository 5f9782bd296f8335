/*
 * Saves a new duration into a macro. execute writes the pair onto the macro object, sends the
 * whole macro in a SetMacroRequest, and turns the reply code into success or an error.
 */
package com.zenlavo.btstar.commands.macros

import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.macro.SetMacroRequest
import com.zenlavo.gateway.commands.macro.SetDurationToMacroCommand
import com.zenlavo.gateway.model.macro.SmartMacro
import io.reactivex.Completable

class BtStarSetDurationToMacroCommand(
    macro: SmartMacro, duration: Pair<Int, Int>, private val requestSender: RequestSender
) : SetDurationToMacroCommand(macro, duration) {

    override fun execute(): Completable {
        // The macro is changed before the request is sent, so the local object keeps the new
        // duration even when the reply reports a failure.
        macro.duration = duration

        return requestSender.sendRequest(SetMacroRequest(macro))
            .flatMapCompletable {
                // Code 0 counts as success; any other code fails with the macro id and that code.
                if (it.code == 0) Completable.complete()
                else Completable.error(Exception("Unable to set duration of macro: ${macro.id} code: ${it.code}"))
            }
            ?: Completable.error(Exception("There is no specified macro: ${macro.id}"))
    }

}
