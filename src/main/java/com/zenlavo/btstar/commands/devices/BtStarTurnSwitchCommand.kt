/*
 * Turns one switch device on or off through a Z-Wave control request. execute builds parameters
 * from the device id and the requested state, where on sends value 255 and off sends 0. It hands
 * them to sendZWControlRequest together with two builders: one copies the device with the new
 * state, and the other with the state it had before the call.
 */
package com.zenlavo.btstar.commands.devices

import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.model.device.SwitchImpl
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.gateway.commands.device.TurnSwitchCommand
import com.zenlavo.gateway.model.device.Switch
import io.reactivex.Completable

class BtStarTurnSwitchCommand(
        private val deviceChangeTracker: DeviceChangeTracker,
        private val requestSender: RequestSender,
        switch: Switch,
        on: Boolean
) : TurnSwitchCommand(switch, on), ZWaveControlCommand {
    override fun execute(): Completable {
        val smartDevice = device as SwitchImpl
        // This is read before the request so the second builder keeps the earlier value. For
        // example, a switch that was off and is asked to turn on gets a copy with isOn = false.
        val previousOn = device.isOn
        // Parameters for command are the following
        val commandParameters = mapOf(
                "address" to device.id,
                "value" to if (on) 255 else 0
        )

        return sendZWControlRequest(
                TAG,
                deviceChangeTracker,
                requestSender,
                device as SwitchImpl,
                commandParameters,
                { currentDevice -> currentDevice.copyBuilder().apply { isOn = on }.build() },
                { currentDevice -> currentDevice.copyBuilder().apply { isOn = previousOn }.build() }
        )
    }

    companion object {
        private const val TAG = "BtStarTurnSwitchCommand"
        private val DEBUG = BuildConfig.DEBUG
    }
}
