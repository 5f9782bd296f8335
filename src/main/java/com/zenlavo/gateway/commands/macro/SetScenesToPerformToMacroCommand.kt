/*
 * Abstract macro command carrying a list of SmartScene values, which may be empty.
 */
package com.zenlavo.gateway.commands.macro

import com.zenlavo.gateway.model.macro.SmartMacro
import com.zenlavo.gateway.model.scene.SmartScene

abstract class SetScenesToPerformToMacroCommand(
    macro: SmartMacro,
    protected val scenesToPerform: List<SmartScene>
) : SmartMacroCommand(macro)
