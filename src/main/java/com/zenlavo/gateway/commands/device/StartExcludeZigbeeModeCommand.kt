package com.zenlavo.gateway.commands.device

import com.zenlavo.gateway.commands.Command
import com.zenlavo.gateway.model.device.SmartDevice

/**
 * Start exclude device zigbee mode
 *
 * @param smartDevice
 * @constructor
 */
abstract class StartExcludeZigbeeModeCommand(private val smartDevice: SmartDevice) : Command
