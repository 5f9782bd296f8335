/*
 * Base of a chain of updaters: update asks each link in turn whether it handles the report. The
 * first link that does filters the devices by node and endpoint, applies its own changes and
 * stamps the heartbeat time. If no link handles the report, the result is empty.
 */
package com.zenlavo.btstar.creators.updaters

import com.zenlavo.btstar.model.device.SmartDeviceImpl
import com.zenlavo.btstar.mqtt.dto.responses.channels.Update
import java.util.Date

abstract class Updater(private val nextUpdater: Updater?) {
    open val mustFilterNode = true
    open val mustFilterEndpoint = true

    protected abstract fun canProcess(update: Update): Boolean
    protected abstract fun updateInner(update: Update, devices: List<SmartDeviceImpl>): List<SmartDeviceImpl>

    fun update(update: Update, devices: List<SmartDeviceImpl>): List<SmartDeviceImpl> {
        return if (!canProcess(update)) {
            nextUpdater?.update(update, devices) ?: emptyList()
        } else {
            val filteredValues = filter(update, devices)
            val updatedValues = updateInner(update, filteredValues)
            // ts is taken as seconds, so ts = 5 gives Date(5000) in milliseconds; a zero or
            // negative ts leaves heartbeat times untouched.
            if (update.ts > 0)
                updatedValues.updateLastBeatTime(Date(update.ts * 1000L))
            else
                updatedValues
        }
    }

    private fun filter(update: Update, devices: List<SmartDeviceImpl>): List<SmartDeviceImpl> {
        // Subclasses can override the two flags to skip node or endpoint matching and so consider
        // devices on any node or endpoint.
        var d = devices
        if (mustFilterNode)
            d = d.filter { update.deviceAddress.nodeId == it.deviceAddress.nodeId }
        if (mustFilterEndpoint)
            d = d.filter { update.deviceAddress.endpointId == it.deviceAddress.endpointId }
        return d
    }

    private fun List<SmartDeviceImpl>.updateLastBeatTime(newLastBeatTime: Date): List<SmartDeviceImpl> {
        return this.map { it.copyBuilder().apply { lastBeatTime.time = newLastBeatTime.time }.build() }
    }
}
