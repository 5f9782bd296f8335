/*
 * Abstract macro command carrying a new name for the macro.
 */
package com.zenlavo.gateway.commands.macro

import com.zenlavo.gateway.model.macro.SmartMacro

abstract class RenameMacroCommand(
    protected val newName: String,
    macro: SmartMacro
) : SmartMacroCommand(macro) {

    /**
     * A name such as "   " throws a plain Throwable during construction.
     */
    init {
        if (newName.isBlank()) {
            throw Throwable("Macros title should not be blank!")
        }
    }
}
