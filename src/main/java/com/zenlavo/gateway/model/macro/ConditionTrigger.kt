/*
 * Holds a Condition as a property and takes a SmartDevice when constructed.
 */
package com.zenlavo.gateway.model.macro

import com.zenlavo.gateway.model.device.SmartDevice

class ConditionTrigger(
    val condition: Condition,
    device: SmartDevice
)
