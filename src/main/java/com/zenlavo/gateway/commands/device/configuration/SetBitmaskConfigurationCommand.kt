/*
 * Adds a bit position to a configuration write, passing device, index, size and value to the
 * parent unchanged.
 */
package com.zenlavo.gateway.commands.device.configuration

import com.zenlavo.gateway.model.device.SmartDevice

abstract class SetBitmaskConfigurationCommand(smartDevice: SmartDevice, index: Int, size: Int, value: Int, protected val bit: Int) :
        SetConfigurationCommand(smartDevice, index, size, value)
