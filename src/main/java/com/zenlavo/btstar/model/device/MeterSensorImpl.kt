/*
 * Models a sensor that also meters spent energy and power. The reading, its unit and its
 * notification setting are passed on to SensorImpl, which owns them, while this class adds the two
 * meter values. Copying follows the builder chain: copyBuilder() returns a MeterSensorBuilder,
 * which extends SensorBuilder so that the sensor fields are seeded before its own. Its build()
 * then assembles a MeterSensorImpl from all sixteen values in constructor order.
 */
package com.zenlavo.btstar.model.device

import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.MeterSensor
import com.zenlavo.gateway.model.device.SensorNotification
import com.zenlavo.gateway.model.device.SensorUnit
import com.zenlavo.gateway.model.device.SmartDevice
import java.util.Date

/**
 * sensorUnit is nullable but defaults to SensorUnit.WATT, notification defaults to
 * SensorNotification.NEVER, and the reading, energy and power default to 0f.
 */
class MeterSensorImpl(
    id: String,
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
    override val sensorUnit: SensorUnit? = SensorUnit.WATT,
    override val sensorNotification: SensorNotification = SensorNotification.NEVER,
    override val amountOfSpentEnergy: Float = 0f,
    override val power: Float = 0f

) : SensorImpl(
    id,
    manufacturerId,
    productId,
    functionType,
    commandFactory,
    deviceAddress,
    title,
    isLost,
    lastBeatTime,
    batteryLevel,
    batteryInfo,
    sensorValue,
    sensorUnit,
    sensorNotification
),
    MeterSensor {

    /**
     * Narrowing the return type keeps the meter fields reachable on the builder without a cast.
     */
    override fun copyBuilder(): MeterSensorBuilder<out MeterSensorImpl> =
        MeterSensorBuilder<MeterSensorImpl>(this@MeterSensorImpl)

    override fun toString(): String {
        return "MeterSensorImpl(address='${deviceAddress}', title='$title', isLost=$isLost, lastBeatTime=$lastBeatTime, batteryLevel=$batteryLevel, sensorValue=$sensorValue, sensorUnit=$sensorUnit, sensorNotification=$sensorNotification, amountOfSpentEnergy=$amountOfSpentEnergy, power=$power)"
    }

    companion object {
        /**
         * The SensorBuilder initialization copies sensorValue, sensorUnit and sensorNotification
         * first. This init then copies energy and power from the same device.
         */
        open class MeterSensorBuilder<T : MeterSensorImpl>(device: MeterSensorImpl) :
            SensorImpl.Companion.SensorBuilder<MeterSensorImpl>(device) {

            var amountOfSpentEnergy: Float
            var power: Float

            init {
                amountOfSpentEnergy = device.amountOfSpentEnergy
                power = device.power
            }

            /**
             * This overrides the inherited build() so that the result is a MeterSensorImpl. The
             * three sensor values come between batteryInfo and the meter values, and reordering
             * same-typed Float arguments would still compile but mix up the values.
             */
            override fun build(): MeterSensorImpl = MeterSensorImpl(
                id,
                manufacturerId,
                productId,
                functionType,
                commandFactory,
                deviceAddress,
                title,
                isLost,
                lastBeatTime,
                batteryLevel,
                batteryInfo,
                sensorValue,
                sensorUnit,
                sensorNotification,
                amountOfSpentEnergy,
                power
            )
        }
    }
}
