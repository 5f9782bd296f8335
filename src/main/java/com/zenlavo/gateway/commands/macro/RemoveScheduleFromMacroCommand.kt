/*
 * Abstract macro command that refuses construction for a macro whose schedule is null.
 */
package com.zenlavo.gateway.commands.macro

import com.zenlavo.gateway.model.macro.SmartMacro

abstract class RemoveScheduleFromMacroCommand(macro: SmartMacro) :
    SmartMacroCommand(macro) {
    init {
        // The message includes the macro title.
        if (macro.schedule == null) {
            throw Throwable("Macro ${macro.title} has no schedule to remove!")
        }
    }
}
