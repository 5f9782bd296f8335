/*
 * Base for devices driven through a command factory: each action asks commandFactory for a command
 * bound to this device and returns whatever that command's execute() gives, a Completable or, for
 * reading configuration, an Observable. Identity rests on id alone, and NECCCCI gives subclasses a
 * slash-joined address string for display. State fields are read-only, so changed copies come from
 * copyBuilder(): a BaseCopyBuilder snapshots the device, callers change its vars, and build()
 * makes a new instance.
 */
package com.zenlavo.btstar.model.device

import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.commands.device.configuration.ConfigurationState
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.room.SmartRoom
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Date

abstract class SmartDeviceImpl(override val id: String,
                               override val manufacturerId: Int,
                               override val productId: Int,
                               override val functionType: FunctionType,
                               protected val commandFactory: CommandFactory,
                               val deviceAddress: DeviceAddress) : SmartDevice {
    /**
     * Always false here, so any subclass that can be "working" must override isWorking with its
     * own state.
     */
    private val working = false
    override val isWorking: Boolean
        get() = working

    /**
     * The only mutable field; isAssignedToRoom reads it, and BaseCopyBuilder does not carry it, so
     * a built copy starts with room null.
     */
    override var room: SmartRoom? = null
        set

    override fun toString(): String {
        return "SmartDeviceImpl(id='$id', title='$title', functionType=$functionType, commandFactory=$commandFactory, deviceAddress=$deviceAddress, room=$room, isWorking=$isWorking)"
    }

    /**
     * NodeID / EndpointID / CommandClass / CommandClassIndex
     */
    protected val NECCCCI: String
        get() = String.format("%s/%s/%s/%s",
                deviceAddress.nodeId,
                deviceAddress.endpointId,
                deviceAddress.commandClass,
                deviceAddress.commandClassIndex)

    /**
     * Equality uses id only, so a copy from copyBuilder().build() with different state still
     * equals the original; hashCode hashes the same id to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmartDeviceImpl) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * The threshold is strict: a level of 10 is not low, 9 is.
     */
    override val isLowBattery: Boolean
        get() = batteryLevel < 10

    /**
     * Every command method below follows this path: build the command for this device, then return
     * its execute() result unchanged.
     */
    override fun rename(newName: String): Completable {
        return commandFactory
                .renameDeviceCommand(this, newName)
                .execute()
    }

    override fun deleteLostDevice(): Completable {
        return commandFactory
                .deleteLostDeviceCommand(this)
                .execute()
    }

    override fun getConfiguration(index: Int): Observable<ConfigurationState> = commandFactory
            .getConfiguration(this, index).execute()

    override fun setConfiguration(index: Int, size: Int, value: Int) = commandFactory
            .setConfiguration(this, index, size, value).execute()

    /**
     * The overload with bit goes to setBitMaskConfiguration rather than setConfiguration.
     */
    override fun setConfiguration(index: Int, size: Int, value: Int, bit: Int) = commandFactory
            .setBitMaskConfiguration(this, index, size, value, bit).execute()

    override fun getAvailableConfiguration() = commandFactory
            .getAvailableConfiguration(this).execute()

    override val isAssignedToRoom: Boolean
        get() = room != null

    abstract fun copyBuilder(): BaseCopyBuilder<out SmartDeviceImpl>

    /**
     * Identity fields are copied into protected vals that the builder never changes; the vars
     * below start from the device and are the state a caller may edit before build().
     */
    abstract class BaseCopyBuilder<out T : SmartDeviceImpl>(device: T) {

        protected val id: String = device.id
        protected val manufacturerId = device.manufacturerId
        protected val productId = device.productId
        protected val functionType = device.functionType
        protected val commandFactory = device.commandFactory
        protected val deviceAddress = device.deviceAddress

        var title: String = device.title
        var isLost: Boolean = device.isLost
        var lastBeatTime: Date = device.lastBeatTime
        var batteryLevel: Int = device.batteryLevel
        var batteryInfo: SmartDevice.BatteryInfo? = device.batteryInfo

        // Subclasses return a new instance built from these fields plus their own; room is not
        // among them.
        abstract fun build(): T
    }
}
