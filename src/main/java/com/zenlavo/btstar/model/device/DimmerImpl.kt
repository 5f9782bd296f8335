/*
 * Models a dimmable light as a snapshot of read-only values, with brightness as its own state.
 * Whether the light is working is derived from brightness rather than stored. A brightness change
 * is sent as a command from the command factory, and this object stays unchanged. Modified copies
 * are made through DimmerBuilder: copyBuilder() seeds it from this device, the caller edits it,
 * and build() constructs a new DimmerImpl. The class and its builder are open and are extended by
 * MeterDimmerImpl.
 */
package com.zenlavo.btstar.model.device

import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.SmartDevice
import io.reactivex.Completable
import java.util.Date

open class DimmerImpl(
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
    override val brightness: Int = 0

) : SmartDeviceImpl(
    id,
    manufacturerId,
    productId,
    functionType,
    commandFactory,
    deviceAddress
),
    Dimmer {

    /**
     * This is computed on each read, so it always agrees with brightness. For example, 0 gives
     * false, 1 gives true, and a negative value gives false.
     */
    override val isWorking: Boolean get() = brightness > 0

    /**
     * This returns the command's Completable. The brightness val here is not updated; callers need
     * a new snapshot to see the new level.
     */
    override fun updateBrightness(brightness: Int): Completable =
        commandFactory.updateBrightnessCommand(this, brightness).execute()

    override fun copyBuilder(): DimmerBuilder<out DimmerImpl> = DimmerBuilder<DimmerImpl>(this@DimmerImpl)

    override fun toString(): String {
        return "DimmerImpl(address='${deviceAddress}', title='$title', isLost=$isLost, lastBeatTime=$lastBeatTime, batteryLevel=$batteryLevel, brightness=$brightness)"
    }

    companion object {
        /**
         * The class is open so that MeterDimmerBuilder can inherit brightness and the base fields
         * and override build().
         */
        open class DimmerBuilder<T : DimmerImpl>(device: DimmerImpl) :
            BaseCopyBuilder<DimmerImpl>(device) {

            var brightness: Int

            init {
                brightness = device.brightness
            }

            /**
             * Always constructs a plain DimmerImpl. A subclass builder must override this or it
             * would lose its extra fields.
             */
            override fun build(): DimmerImpl = DimmerImpl(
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
            )
        }
    }
}
