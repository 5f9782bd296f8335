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
     * actionsToPerform also show up in the macro. Only send errors fail the command; a nonzero
     * response code does not.
     */
    override fun execute(): Completable {
        macro.actions = actionsToPerform
        return requestSender.sendRequest(SetMacroRequest(macro)).ignoreElement()
            ?: Completable.error(Exception("There is no specified macro: ${macro.id}"))
    }

}
