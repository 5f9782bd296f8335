/*
 * Models a curtain device as a snapshot whose state values are read-only vals. Moving the curtain
 * goes through a command from the command factory, and the snapshot itself is not changed. To get
 * an updated snapshot, a caller takes copyBuilder(), changes the builder's vars, and calls build()
 * to construct a new CurtainImpl. The first six constructor arguments go to SmartDeviceImpl; the
 * rest are this type's own overridden properties.
 */
package com.zenlavo.btstar.model.device

import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.SmartDevice
import io.reactivex.Completable
import java.util.Date

/**
 * Omitted arguments default to lastBeatTime at the epoch (Date(0)), a battery level of 100, no
 * battery info and position 0.
 */
open class CurtainImpl(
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
    override val curtainPosition: Int = 0

) : SmartDeviceImpl(
    id,
    manufacturerId,
    productId,
    functionType,
    commandFactory,
    deviceAddress
),
    Curtain {

    /**
     * Only returns the Completable from executing the command. curtainPosition is a val, so this
     * object keeps its old position, and a new value appears only in a newly built snapshot.
     */
    override fun updateCurtainPosition(position: Int): Completable =
        commandFactory.updateCurtainPositionCommand(this, position).execute()

    override fun copyBuilder(): CurtainBuilder<out CurtainImpl> = CurtainBuilder<CurtainImpl>(this@CurtainImpl)

    override fun toString(): String {
        return "CurtainImpl(address='${deviceAddress}', title='$title', isLost=$isLost, lastBeatTime=$lastBeatTime, batteryLevel=$batteryLevel, curtainPosition=$curtainPosition)"
    }

    companion object {
        open class CurtainBuilder<T : CurtainImpl>(device: CurtainImpl) :
            BaseCopyBuilder<CurtainImpl>(device) {

            /**
             * Seeded from the source device, so calling build() with no edits reproduces its
             * position.
             */
            var curtainPosition: Int = device.curtainPosition

            /**
             * The arguments are positional and must follow the constructor's order; batteryInfo
             * comes before curtainPosition.
             */
            override fun build(): CurtainImpl = CurtainImpl(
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
                curtainPosition
            )
        }
    }
}
