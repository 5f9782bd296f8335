/*
 * Abstract command holding the schedule to remove for its subclasses.
 */
package com.zenlavo.gateway.commands.schedule

import com.zenlavo.gateway.commands.Command
import com.zenlavo.gateway.model.schedule.SmartSchedule

abstract class RemoveScheduleCommand(
    protected val schedule: SmartSchedule
) : Command
