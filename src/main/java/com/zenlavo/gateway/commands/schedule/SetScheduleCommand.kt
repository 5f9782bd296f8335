/*
 * Abstract command holding a schedule; it implements Command directly, not through the schedule
 * base class.
 */
package com.zenlavo.gateway.commands.schedule

import com.zenlavo.gateway.commands.Command
import com.zenlavo.gateway.model.schedule.SmartSchedule

abstract class SetScheduleCommand(
    protected val schedule: SmartSchedule,
): Command
