package com.zenlavo.btstar.commands.macros

import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.macro.SetMacroRequest
import com.zenlavo.gateway.commands.macro.EnableMacroCommand
import com.zenlavo.gateway.model.macro.SmartMacro

import io.reactivex.Completable

class BtStarEnableMacroCommand(
                                        macro: SmartMacro,
                                        private val requestSender: RequestSender
) : EnableMacroCommand(macro) {
    
    /**
     * Sets enabled on the caller's macro before sending, so a failed request leaves the local
     * object marked enabled. Only code 0 counts as success.
     */
    override fun execute(): Completable {
        macro.isEnabled = true
        return requestSender.sendRequest(
                SetMacroRequest(macro)
        ).flatMapCompletable {
            if (it.code == 0) Completable.complete()
            else Completable.error(Exception("Unable to enable macro: ${macro.id} code: ${it.code}"))
        } ?: Completable.error(Exception("There is no specified macro: ${macro.id}"))
    }
}
