/*
 * Abstract macro command carrying a non-null Schedule, stored as scheduleCrontab, with no further
 * checks.
 */
package com.zenlavo.gateway.commands.macro

import com.zenlavo.gateway.model.macro.SmartMacro
import com.zenlavo.gateway.model.schedule.Schedule

abstract class SetScheduleToMacroCommand(
    macro: SmartMacro,
    protected val scheduleCrontab : Schedule,
) : SmartMacroCommand(macro)
