/*
 * Replaces a schedule's actions. The given action and target-state pairs are written into the
 * schedule object, and the whole schedule is then sent in a set request whose reply is reduced to
 * completion or error.
 */
package com.zenlavo.btstar.commands.schedules

import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.schedule.SetScheduleRequest
import com.zenlavo.gateway.commands.schedule.SetActionsToPerfrormToScheduleCommand
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.schedule.SmartSchedule
import io.reactivex.Completable
import java.util.ArrayList

class BtStarSetActionsToPerformToPerfrormToScheduleCommand(
    schedule: SmartSchedule,
    actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>,
    private val requestSender: RequestSender
) : SetActionsToPerfrormToScheduleCommand(schedule, actionsToPerform) {
    override fun execute(): Completable {
        // This must come before the request, which is built from the schedule object; the change
        // stays even if sending fails.
        schedule.automatorActions = actionsToPerform
        return requestSender.sendRequest(SetScheduleRequest(schedule))
            .ignoreElement() ?: Completable.error(Exception("There is no specified schedule found: " + schedule.id))
    }
}
