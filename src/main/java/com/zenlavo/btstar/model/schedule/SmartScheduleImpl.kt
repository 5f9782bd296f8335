/*
 * Holds one schedule's id, title, crontab and action/target-state pairs. It forwards renaming,
 * removal, action changes and saving to commands built by the CommandFactory, executing each at
 * once and returning its Completable. Value equality covers id, title, actions, crontab and
 * innerActionsToPerform, and hashCode uses a subset of those fields so equal instances hash alike.
 * update copies every field but id from another instance into this one.
 */
package com.zenlavo.btstar.model.schedule

import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.ActionType
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.schedule.ScheduleCrontab
import com.zenlavo.gateway.model.schedule.SmartSchedule

import io.reactivex.Completable

import java.util.ArrayList

import kotlin.Pair
import kotlin.Triple

/**
 * Class representing one schedule in smart home app. Includes information
 * on schedule id, title of schedule, its crontab and list of actions to be performed by the schedule.
 */
class SmartScheduleImpl(
        private val commandFactory: CommandFactory,
        override var id: String,
        override var title: String,
        override var automatorActions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>,
        override var scheduleCrontab: ScheduleCrontab
) :
        SmartSchedule {

    override fun rename(newName: String): Completable {
        // The factory takes the new name before the schedule here, the reverse of the argument
        // order in the other commands.
        return commandFactory.renameScheduleCommand(newName, this).execute()
    }

    override fun remove(): Completable {
        return commandFactory.removeScheduleCommand(this).execute()
    }

    override fun setActions(actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>): Completable {
        return commandFactory.setActionsToScheduleCommand(this, actions).execute()
    }

    /**
     * The command receives only this instance, so whatever it needs must already be set in the
     * fields, such as scheduleCrontab.
     */
    override fun setSchedule(): Completable {
        return commandFactory.setScheduleCommand(this).execute()
    }

    /**
     * Part of equals and copied by update, but left out of hashCode.
     */
    var innerActionsToPerform = ArrayList<Triple<ActionType, String, DeviceTargetState>>()

    /**
     * Update schedule's title, automatorActions, crontab and action list
     */
    fun update(updatedSchedule: SmartScheduleImpl) {
        // id stays. Lists and crontab are assigned by reference, so both instances share the same
        // action lists afterwards.
        this.title = updatedSchedule.title
        this.automatorActions = updatedSchedule.automatorActions
        this.scheduleCrontab = updatedSchedule.scheduleCrontab
        this.innerActionsToPerform = updatedSchedule.innerActionsToPerform
    }

    /**
     * Compares title, actions, crontab and inner actions in addition to equals.
     */
    fun equalsInternal(schedule: SmartScheduleImpl): Boolean {
        // equals below already compares these same fields plus id, so the result matches
        // equals(schedule).
        return equals(schedule) &&
                title == schedule.title &&
                automatorActions == schedule.automatorActions &&
                scheduleCrontab == schedule.scheduleCrontab &&
                innerActionsToPerform == schedule.innerActionsToPerform
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so null or an instance of a subclass never equals this.
        if (javaClass != other?.javaClass) return false

        // Safe after the class check; it smart-casts other so its fields can be read.
        other as SmartScheduleImpl

        if (id != other.id) return false
        if (title != other.title) return false
        if (automatorActions != other.automatorActions) return false
        if (scheduleCrontab != other.scheduleCrontab) return false
        if (innerActionsToPerform != other.innerActionsToPerform) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold with Int overflow wrapping. For example, field hashes 1, 2,
        // 3, 4 give ((1*31+2)*31+3)*31+4 = 31810. Leaving innerActionsToPerform out still keeps
        // equal objects hashing alike.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + automatorActions.hashCode()
        result = 31 * result + scheduleCrontab.hashCode()
        return result
    }

    override fun toString(): String {
        // automatorActions appears under the label actionsToPerform in this output.
        return "SmartScheduleImpl(commandFactory=$commandFactory, id='$id', title='$title', " +
                "scheduleCrontab=$scheduleCrontab, actionsToPerform=$automatorActions, " +
                "innerActionsToPerform=$innerActionsToPerform)"
    }
}
