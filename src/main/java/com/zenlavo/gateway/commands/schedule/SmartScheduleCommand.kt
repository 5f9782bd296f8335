/*
 * Shared abstract base giving schedule commands their target schedule as a protected property.
 */
package com.zenlavo.gateway.commands.schedule

import com.zenlavo.gateway.commands.Command
import com.zenlavo.gateway.model.schedule.SmartSchedule

abstract class SmartScheduleCommand(
    protected val schedule: SmartSchedule,
): Command
