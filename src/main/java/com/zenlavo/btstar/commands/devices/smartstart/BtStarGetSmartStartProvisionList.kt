/*
 * Loads the SmartStart provisioning list in two steps: it sends a request, then waits for the list
 * to arrive as a separate notification and maps each entry to a gateway model object.
 */
package com.zenlavo.btstar.commands.devices.smartstart

import com.zenlavo.btstar.mqtt.NotificationProvider
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.notifications.ZWProvisioningListUpdated
import com.zenlavo.gateway.commands.device.smartstart.GetSmartStartProvisionList
import com.zenlavo.gateway.model.SmartStartProvisionEntry

import io.reactivex.Completable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

internal class BtStarGetSmartStartProvisionList(
    private val requestSender: RequestSender,
    private val notificationProvider: NotificationProvider
) : GetSmartStartProvisionList() {

    override fun execute(): Single<List<SmartStartProvisionEntry>> {
        val requestResult = requestSender.getSmartStartProvisioningList()
            .flatMapCompletable {
                if (it.code == 0) {
                    Completable.complete()
                } else {
                    Completable.error(Exception("Unable to load provisioning list"))
                }
            }
        
        // The merge subscribes to the notification stream together with the request, so a list
        // update sent in reply is seen. A failed request fails the whole Single. If no update
        // arrives within 10 seconds, the Single ends in a timeout error. A provisioningStatus of 1
        // becomes true and any other value false.
        return notificationProvider.observeAllNotifications().mergeWith(requestResult)
            .filter { it is ZWProvisioningListUpdated }
            .timeout(10, TimeUnit.SECONDS)
            .firstOrError()
            .flatMap { notification ->
                Single.just((notification as ZWProvisioningListUpdated).params.map { dsk ->
                    SmartStartProvisionEntry(dsk.dsk, dsk.name, dsk.provisioningStatus == 1)
                })
            }
    }
}
