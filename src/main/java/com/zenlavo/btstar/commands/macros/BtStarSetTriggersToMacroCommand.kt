/*
 * Replaces a macro's triggers and saves the result. execute stores a copy of the trigger list on
 * the macro, sends the full macro in a SetMacroRequest, and turns a nonzero reply code into an
 * error.
 */
package com.zenlavo.btstar.commands.macros

import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.macro.SetMacroRequest
import com.zenlavo.gateway.commands.macro.SetTriggersToMacroCommand
import com.zenlavo.gateway.model.macro.SmartMacro
import com.zenlavo.gateway.model.macro.Trigger
import io.reactivex.Completable

class BtStarSetTriggersToMacroCommand(
    macro: SmartMacro, triggers: List<Trigger>, private val requestSender: RequestSender
) : SetTriggersToMacroCommand(macro, triggers) {

    override fun execute(): Completable {
        // toMutableList makes a new list, so later edits to the macro's triggers do not touch the
        // list given to the constructor.
        macro.triggers = triggers.toMutableList()

        return requestSender.sendRequest(SetMacroRequest(macro))
            .flatMapCompletable {
                // A reply code of 0 completes. Any other value, for example 3, fails with a
                // message carrying the macro id and that code.
                if (it.code == 0) Completable.complete()
                else Completable.error(Exception("Unable to set triggers of macro: ${macro.id} code: ${it.code}"))
            }
            ?: Completable.error(Exception("There is no specified macro: ${macro.id}"))
    }

}
