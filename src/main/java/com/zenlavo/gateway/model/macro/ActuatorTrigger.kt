/*
 * Class constructed from a single SmartDevice; it declares no body.
 */
package com.zenlavo.gateway.model.macro

import com.zenlavo.gateway.model.device.SmartDevice

class ActuatorTrigger(
    device: SmartDevice
)
