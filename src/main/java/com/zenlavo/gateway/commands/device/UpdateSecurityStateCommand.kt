package com.zenlavo.gateway.commands.device

import com.zenlavo.gateway.model.device.SecurityDevice
import com.zenlavo.gateway.model.device.SmartDevice

/**
 * Update security state command
 *
 * @param device
 * @param secured
 */
abstract class UpdateSecurityStateCommand(device: SecurityDevice, protected val secured: Boolean) :
    SmartDeviceCommand<SmartDevice>(device as SmartDevice)
