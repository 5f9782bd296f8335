package com.zenlavo.gateway.commands.device.smartstart

import com.zenlavo.gateway.commands.Command

/**
 * Adds a SmartStart provision entry from its title and its SmartStart code (DSK/QR text).
 */
abstract class AddSmartStartProvision(
    protected val title: String,
    protected val code: String
) : Command
