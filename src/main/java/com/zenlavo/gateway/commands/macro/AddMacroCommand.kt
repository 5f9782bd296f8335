/*
 * Abstract Command base holding the inputs for a new macro: a title, triggers, action and
 * target-state pairs, an optional duration and an optional schedule.
 */
package com.zenlavo.gateway.commands.macro

import com.zenlavo.gateway.commands.Command
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.macro.Trigger
import com.zenlavo.gateway.model.schedule.Schedule

abstract class AddMacroCommand(
    protected val title: String,
    protected val triggers: List<Trigger>,
    protected val actionsToPerform: ArrayList<Pair<AutomatorAction,
            DeviceTargetState>>,
    protected val duration: Pair<Int, Int>?,
    protected val schedule: Schedule?
) : Command {
    /**
     * Runs before any subclass init, so subclasses get a non-blank title and non-empty triggers
     * and actions; failures throw a plain Throwable, which catch (e: Exception) misses.
     */
    init {
        if (title.isBlank()) throw Throwable("Macros title should not be blank!")
        if (triggers.isEmpty()) throw Throwable("Triggers should not be empty!")
        if (actionsToPerform.isEmpty()) throw Throwable("Add actions to perform to automation!")
    }
}
