/*
 * Reports consumed and billed Float totals for a nullable device, each with a nullable Severity.
 */
package com.zenlavo.gateway.model.energy

import com.zenlavo.gateway.model.device.SmartDevice

interface DeviceEnergyUsage {
    val device: SmartDevice?

    val consumed: Float

    val billed: Float

    val severityConsumption: Severity?

    val severityBill: Severity?
}
