/*
 * Sends a device control request as a Completable while a DeviceChangeTracker follows the command.
 * The tracker is told about the command when the request is subscribed. A reply with a non-zero
 * code, or a failed request, ends in an error, and on any error the tracker resets the device for
 * that command.
 */
package com.zenlavo.btstar.commands.devices

import android.util.Log

import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.extensions.asDeviceAddress
import com.zenlavo.btstar.model.device.SmartDeviceImpl
import com.zenlavo.btstar.mqtt.RequestSender

import io.reactivex.Completable

interface ZWaveControlCommand {

    companion object {
        /**
         * For debug purposes only
         */
        val DEBUG = BuildConfig.DEBUG
        const val TAG = "ZWaveControlCommand"
    }

    fun <T : SmartDeviceImpl> sendZWControlRequest(
        commandKey: String,
        deviceChangeTracker: DeviceChangeTracker,
        requestSender: RequestSender,
        device: T,
        commandParams: Map<String, Any>,
        applyTargetStateFunction: (T) -> T,
        resetTargetStateFunction: (T) -> T
    ): Completable {
        return requestSender.controlRequest(commandParams)
            .doOnSubscribe {
                // Tracking starts on subscription, before any reply arrives. The address comes
                // from the address entry in commandParams, or is null when that entry is missing.
                deviceChangeTracker.track(
                    commandKey,
                    true,
                    device,
                    commandParams["address"]?.toString()?.asDeviceAddress(),
                    applyTargetStateFunction,
                    resetTargetStateFunction
                )
            }.flatMapCompletable {
                // Only code 0 counts as success; any other code, such as 1, becomes an error.
                if (it.code == 0) {
                    Completable.complete()
                } else {
                    Completable.error(Exception("Device control failed"))
                }
            }.doOnError {
                // This runs both for transport failures and for non-zero codes. It passes the
                // device's own address as well as the address from the params.
                deviceChangeTracker.resetDevice(
                    commandKey,
                    device.deviceAddress,
                    commandParams["address"]?.toString()?.asDeviceAddress()
                )
            }.doFinally {
                // doFinally also runs on disposal, and the log is written only in debug builds.
                if (DEBUG) Log.w(TAG, "doFinally")
            }
    }
}
