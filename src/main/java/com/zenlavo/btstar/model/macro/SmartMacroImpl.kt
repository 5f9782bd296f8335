/*
 * Models a macro whose mutating operations each build a command from the injected CommandFactory
 * and return that command's Completable from execute(); none of them changes the macro's own
 * fields. Local state is instead replaced in one step by update, which copies another instance's
 * values into this one. Equality has two levels: equals and hashCode look only at id, title and
 * isEnabled, while equalsInternal also compares triggers, inner triggers, inner actions, duration
 * and schedule.
 */
package com.zenlavo.btstar.model.macro

import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.ActionType
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.ConditionType
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.macro.SmartMacro
import com.zenlavo.gateway.model.macro.Trigger
import com.zenlavo.gateway.model.schedule.Schedule

import io.reactivex.Completable

class SmartMacroImpl(
    private val commandFactory: CommandFactory,
    override var id: String,
    override var title: String,
    override var triggers: List<Trigger>,
    override var actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>,
    override var isEnabled: Boolean,
    override var duration: Pair<Int, Int>?,
    override var schedule: Schedule?
) : SmartMacro {

    /**
     * Replaced by reference in update and compared in equalsInternal; no code in this class adds
     * entries to it.
     */
    var innerTriggers: HashMap<String, Pair<ConditionType, DeviceTargetState>> = hashMapOf()

    /**
     * Like innerTriggers, this list is swapped wholesale by update and checked only by
     * equalsInternal, separately from the actions property.
     */
    var innerActionsToPerform: ArrayList<Triple<ActionType, String, DeviceTargetState>> =
        arrayListOf()

    /**
     * Leaves title untouched; the caller gets only the command's Completable.
     */
    override fun rename(newName: String): Completable {
        return commandFactory.renameMacroCommand(newName, this).execute()
    }

    override fun remove(): Completable {
        return commandFactory.removeMacroCommand(this).execute()
    }

    override fun enable(): Completable {
        return commandFactory.enableMacroCommand(this).execute()
    }

    override fun disable(): Completable {
        return commandFactory.disableMacroCommand(this).execute()
    }

    override fun setTriggers(triggers: List<Trigger>): Completable {
        return commandFactory.setTriggersToMacroCommand(this, triggers).execute()
    }

    override fun setActionsToPerform(actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>): Completable {
        return commandFactory.setActionsToPerformToMacroCommand(this, actions).execute()
    }

    override fun setSchedule(schedule: Schedule): Completable {
        return commandFactory.setScheduleToMacroCommand(this, schedule).execute()
    }

    override fun removeSchedule(): Completable {
        return commandFactory.removeScheduleFromMacroCommand(this).execute()
    }

    override fun setDuration(duration: Pair<Int, Int>): Completable {
        return commandFactory.setDurationToMacroCommand(this, duration).execute()
    }

    /**
     * Assigns the other macro's map and list by reference, so both instances share the same
     * innerTriggers and innerActionsToPerform afterwards. The id, triggers and actions properties
     * keep their current values.
     */
    fun update(updatedMacro: SmartMacroImpl) {
        title = updatedMacro.title
        isEnabled = updatedMacro.isEnabled
        innerTriggers = updatedMacro.innerTriggers
        innerActionsToPerform = updatedMacro.innerActionsToPerform
        duration = updatedMacro.duration
        schedule = updatedMacro.schedule
    }

    /**
     * Calls equals first, so it is true only when id, title and isEnabled match as well. The
     * actions property is not compared, only innerActionsToPerform.
     */
    fun equalsInternal(macro: SmartMacroImpl): Boolean {
        return equals(macro)
                && triggers == macro.triggers
                && innerActionsToPerform == macro.innerActionsToPerform
                && innerTriggers == macro.innerTriggers
                && duration == macro.duration
                && schedule == macro.schedule
    }

    /**
     * Only id, title and isEnabled count, so two macros with different triggers or schedules are
     * still equal. The javaClass check requires the exact same class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SmartMacroImpl
        if (id != other.id) return false
        if (title != other.title) return false
        if (isEnabled != other.isEnabled) return false
        return true
    }

    /**
     * Folds id, then title, then isEnabled, multiplying by 15 each time; these are the fields
     * equals uses, so equal macros get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 15 * result + title.hashCode()
        result = 15 * result + isEnabled.hashCode()
        return result
    }

    /**
     * Prints only the three fields that equals compares.
     */
    override fun toString(): String {
        return "SmartMacroImpl - id = $id, title = $title, isEnabled = $isEnabled"
    }
}
