/*
 * Models a dimmer that also reports metering values, spent energy and power, on top of brightness.
 * Brightness, isWorking and updateBrightness come from DimmerImpl, because the matching
 * constructor arguments are passed on to it. Copies follow the same builder path as the dimmer:
 * copyBuilder() returns a MeterDimmerBuilder seeded from this device, and its build() constructs a
 * MeterDimmerImpl with the two meter values added.
 */
package com.zenlavo.btstar.model.device

import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.MeterDimmer
import com.zenlavo.gateway.model.device.SmartDevice
import java.util.Date

/**
 * The class is final, but its builder is open. The meter values default to 0f, as brightness does.
 */
class MeterDimmerImpl(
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
    override val brightness: Int = 0,
    override val amountOfSpentEnergy: Float = 0f,
    override val power: Float = 0f

) : DimmerImpl(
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
    brightness
),
    MeterDimmer {

    /**
     * The return type is narrowed from DimmerBuilder, so callers of this type get the meter fields
     * without a cast.
     */
    override fun copyBuilder(): MeterDimmerBuilder<out MeterDimmerImpl> =
        MeterDimmerBuilder<MeterDimmerImpl>(this@MeterDimmerImpl)

    override fun toString(): String {
        return "MeterDimmerImpl(address='${deviceAddress}', title='$title', isLost=$isLost, lastBeatTime=$lastBeatTime, batteryLevel=$batteryLevel, brightness=$brightness, amountOfSpentEnergy=$amountOfSpentEnergy, power=$power)"
    }

    companion object {
        /**
         * The DimmerBuilder init runs first and copies brightness. This init then copies the two
         * meter values, so every field starts equal to the source device.
         */
        open class MeterDimmerBuilder<T : MeterDimmerImpl>(device: MeterDimmerImpl) :
            DimmerImpl.Companion.DimmerBuilder<MeterDimmerImpl>(device) {

            var amountOfSpentEnergy: Float
            var power: Float

            init {
                amountOfSpentEnergy = device.amountOfSpentEnergy
                power = device.power
            }

            /**
             * This overrides DimmerBuilder.build() so that the meter values are kept. Energy and
             * power go last, after brightness, matching the constructor order.
             */
            override fun build(): MeterDimmerImpl = MeterDimmerImpl(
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
                brightness,
                amountOfSpentEnergy,
                power
            )
        }
    }
}
