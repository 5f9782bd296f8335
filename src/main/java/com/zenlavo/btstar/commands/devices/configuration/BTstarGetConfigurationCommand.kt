/*
 * Asks a device for one configuration parameter and turns the matching notifications into
 * configuration states. execute() rewrites the device address, listens to all notifications and
 * merges in the get request, so a response code other than 0 fails the stream. Notifications for
 * that address become a ConfigurationReport carrying index, value and size, or WakeUpRequired when
 * the command was queued instead of answered. The returned stream errors with a timeout after 60
 * seconds without a matching item.
 */
package com.zenlavo.btstar.commands.devices.configuration

import com.zenlavo.btstar.model.device.SmartDeviceImpl
import com.zenlavo.btstar.mqtt.NotificationProvider
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.notifications.ZWCommandQueued
import com.zenlavo.btstar.mqtt.dto.notifications.ZWConfigurationReport
import com.zenlavo.gateway.commands.device.configuration.ConfigurationState
import com.zenlavo.gateway.commands.device.configuration.GetConfigurationCommand
import com.zenlavo.gateway.model.device.SmartDevice
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class BTstarGetConfigurationCommand(
        private val requestSender: RequestSender,
        private val notificationProvider: NotificationProvider,
        device: SmartDevice,
        index: Int) : GetConfigurationCommand(device, index) {

    override fun execute(): Observable<ConfigurationState> {
        // Only a SmartDeviceImpl carries the address; any other SmartDevice makes this cast throw
        // ClassCastException.
        val deviceAddress = (smartDevice as SmartDeviceImpl).deviceAddress
        // Keeps the first four address parts and sets the last three to 0, 112, 0
        val strDeviceAddress = deviceAddress.copy(deviceAddress.component1(), deviceAddress.component2(),
                deviceAddress.component3(), deviceAddress.component4(), 0, 112, 0).toString()
        // The request is sent only when the merged stream is subscribed. Code 0 just completes and
        // adds no item; any other code becomes an error that ends the returned stream.
        val getConfigurationRequestComplete = requestSender.getConfigurationRequest(strDeviceAddress, index)
                .flatMapCompletable { generalResponse ->
                    if (generalResponse.code == 0) {
                        Completable.complete()
                    } else {
                        Completable.error(Exception("Unable to get configuration request: ${smartDevice.id} index: $index"))
                    }
                }

        // mergeWith subscribes to the notifications before the request, so a quick reply is not
        // missed. Only the address is compared, so reports for any index of this device pass
        // through.
        return notificationProvider.observeAllNotifications()
                .mergeWith(getConfigurationRequestComplete)
                .filter { notification ->
                    when (notification) {
                        is ZWConfigurationReport -> notification.update.address == strDeviceAddress
                        is ZWCommandQueued -> notification.params.address == strDeviceAddress
                        else -> false
                    }
                }
                .flatMap { notification ->
                    when (notification) {
                        is ZWConfigurationReport -> Observable.just(ConfigurationState.ConfigurationReport(notification.update.index, notification.update.value, notification.update.size))
                        is ZWCommandQueued -> Observable.just(ConfigurationState.WakeUpRequired)
                        else -> Observable.error(IllegalStateException("Unexpected notification: $notification"))
                    }
                }
                .takeUntil { state -> state is ConfigurationState.SuccessSetConfiguration }
                .timeout(60, TimeUnit.SECONDS)
    }
}
