/*
 * Renames a schedule by sending the whole schedule, now carrying its new title, in a set request,
 * and returns a Completable that drops the reply.
 */
package com.zenlavo.btstar.commands.schedules

import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.schedule.SetScheduleRequest
import com.zenlavo.gateway.commands.schedule.RenameScheduleCommand
import com.zenlavo.gateway.model.schedule.SmartSchedule
import io.reactivex.Completable

class BtStarRenameScheduleCommand(
    newName: String,
    schedule: SmartSchedule,
    private val requestSender: RequestSender
) : RenameScheduleCommand(newName, schedule) {
    override fun execute(): Completable {
        // The caller's schedule is changed before sending, so it keeps the new name even if the
        // request fails.
        schedule.title = newName
        return requestSender.sendRequest(SetScheduleRequest(schedule))
            .ignoreElement() ?: Completable.error(Exception("There is no specified schedule: " + schedule.id))
    }
}
