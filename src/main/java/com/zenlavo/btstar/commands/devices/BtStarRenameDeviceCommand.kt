/*
 * Renames a device by sending its new name as the "name" channel field and reports success only on
 * response code 0. On subscribe the change is registered with the device change tracker together
 * with a transform to the new title and one back to the old. Any error makes the tracker reset the
 * device.
 */
package com.zenlavo.btstar.commands.devices

import com.zenlavo.btstar.model.device.SmartDeviceImpl
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.SetChannelFieldRequest
import com.zenlavo.gateway.commands.device.RenameDeviceCommand
import com.zenlavo.gateway.model.device.SmartDevice
import io.reactivex.Completable

class BtStarRenameDeviceCommand(
        private val deviceChangeTracker: DeviceChangeTracker,
        private val requestSender: RequestSender,
        smartDevice: SmartDevice,
        newName: String) : RenameDeviceCommand(smartDevice, newName) {

    companion object {
        private const val TAG = "BtStarRenameDeviceCommand"
    }

    override fun execute(): Completable {
        // fails fast when the device is not a SmartDeviceImpl
        device as SmartDeviceImpl
        // Captured when execute is called, not on subscribe, so the rollback transform restores
        // the title the device had at that point.
        val oldName = device.title

        return requestSender.sendRequest(SetChannelFieldRequest(device.id, mapOf("name" to newName)))
                .doOnSubscribe {
                    deviceChangeTracker.track(TAG, false, (device as SmartDeviceImpl), null, {
                        it.copyBuilder().apply { title = newName }.build()
                    }, {
                        it.copyBuilder().apply { title = oldName }.build()
                    })
                }
                .flatMapCompletable {
                    when (it.code) {
                        0 -> Completable.complete()
                        else -> Completable.error(
                            Exception("Unable to perform $TAG (${device.id}, new name: $newName)!")
                        )
                    }
                }
                .doOnError {
                    // Runs for a non-zero response code as well as for a failed request.
                    deviceChangeTracker.resetDevice(TAG, (device as SmartDeviceImpl).deviceAddress, null)
                }
    }
}
