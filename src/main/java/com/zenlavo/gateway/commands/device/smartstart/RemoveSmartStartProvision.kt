/*
 * Command bound to one SmartStart provision entry, which is kept protected for subclasses to use.
 */
package com.zenlavo.gateway.commands.device.smartstart

import com.zenlavo.gateway.commands.Command
import com.zenlavo.gateway.model.SmartStartProvisionEntry

abstract class RemoveSmartStartProvision(protected val entry: SmartStartProvisionEntry) : Command
