/*
 * Abstract macro command carrying AutomatorAction and DeviceTargetState pairs; unlike
 * AddMacroCommand, it accepts an empty list.
 */
package com.zenlavo.gateway.commands.macro

import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.macro.SmartMacro

abstract class SetActionsToPerformToMacroCommand(
    macro: SmartMacro,
    protected val actionsToPerform: ArrayList<Pair<AutomatorAction,
            DeviceTargetState>>
) : SmartMacroCommand(macro)
