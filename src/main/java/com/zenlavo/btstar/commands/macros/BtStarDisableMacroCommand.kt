package com.zenlavo.btstar.commands.macros

import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.macro.SetMacroRequest
import com.zenlavo.gateway.commands.macro.DisableMacroCommand
import com.zenlavo.gateway.model.macro.SmartMacro

import io.reactivex.Completable

class BtStarDisableMacroCommand(
    macro: SmartMacro,
    private val requestSender: RequestSender
) : DisableMacroCommand(macro) {
    /**
     * The flag is changed on the caller's macro object before the request is sent, so it stays
     * false locally even if the request fails. Only code 0 counts as success.
     */
    override fun execute(): Completable {
        macro.isEnabled = false
        return requestSender.sendRequest(SetMacroRequest(macro))
            .flatMapCompletable {
                if (it.code == 0) Completable.complete()
                else Completable.error(Exception("Unable to disable macro: ${macro.id} code: ${it.code}"))
            }
            ?: Completable.error(Exception("There is no specified macro: ${macro.id}"))
    }
    
}
