/*
 * Moves a curtain by handing sendZWControlRequest the device id and target position as request
 * parameters. Two builder lambdas go with them: one yields a copy of the curtain at the new
 * position, and the other a copy at the position read when execute started.
 */
package com.zenlavo.btstar.commands.devices

import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.model.device.CurtainImpl
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.gateway.commands.device.UpdateCurtainPositionCommand
import com.zenlavo.gateway.model.device.Curtain
import io.reactivex.Completable

class BtStarUpdateCurtainPositionCommand(
    private val deviceChangeTracker: DeviceChangeTracker,
    private val requestSender: RequestSender,
    curtain: Curtain,
    position: Int,
) :
    UpdateCurtainPositionCommand(curtain, position), ZWaveControlCommand {

    override fun execute(): Completable {
        // This is read before the request is built so that the second lambda can rebuild the
        // curtain with its earlier position.
        val originalPosition = device.curtainPosition

        // The device must be a CurtainImpl here, because any other Curtain implementation makes
        // this cast throw ClassCastException.
        return sendZWControlRequest(
            TAG,
            deviceChangeTracker,
            requestSender,
            device as CurtainImpl,
            mapOf(
                "address" to device.id,
                "value" to position
            ),
            {
                it.copyBuilder()
                    .apply { curtainPosition = position }
                    .build()
            },
            {
                it.copyBuilder()
                    .apply { curtainPosition = originalPosition }
                    .build()
            }
        )
    }

    companion object {
        private const val TAG = "BtStarUpdateCurtainPositionCommand"
        private val DEBUG = BuildConfig.DEBUG
    }
}
