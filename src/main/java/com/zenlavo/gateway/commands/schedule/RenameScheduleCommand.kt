/*
 * Abstract schedule command carrying the new name for its schedule.
 */
package com.zenlavo.gateway.commands.schedule

import com.zenlavo.gateway.model.schedule.SmartSchedule

abstract class RenameScheduleCommand(
    protected val newName: String,
    schedule: SmartSchedule
) : SmartScheduleCommand(schedule) {

    /**
     * Throws a plain Throwable for a blank name such as "  ".
     */
    init {
        if (newName.isBlank()) throw Throwable("ScheduleCrontab title should not be blank!")
    }
}
