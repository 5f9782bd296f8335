/*
 * Describes a Serializable macro whose title, triggers, actions, duration, schedule and enabled
 * flag are exposed as properties. Each change has its own call that returns a Completable. Actions
 * are a list of pairs, each joining an AutomatorAction to the DeviceTargetState to apply. The
 * duration is an optional pair of Ints, and the schedule may be null.
 */
package com.zenlavo.gateway.model.macro

import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.schedule.Schedule

import io.reactivex.Completable

import java.io.Serializable
import java.util.ArrayList

import kotlin.Pair

interface SmartMacro : Serializable {
    val id: String

    var title: String

    fun rename(newName: String): Completable

    var triggers: List<Trigger>

    fun setTriggers(triggers: List<Trigger>): Completable

    var actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>

    fun setActionsToPerform(actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>): Completable

    var duration: Pair<Int, Int>?

    fun setDuration(duration: Pair<Int, Int>): Completable

    fun setSchedule(schedule: Schedule): Completable

    val schedule: Schedule?

    fun removeSchedule(): Completable

    fun enable(): Completable

    fun disable(): Completable

    var isEnabled: Boolean

    fun remove(): Completable
}
