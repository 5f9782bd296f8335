/*
 * Changes a single bit of a device configuration parameter. It reads the parameter, computes the
 * new value, and writes it back until a report shows the wanted value. execute() first sends a get
 * request for the index, and each report for that address and index goes with bit and value to
 * BitmaskHelper.modifyBit. If the reported value differs from the result, a separate set request
 * is fired and nothing is emitted; if they match, SuccessSetConfiguration ends the stream. A
 * queued command emits WakeUpRequired, and 30 seconds without a matching item raise a timeout
 * error.
 */
package com.zenlavo.btstar.commands.devices.configuration

import com.zenlavo.btstar.model.device.SmartDeviceImpl
import com.zenlavo.btstar.mqtt.NotificationProvider
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.notifications.ZWCommandQueued
import com.zenlavo.btstar.mqtt.dto.notifications.ZWConfigurationReport
import com.zenlavo.gateway.commands.device.configuration.ConfigurationState
import com.zenlavo.gateway.commands.device.configuration.SetBitmaskConfigurationCommand
import com.zenlavo.gateway.model.device.SmartDevice
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class BTstarSetBitmaskConfigurationCommand(
        private val requestSender: RequestSender,
        private val notificationProvider: NotificationProvider,
        device: SmartDevice,
        index: Int,
        size: Int,
        value: Int,
        bit: Int
) : SetBitmaskConfigurationCommand(device, index, size, value, bit) {

    override fun execute(): Observable<ConfigurationState> {
        // Overwritten inside the flatMap for each report; it lives only for this one execute call.
        var newValue = 0
        val deviceAddress = (smartDevice as SmartDeviceImpl).deviceAddress
        // Keeps the first four address parts and sets the last three to 0, 112, 0
        val strDeviceAddress = deviceAddress.copy(deviceAddress.component1(), deviceAddress.component2(),
                deviceAddress.component3(), deviceAddress.component4(), 0, 112, 0).toString()
        // Only the read is sent here; the write is started later from the flatMap once a report
        // arrives. A response code other than 0 ends the stream with an error.
        val getConfigurationRequestComplete = requestSender.getConfigurationRequest(strDeviceAddress, index)
                .flatMapCompletable { generalResponse ->
                    if (generalResponse.code == 0) {
                        Completable.complete()
                    } else {
                        Completable.error(Exception("Unable to get configuration request for $smartDevice"))
                    }
                }

        return notificationProvider.observeAllNotifications()
                .mergeWith(getConfigurationRequestComplete)
                .filter { notification ->
                    when (notification) {
                        // A report for another parameter of the device is skipped.
                        is ZWConfigurationReport -> notification.update.address == strDeviceAddress
                                && notification.update.index == index
                        is ZWCommandQueued -> notification.params.address == strDeviceAddress
                        else -> false
                    }
                }
                .flatMap { notification ->
                    when (notification) {
                        is ZWConfigurationReport -> {
                            // Example: a report of 5 whose computed value is 7 sends a set request
                            // with 7 and emits nothing. A later report whose value equals its
                            // computed value emits SuccessSetConfiguration with that value.
                            newValue = BitmaskHelper.modifyBit(notification.update.value, bit, value)
                            if (notification.update.value != newValue) {
                                // The set request runs on its own subscription, so its response is
                                // not part of the returned stream; only the next matching report
                                // shows whether the write took.
                                setConfigRequest(strDeviceAddress, index, size, newValue)
                            }
                            if (notification.update.value == newValue) {
                                Observable.just(ConfigurationState.SuccessSetConfiguration(notification.update.value))
                            } else {
                                Observable.empty()
                            }
                        }
                        is ZWCommandQueued -> Observable.just(ConfigurationState.WakeUpRequired)
                        else -> Observable.empty()
                    }
                }
                .takeUntil { state -> state is ConfigurationState.SuccessSetConfiguration }
                .timeout(30, TimeUnit.SECONDS)
    }

    /**
     * Sends the set request on the io scheduler and drops its success value and any error. The
     * returned Disposable is not kept by the caller.
     */
    private fun setConfigRequest(address: String, index: Int, size: Int, value: Int): Disposable {
        return requestSender.setConfigurationRequest(address, index, size, value)
                .ignoreElement()
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
    }
}
