/*
 * Sets a switch's always-on flag on the gateway through a SetChannelFieldRequest, while
 * DeviceChangeTracker is given builders for both the new and the old flag value.
 */
package com.zenlavo.btstar.commands.devices

import com.zenlavo.btstar.model.device.SwitchImpl
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.SetChannelFieldRequest
import com.zenlavo.gateway.commands.device.EnableAlwaysOnCommand
import com.zenlavo.gateway.model.device.Switch
import io.reactivex.Completable

class BtStarEnableAlwaysOnCommand(
        private val deviceChangeTracker: DeviceChangeTracker,
        private val requestSender: RequestSender,
        aSwitch: Switch,
        alwaysOn: Boolean) : EnableAlwaysOnCommand(aSwitch, alwaysOn) {

    companion object {
        private const val TAG = "BtStarEnableAlwaysOnCommand"
    }

    /**
     * The flag is applied locally on subscribe and rolled back if the request or its code fails.
     */
    override fun execute(): Completable {
        // Throws ClassCastException at execute() time, before any request, if the device is not a
        // SwitchImpl.
        val switch = device as SwitchImpl
        // Captured when execute() is called, not on subscribe, so the old-value builder restores
        // this snapshot.
        val oldValue = switch.isAlwaysOn
        val newValue = alwaysOn

        // RequestSender defers sending, so nothing goes out until subscription, and each new
        // subscription sends again and tracks again.
        return requestSender.sendRequest(SetChannelFieldRequest(switch.id, mapOf("is_always_on" to newValue)))
                .doOnSubscribe {
                    deviceChangeTracker.track(TAG, false, switch, null, {
                        it.copyBuilder().apply { isAlwaysOn = newValue }.build()
                    }, {
                        it.copyBuilder().apply { isAlwaysOn = oldValue }.build()
                    })
                }
                .flatMapCompletable {
                    when (it.code) {
                        // Only code 0 is success; any other code becomes an error that reaches
                        // doOnError.
                        0 -> Completable.complete()
                        else -> Completable.error(
                            Exception("Unable to perform $TAG (${switch.id}, always on: $newValue)!")
                        )
                    }
                }
                .doOnError {
                    deviceChangeTracker.resetDevice(TAG, switch.deviceAddress, null)
                }
    }
}
