/*
 * Models a switch that can also be secured, as a read-only snapshot whose constructor gives
 * defaults for every field after isLost. Actions turn into commands from commandFactory, and their
 * execute() result is returned. isWorking follows isOn. Updated state is made with copyBuilder():
 * SwitchBuilder copies every field, callers set isOn, isAlwaysOn, isSecured or the base vars, and
 * build() returns a fresh SwitchImpl.
 */
package com.zenlavo.btstar.model.device

import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.SecurityDevice
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.device.Switch
import io.reactivex.Completable
import java.util.Date

open class SwitchImpl(id: String,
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
                 override val isOn: Boolean = false,
                 override val isAlwaysOn: Boolean = false,
                 override val isSecured: Boolean = false) : SmartDeviceImpl(id, manufacturerId, productId, functionType, commandFactory, deviceAddress),
        Switch, SecurityDevice {

    /**
     * Replaces the base value, which is always false: a switch counts as working exactly when isOn
     * is true.
     */
    override val isWorking: Boolean
        get() = isOn

    /**
     * Returns the command's Completable; this object's isSecured is a val and is not altered by
     * the call.
     */
    override fun updateSecureState(isSecured: Boolean): Completable {
        return commandFactory
                .updateSecurityStateCommand(this, isSecured)
                .execute()
    }

    companion object {
        /**
         * build() constructs a plain SwitchImpl, so a subclass copied through this builder loses
         * its own fields unless a subclass builder overrides build().
         */
        open class SwitchBuilder<out T : SwitchImpl>(device: SwitchImpl) : BaseCopyBuilder<SwitchImpl>(device) {
            var isOn: Boolean = device.isOn
            var isAlwaysOn: Boolean = device.isAlwaysOn
            var isSecured: Boolean = device.isSecured

            /**
             * Arguments are positional in constructor order, so adding or reordering constructor
             * parameters means updating this call; room is not passed, so the copy's room is null.
             */
            override fun build(): SwitchImpl {
                return SwitchImpl(id, manufacturerId, productId, functionType,
                        commandFactory, deviceAddress, title, isLost, lastBeatTime,
                        batteryLevel, batteryInfo, isOn, isAlwaysOn, isSecured)
            }
        }
    }

    /**
     * Both always-on methods use one command with a flag: true here, false in disableAlwaysOn.
     */
    override fun enableAlwaysOn(): Completable {
        return commandFactory
                .enableAlwaysOnCommand(this, true)
                .execute()
    }

    override fun disableAlwaysOn(): Completable {
        return commandFactory
                .enableAlwaysOnCommand(this, false)
                .execute()
    }

    /**
     * turnOn and turnOff share turnSwitchCommand the same way, with true and false.
     */
    override fun turnOn(): Completable {
        return commandFactory
                .turnSwitchCommand(this, true)
                .execute()
    }

    override fun turnOff(): Completable {
        return commandFactory
                .turnSwitchCommand(this, false)
                .execute()
    }

    override fun copyBuilder() = SwitchBuilder<SwitchImpl>(this)

    /**
     * Identifies the device by the slash-joined NECCCCI address rather than by id.
     */
    override fun toString(): String {
        return "SwitchImpl(address='${NECCCCI}', title='$title', isLost=$isLost, lastBeatTime=$lastBeatTime, batteryLevel=$batteryLevel, isOn=$isOn, isAlwaysOn=$isAlwaysOn, isSecured=$isSecured)"
    }
}
