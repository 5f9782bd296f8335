/*
 * Models a sensor device as an immutable snapshot that holds its latest reading, unit and
 * notification setting on top of the shared SmartDeviceImpl state. A change to the notification
 * setting goes out as a command built by the injected CommandFactory, while local edits go through
 * copyBuilder and SensorBuilder, whose build returns a fresh SensorImpl. The class is open, so
 * other device types can extend it and its builder.
 */
package com.zenlavo.btstar.model.device

import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.Sensor
import com.zenlavo.gateway.model.device.SensorNotification
import com.zenlavo.gateway.model.device.SensorUnit
import com.zenlavo.gateway.model.device.SmartDevice
import io.reactivex.Completable
import java.util.Date

open class SensorImpl constructor(id: String,
                                           manufacturerId: Int,
                                           productId: Int,
                                           functionType: FunctionType,
                                           commandFactory: CommandFactory,
                                           deviceAddress: DeviceAddress,
                                           override val title: String,
                                           override val isLost: Boolean,
                                           override val lastBeatTime: Date = Date(0),
                                           override val batteryLevel: Int = 100,
                                           override val batteryInfo: SmartDevice.BatteryInfo? = null,
                                           override val sensorValue: Float = 0f,
                                           override val sensorUnit: SensorUnit? = null,
                                           override val sensorNotification: SensorNotification =
                                                   SensorNotification.NEVER) :
        SmartDeviceImpl(id, manufacturerId, productId, functionType, commandFactory, deviceAddress), Sensor {

    companion object {
        /**
         * Copies the three sensor fields from the device; build passes them positionally after the
         * base fields, so the argument order must stay aligned with the constructor.
         */
        open class SensorBuilder<T : SensorImpl>(device: SensorImpl)
            : SmartDeviceImpl.BaseCopyBuilder<SensorImpl>(device) {
            var sensorValue = device.sensorValue
            var sensorUnit = device.sensorUnit
            var sensorNotification = device.sensorNotification

            override fun build(): SensorImpl {
                return SensorImpl(id, manufacturerId, productId, functionType, commandFactory, deviceAddress,
                        title, isLost, lastBeatTime, batteryLevel, batteryInfo, sensorValue, sensorUnit, sensorNotification)
            }
        }
    }

    /**
     * Builds the notification-update command for this sensor and returns the Completable from its
     * execute(). sensorNotification is a val and is not changed by this call, so a caller that
     * wants the new value must produce a new instance.
     */
    override fun updateNotification(notification: SensorNotification): Completable =
            commandFactory.updateSensorNotificationCommand(this, notification).execute()

    /**
     * The out projection lets a subclass override this method with a builder typed for its own
     * class.
     */
    override fun copyBuilder(): SensorBuilder<out SensorImpl> = SensorBuilder<SensorImpl>(this)

    override fun toString(): String {
        return "SensorImpl(address='$NECCCCI', title='$title', isLost=$isLost, lastBeatTime=$lastBeatTime, batteryLevel=$batteryLevel, sensorValue=$sensorValue, sensorUnit=$sensorUnit, sensorNotification=$sensorNotification)"
    }
}
