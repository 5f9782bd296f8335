/*
 * Abstract SmartMacroCommand variant adding no fields or checks.
 */
package com.zenlavo.gateway.commands.macro

import com.zenlavo.gateway.model.macro.SmartMacro

abstract class DisableMacroCommand(macro: SmartMacro) : SmartMacroCommand(macro)
