/*
 * Writes a value of a given size to one configuration parameter and waits for the device to
 * confirm it. execute() sends the set request as part of the returned stream, so a response code
 * other than 0 ends it with an error. Notifications are kept by address only. A report counts as
 * success only when its index, size and value all equal the requested ones; that emits
 * SuccessSetConfiguration and completes the stream. A queued command gives WakeUpRequired, and 30
 * seconds without a matching item end the stream with a timeout error.
 */
package com.zenlavo.btstar.commands.devices.configuration

import com.zenlavo.btstar.model.device.SmartDeviceImpl
import com.zenlavo.btstar.mqtt.NotificationProvider
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.notifications.ZWCommandQueued
import com.zenlavo.btstar.mqtt.dto.notifications.ZWConfigurationReport
import com.zenlavo.gateway.commands.device.configuration.ConfigurationState
import com.zenlavo.gateway.commands.device.configuration.SetConfigurationCommand
import com.zenlavo.gateway.model.device.SmartDevice
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class BTstarSetConfugirationCommand(
        private val requestSender: RequestSender,
        private val notificationProvider: NotificationProvider,
        device: SmartDevice,
        index: Int,
        size: Int,
        value: Int
) : SetConfigurationCommand(device, index, size, value) {

    override fun execute(): Observable<ConfigurationState> {
        // Only a SmartDeviceImpl carries the address; any other SmartDevice makes this cast throw
        // ClassCastException.
        val deviceAddress = (smartDevice as SmartDeviceImpl).deviceAddress
        // Keeps the first four address parts and sets the last three to 0, 112, 0
        val strDeviceAddress = deviceAddress.copy(deviceAddress.component1(), deviceAddress.component2(),
                deviceAddress.component3(), deviceAddress.component4(), 0, 112, 0).toString()
        // The write goes out when the returned stream is subscribed, after mergeWith has
        // subscribed to the notifications, so an early confirming report is still seen.
        val setConfigurationRequestComplete = requestSender.setConfigurationRequest(strDeviceAddress, index, size, value)
                .flatMapCompletable { generalResponse ->
                    if (generalResponse.code == 0) {
                        Completable.complete()
                    } else {
                        Completable.error(Exception("Unable to set configuration request for $smartDevice"))
                    }
                }

        return notificationProvider.observeAllNotifications()
                .mergeWith(setConfigurationRequestComplete)
                .filter { notification ->
                    when (notification) {
                        is ZWConfigurationReport -> notification.update.address == strDeviceAddress
                        is ZWCommandQueued -> notification.params.address == strDeviceAddress
                        else -> false
                    }
                }
                .flatMap { notification ->
                    when (notification) {
                        is ZWConfigurationReport -> {
                            // Example: for index 3, size 1, value 10, a report (3, 1, 10) emits
                            // success with 10. A report (3, 1, 0), or one for index 4, emits
                            // nothing and waiting goes on.
                            if (notification.update.address == strDeviceAddress
                                    && notification.update.index == index
                                    && notification.update.size == size
                                    && notification.update.value == value) {
                                Observable.just(ConfigurationState.SuccessSetConfiguration(notification.update.value))
                            } else {
                                Observable.empty()
                            }
                        }
                        is ZWCommandQueued -> Observable.just(ConfigurationState.WakeUpRequired)
                        else -> Observable.error(IllegalStateException("Unexpected notification: $notification"))
                    }
                }
                .takeUntil { state -> state is ConfigurationState.SuccessSetConfiguration }
                .timeout(30, TimeUnit.SECONDS)
    }
}
