package com.zenlavo.btstar.commands.macros

import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.macro.SetMacroRequest
import com.zenlavo.gateway.commands.macro.RenameMacroCommand
import com.zenlavo.gateway.model.macro.SmartMacro

import io.reactivex.Completable

class BtStarRenameMacroCommand(
    newName: String,
    macro: SmartMacro,
    private val requestSender: RequestSender
) : RenameMacroCommand(newName,macro) {

    /**
     * The title is changed on the shared macro before the request goes out, so it is not rolled
     * back on failure. Only code 0 counts as success.
     */
    override fun execute(): Completable {
        macro.title = newName
        return requestSender.sendRequest(SetMacroRequest(macro))
            .flatMapCompletable {
                if (it.code == 0) Completable.complete()
                else Completable.error(Exception("Unable to rename macro: ${macro.id} code: ${it.code}"))
            }
            ?: Completable.error(Exception("There is no specified macro: ${macro.id}"))
    }

}
