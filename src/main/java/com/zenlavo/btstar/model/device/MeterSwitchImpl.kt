/*
 * Represents a switch that also reports metering readings, held as an immutable snapshot apart
 * from the mutable isOn flag. Shared switch state is passed up to SwitchImpl, while spent energy
 * and power are kept here. To change a device, call copyBuilder, set fields on the returned
 * MeterSwitchBuilder, then call build to get a new instance; the builder never writes back to the
 * device it was made from.
 */
package com.zenlavo.btstar.model.device

import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.MeterSwitch
import com.zenlavo.gateway.model.device.SmartDevice
import java.util.Date

internal class MeterSwitchImpl constructor(id: String,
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
                                           override var isOn: Boolean = false,
                                           override val isAlwaysOn: Boolean = false,
                                           override val isSecured: Boolean = false,
                                           override val amountOfSpentEnergy: Float = 0f,
                                           override val power: Float = 0f) :
        SwitchImpl(id, manufacturerId, productId, functionType, commandFactory, deviceAddress, title, isLost), MeterSwitch {

    companion object {
        /**
         * Seeds energy and power from the given device; the remaining fields come from the
         * inherited SwitchBuilder, so building an untouched builder reproduces the source values.
         */
        class MeterSwitchBuilder<T : MeterSwitchImpl>(device: MeterSwitchImpl)
            : SwitchImpl.Companion.SwitchBuilder<T>(device) {
            var amountOfSpentEnergy = device.amountOfSpentEnergy
            var power = device.power

            /**
             * Arguments are positional and must follow the constructor's order exactly; swapping
             * two Float or Boolean values, such as amountOfSpentEnergy and power, would still
             * compile but store each in the other's field.
             */
            override fun build(): MeterSwitchImpl {
                return MeterSwitchImpl(id, manufacturerId, productId, functionType, commandFactory,
                        deviceAddress, title, isLost, lastBeatTime, batteryLevel, batteryInfo, isOn, isAlwaysOn,
                        isSecured, amountOfSpentEnergy, power)
            }
        }
    }

    /**
     * The returned builder starts as a copy of this switch, so only fields set on it afterwards
     * differ in the built result.
     */
    override fun copyBuilder() = MeterSwitchBuilder<MeterSwitchImpl>(this)

    override fun toString(): String {
        return "MeterSwitchImpl(address='$NECCCCI', title='$title', isLost=$isLost, lastBeatTime=$lastBeatTime, batteryLevel=$batteryLevel, isOn=$isOn, isAlwaysOn=$isAlwaysOn, isSecured=$isSecured, amountOfSpentEnergy=$amountOfSpentEnergy, power=$power)"
    }
}
