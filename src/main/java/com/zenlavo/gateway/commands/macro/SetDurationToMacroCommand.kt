/*
 * Abstract macro command carrying a duration as a pair of Ints, unvalidated.
 */
package com.zenlavo.gateway.commands.macro

import com.zenlavo.gateway.model.macro.SmartMacro

abstract class SetDurationToMacroCommand(
    macro: SmartMacro,
    protected val duration : Pair<Int, Int>
) : SmartMacroCommand(macro)
