/*
 * Abstract schedule command carrying actions, each paired with a target device state; unlike
 * adding a schedule, it accepts an empty list.
 */
package com.zenlavo.gateway.commands.schedule

import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.schedule.SmartSchedule
import java.util.ArrayList

abstract class SetActionsToPerfrormToScheduleCommand(
    schedule: SmartSchedule,
    protected val actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>,
) : SmartScheduleCommand(schedule)
