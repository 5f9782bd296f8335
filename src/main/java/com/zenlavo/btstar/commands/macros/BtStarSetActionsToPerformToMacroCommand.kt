package com.zenlavo.btstar.commands.macros

import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.macro.SetMacroRequest
import com.zenlavo.gateway.commands.macro.SetActionsToPerformToMacroCommand
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.macro.SmartMacro

import io.reactivex.Completable

import java.util.ArrayList

import kotlin.Pair

class BtStarSetActionsToPerformToMacroCommand(
    macro: SmartMacro,
    actionsToPerform: ArrayList<Pair<AutomatorAction,DeviceTargetState>>,
    private val requestSender: RequestSender
) : SetActionsToPerformToMacroCommand(macro,actionsToPerform) {

    /**
     * Replaces the macro's action list in place with the same list instance, so later changes to
     * actionsToPerform also show up in the macro. Send errors and any nonzero response code fail
     * the command.
     */
    override fun execute(): Completable {
        macro.actions = actionsToPerform
        return requestSender.sendRequest(SetMacroRequest(macro))
            .flatMapCompletable {
                if (it.code == 0) Completable.complete()
                else Completable.error(Exception("Unable to set actions of macro: ${macro.id} code: ${it.code}"))
            }
            ?: Completable.error(Exception("There is no specified macro: ${macro.id}"))
    }

}
