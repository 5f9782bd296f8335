/*
 * Abstract base for creating a schedule from a title, a crontab and the actions to run, all
 * checked on construction.
 */
package com.zenlavo.gateway.commands.schedule

import com.zenlavo.gateway.commands.Command
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.schedule.ScheduleCrontab
import java.util.ArrayList

abstract class AddScheduleCommand(
    protected val title: String,
    protected val scheduleCrontab: ScheduleCrontab,
    protected val actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>,
): Command {
    init {
        // Both checks throw a plain Throwable, not an Exception, so catch (e: Exception) misses
        // them; a title like "  " counts as blank.
        if (title.isBlank()) throw Throwable("ScheduleCrontab title should not be blank!")
        if (actionsToPerform.isEmpty()) throw Throwable("Add actions perform!")
    }
}
