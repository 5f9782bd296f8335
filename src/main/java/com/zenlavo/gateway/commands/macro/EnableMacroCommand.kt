/*
 * Abstract SmartMacroCommand variant with no extra fields or checks.
 */
package com.zenlavo.gateway.commands.macro

import com.zenlavo.gateway.model.macro.SmartMacro

abstract class EnableMacroCommand(macro: SmartMacro) : SmartMacroCommand(macro)
