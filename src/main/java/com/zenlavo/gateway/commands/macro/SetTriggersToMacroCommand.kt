/*
 * Abstract macro command carrying the triggers for an existing macro.
 */
package com.zenlavo.gateway.commands.macro

import com.zenlavo.gateway.model.macro.SmartMacro
import com.zenlavo.gateway.model.macro.Trigger

abstract class SetTriggersToMacroCommand(
    macro: SmartMacro,
    protected val triggers: List<Trigger>
) : SmartMacroCommand(macro) {
    /**
     * An empty list throws a Throwable, the same rule AddMacroCommand applies.
     */
    init {
        if (triggers.isEmpty()) throw Throwable("Triggers should not be empty!")
    }
}
