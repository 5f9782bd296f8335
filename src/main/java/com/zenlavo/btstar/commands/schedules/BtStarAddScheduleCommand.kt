/*
 * Adds a schedule through the request sender. The title, crontab and action pairs held by the base
 * command go out as one create request. The returned Completable completes when the reply's code
 * is 0 and fails otherwise.
 */
package com.zenlavo.btstar.commands.schedules

import android.util.Log
import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.schedule.CreateScheduleRequest
import com.zenlavo.gateway.commands.schedule.AddScheduleCommand
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.schedule.ScheduleCrontab
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.ArrayList

class BtStarAddScheduleCommand(
    title: String,
    scheduleCrontab: ScheduleCrontab,
    actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>,
    private val requestSender: RequestSender
) : AddScheduleCommand(title, scheduleCrontab, actionsToPerform) {
    override fun execute(): Completable {
        return requestSender
            .sendRequest(CreateScheduleRequest(title, scheduleCrontab, actionsToPerform))
            .flatMapObservable {
                // Code 0 is the only success value. Mapping it to an empty stream lets
                // ignoreElements complete, while any other code becomes an error that carries the
                // code.
                if (it.code == 0) {
                    Log.w(javaClass.simpleName, "Success response" + it.code)
                    Observable.empty<Unit>()
                } else {
                    Observable.error(Exception("Unable to set always on flag for switch! code: " + it.code))
                }
            }
            .doOnEach {
                if (BuildConfig.DEBUG) {
                    Log.w(javaClass.simpleName, "Error occured")
                }
            }.ignoreElements()
    }
}
