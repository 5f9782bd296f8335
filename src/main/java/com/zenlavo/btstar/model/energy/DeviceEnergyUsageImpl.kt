/*
 * Pairs a SmartDevice with its consumed and billed amounts and a separate Severity for each,
 * exposed as a DeviceEnergyUsage.
 */
package com.zenlavo.btstar.model.energy

import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.energy.DeviceEnergyUsage
import com.zenlavo.gateway.model.energy.Severity

data class DeviceEnergyUsageImpl(override val device: SmartDevice,
    override val consumed: Float,
    override val billed: Float,
    override val severityConsumption: Severity,
    override val severityBill: Severity): DeviceEnergyUsage
