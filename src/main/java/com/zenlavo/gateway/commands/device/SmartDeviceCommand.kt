/*
 * Base class for commands aimed at one device, kept as a protected field typed to the subclass's
 * device kind.
 */
package com.zenlavo.gateway.commands.device

import com.zenlavo.gateway.commands.Command
import com.zenlavo.gateway.model.device.SmartDevice

abstract class SmartDeviceCommand<T : SmartDevice>(protected val device: T) : Command
