/*
 * Sets a switch's secure state on the gateway with a SetChannelFieldRequest on secure_state,
 * handing DeviceChangeTracker a builder for the new state and one for the old.
 */
package com.zenlavo.btstar.commands.devices

import com.zenlavo.btstar.model.device.SwitchImpl
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.SetChannelFieldRequest
import com.zenlavo.gateway.commands.device.UpdateSecurityStateCommand
import com.zenlavo.gateway.model.device.SecurityDevice
import io.reactivex.Completable

class BtStarUpdateSecurityStateCommand(
        private val requestSender: RequestSender,
        private val deviceChangeTracker: DeviceChangeTracker,
        securityDevice: SecurityDevice,
        isSecured: Boolean) : UpdateSecurityStateCommand(securityDevice, isSecured) {

    companion object {
        private const val TAG = "BtStarUpdateSecurityStateCommand"
    }

    /**
     * The secure state is applied locally on subscribe and rolled back if the request or its code
     * fails.
     */
    override fun execute(): Completable {
        // The cast fails with ClassCastException during execute() itself if the device is not a
        // SwitchImpl.
        val switch = device as SwitchImpl
        // Read when the Completable is built; a later subscription still has the old-value builder
        // use this value.
        val oldValue = switch.isSecured
        val newValue = secured

        // Built on RequestSender.sendRequest, which defers its work, so the request is published
        // and tracked once per subscription.
        return requestSender.sendRequest(SetChannelFieldRequest(switch.id, mapOf("secure_state" to newValue)))
                .doOnSubscribe {
                    deviceChangeTracker.track(TAG, false, switch, null, {
                        it.copyBuilder().apply { isSecured = newValue }.build()
                    }, {
                        it.copyBuilder().apply { isSecured = oldValue }.build()
                    })
                }
                .flatMapCompletable {
                    when (it.code) {
                        0 -> Completable.complete()
                        else -> Completable.error(
                            Exception("Unable to perform $TAG (${switch.id}, secured: $newValue)!")
                        )
                    }
                }
                .doOnError {
                    // Runs for a timeout, a transport failure or a nonzero code alike, each time
                    // with the device's address.
                    deviceChangeTracker.resetDevice(TAG, switch.deviceAddress, null)
                }
    }
}
