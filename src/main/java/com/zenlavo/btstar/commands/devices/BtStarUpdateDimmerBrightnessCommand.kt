/*
 * Sets a dimmer's brightness in the same way as the curtain command, but it addresses the device
 * by its deviceAddress string rather than its id. One lambda builds a copy with the new brightness
 * and the other a copy with the brightness read at the start of execute.
 */
package com.zenlavo.btstar.commands.devices

import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_SWITCH_MULTILEVEL
import com.zenlavo.btstar.model.device.DimmerImpl
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.gateway.commands.device.UpdateDimmerBrightnessCommand
import com.zenlavo.gateway.model.device.Dimmer
import io.reactivex.Completable

class BtStarUpdateDimmerBrightnessCommand(
    private val deviceChangeTracker: DeviceChangeTracker,
    private val requestSender: RequestSender,
    dimmer: Dimmer,
    brightness: Int,
) :
    UpdateDimmerBrightnessCommand(dimmer, brightness), ZWaveControlCommand {
    override fun execute(): Completable {
        val origBrightness = device.brightness
        // If the address protocol is exactly "s2", the command class is replaced with
        // COMMAND_CLASS_SWITCH_MULTILEVEL before the address is turned into a string; any other
        // protocol sends the stored address unchanged.
        return sendZWControlRequest(
            TAG,
            deviceChangeTracker,
            requestSender,
            device as DimmerImpl,
            mapOf(
                "address" to (if ((device as DimmerImpl).deviceAddress.protocol == "s2") (device as DimmerImpl).deviceAddress.copy(
                        commandClass = COMMAND_CLASS_SWITCH_MULTILEVEL
                    ) else (device as DimmerImpl).deviceAddress
                        ).toString(),
                "value" to brightness
            ),
            {
                // The qualified this@ reference is needed because inside apply a bare brightness
                // resolves to the builder's own property, which would assign that property to
                // itself.
                it.copyBuilder()
                    .apply { brightness = this@BtStarUpdateDimmerBrightnessCommand.brightness }
                    .build()
            },
            {
                it.copyBuilder()
                    .apply { brightness = origBrightness }
                    .build()
            }
        )
    }

    companion object {
        private const val TAG = "BtStarUpdateDimmerBrightnessCommand"
        private val DEBUG = BuildConfig.DEBUG
    }
}
