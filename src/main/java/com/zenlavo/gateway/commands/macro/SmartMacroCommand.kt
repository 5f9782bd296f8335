/*
 * Abstract Command base storing the target SmartMacro for its subclasses.
 */
package com.zenlavo.gateway.commands.macro

import com.zenlavo.gateway.commands.Command
import com.zenlavo.gateway.model.macro.SmartMacro

abstract class SmartMacroCommand(
    protected val macro: SmartMacro
) : Command
