/*
 * Abstract SmartMacroCommand variant adding nothing beyond the macro.
 */
package com.zenlavo.gateway.commands.macro

import com.zenlavo.gateway.model.macro.SmartMacro

abstract class RemoveMacroCommand(macro: SmartMacro) : SmartMacroCommand(macro)
