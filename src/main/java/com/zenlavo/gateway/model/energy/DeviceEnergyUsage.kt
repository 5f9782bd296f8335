package com.zenlavo.gateway.model.energy

import com.zenlavo.gateway.model.device.SmartDevice

/**
 * Device may be null, so usage can exist for a device no longer resolvable.
 */
interface DeviceEnergyUsage {
    fun getDevice(): SmartDevice?

    fun getConsumed(): Float

    fun getBilled(): Float

    fun getSeverityConsumption(): Severity?

    fun getSeverityBill(): Severity?
}
