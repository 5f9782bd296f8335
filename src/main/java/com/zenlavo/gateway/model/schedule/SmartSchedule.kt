/*
 * Declares a serializable schedule with an id, actions paired with DeviceTargetStates, a
 * ScheduleCrontab and a title. Changes return Completables that report success or failure.
 */
package com.zenlavo.gateway.model.schedule

import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState

import io.reactivex.Completable

import java.io.Serializable
import java.util.ArrayList

import kotlin.Pair

interface SmartSchedule : Serializable {
    val id: String

    var automatorActions : ArrayList<Pair<AutomatorAction, DeviceTargetState>>

    var scheduleCrontab: ScheduleCrontab

    var title: String

    fun setActions(actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>) : Completable

    /**
     * Unlike setActions and rename, this takes no parameter, so the schedule it sets is not passed
     * in.
     */
    fun setSchedule() : Completable

    fun rename(newName: String) : Completable

    fun remove() : Completable
}
