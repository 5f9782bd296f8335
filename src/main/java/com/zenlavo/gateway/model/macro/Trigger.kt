/*
 * Immutable data pair of a Condition and a SmartDevice; SmartMacro keeps lists of these.
 */
package com.zenlavo.gateway.model.macro

import com.zenlavo.gateway.model.device.SmartDevice

data class Trigger(val condition: Condition, val device: SmartDevice)
