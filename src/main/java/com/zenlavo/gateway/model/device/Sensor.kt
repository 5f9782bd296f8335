/*
 * A SmartDevice with a float reading, an optional unit and notification, and a Completable call
 * that updates the notification.
 */
package com.zenlavo.gateway.model.device

import io.reactivex.Completable
import java.io.Serializable

interface Sensor : SmartDevice, Serializable {

    val sensorValue: Float

    val sensorUnit: SensorUnit?

    val sensorNotification: SensorNotification?

    fun updateNotification(notification: SensorNotification): Completable
}
