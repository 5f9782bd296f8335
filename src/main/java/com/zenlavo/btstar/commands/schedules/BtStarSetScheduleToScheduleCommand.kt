/*
 * Sends the given schedule unchanged in a set request and returns a Completable that ignores the
 * reply, so it signals only whether the request itself succeeded or failed.
 */
package com.zenlavo.btstar.commands.schedules

import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.schedule.SetScheduleRequest
import com.zenlavo.gateway.commands.schedule.SetScheduleCommand
import com.zenlavo.gateway.model.schedule.SmartSchedule
import io.reactivex.Completable

class BtStarSetScheduleToScheduleCommand(
    schedule: SmartSchedule,
    private val requestSender: RequestSender
) : SetScheduleCommand(schedule) {
    override fun execute(): Completable {
        return requestSender.sendRequest(SetScheduleRequest(schedule))
            .ignoreElement() ?: Completable.error(Exception("There is no specified schedule found: " + schedule.id))
    }
}
