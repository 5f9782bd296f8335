/*
 * Changes a sensor's notification setting on the gateway with a SetChannelFieldRequest and mirrors
 * it through DeviceChangeTracker, given builders that set the new and the old SensorNotification.
 */
package com.zenlavo.btstar.commands.devices

import com.zenlavo.btstar.model.device.SensorImpl
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.SetChannelFieldRequest
import com.zenlavo.gateway.commands.device.UpdateSensorNotificationCommand
import com.zenlavo.gateway.model.device.Sensor
import com.zenlavo.gateway.model.device.SensorNotification
import io.reactivex.Completable

internal class BtStarUpdateSensorNotificationCommand(
        private val requestSender: RequestSender,
        private val deviceChangeTracker: DeviceChangeTracker,
        sensor: Sensor,
        notification: SensorNotification) : UpdateSensorNotificationCommand(sensor, notification) {

    companion object {
        private const val TAG = "BtStarUpdateSensorNotificationCommand"
    }

    /**
     * The notification mode is applied locally on subscribe and rolled back if the request or its
     * code fails.
     */
    override fun execute(): Completable {
        // A Sensor that is not a SensorImpl makes execute() throw ClassCastException before
        // anything is sent.
        val sensorImpl = sensor as SensorImpl
        // Snapshot taken when execute() runs; the second builder puts this value back.
        val oldValue = sensorImpl.sensorNotification
        val newValue = notification

        // The enum's name string is sent, not its ordinal; nothing is published until the
        // Completable is subscribed, since sendRequest defers.
        return requestSender.sendRequest(SetChannelFieldRequest(sensorImpl.id, mapOf("notification" to newValue.name)))
                .doOnSubscribe {
                    deviceChangeTracker.track(TAG, false, sensorImpl, null, {
                        it.copyBuilder().apply { sensorNotification = newValue }.build()
                    }, {
                        it.copyBuilder().apply { sensorNotification = oldValue }.build()
                    })
                }
                .flatMapCompletable {
                    when (it.code) {
                        // A reply code of 0 completes; any other code turns into an error carrying
                        // the sensor id and the requested mode.
                        0 -> Completable.complete()
                        else -> Completable.error(
                            Exception("Unable to perform $TAG (${sensorImpl.id}, notification: $newValue)!")
                        )
                    }
                }
                .doOnError {
                    deviceChangeTracker.resetDevice(TAG, sensorImpl.deviceAddress, null)
                }
    }
}
