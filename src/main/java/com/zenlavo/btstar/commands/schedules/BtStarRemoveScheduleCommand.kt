/*
 * Deletes a schedule by its id. It sends a delete request and turns the reply into a Completable
 * that completes on code 0 and errors on any other code, logging failures only in debug builds.
 */
package com.zenlavo.btstar.commands.schedules

import android.util.Log
import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.schedule.DeleteScheduleRequest
import com.zenlavo.gateway.commands.schedule.RemoveScheduleCommand
import com.zenlavo.gateway.model.schedule.SmartSchedule
import io.reactivex.Completable
import io.reactivex.Observable

class BtStarRemoveScheduleCommand(
    schedule: SmartSchedule,
    private val requestSender: RequestSender
) : RemoveScheduleCommand(schedule) {
    override fun execute(): Completable {
        // Only the schedule's id is sent; the rest of the schedule object plays no part in the
        // request.
        return requestSender.sendRequest(DeleteScheduleRequest(schedule.id))
            .flatMapObservable {
                if (it.code == 0) {
                    Observable.empty<Unit>()
                } else {
                    Observable.error(Exception("Unable to set always on flag for switch! code: " + it.code))
                }
            }
            .doOnError {
                if (BuildConfig.DEBUG) {
                    Log.w(javaClass.simpleName, "Error occured")
                }
            }.ignoreElements()
    }
}
