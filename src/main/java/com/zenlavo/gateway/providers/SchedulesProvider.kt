/*
 * Declares schedule access over RxJava: an Observable and a plain list of schedules, lookup by id,
 * and creation from action and target-state pairs plus a crontab, returning a Completable.
 */
package com.zenlavo.gateway.providers

import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.schedule.ScheduleCrontab
import com.zenlavo.gateway.model.schedule.SmartSchedule
import io.reactivex.Completable
import io.reactivex.Observable

interface SchedulesProvider {

    fun observeSchedules(): Observable<List<SmartSchedule>>

    /**
     * Read synchronously, unlike the stream from observeSchedules.
     */
    val schedules: List<SmartSchedule>

    /**
     * The result is nullable, so a missing id must be handled.
     */
    fun getSchedule(id: String): SmartSchedule?

    fun addSchedule(
        title: String,
        actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>,
        scheduleCrontab: ScheduleCrontab
    ): Completable
}
