/*
 * Removes a SmartStart provisioning entry, identified only by the entry's dsk, and completes once
 * the gateway answers.
 */
package com.zenlavo.btstar.commands.devices.smartstart

import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.gateway.commands.device.smartstart.RemoveSmartStartProvision
import com.zenlavo.gateway.model.SmartStartProvisionEntry

import io.reactivex.Completable

internal class BtStarRemoveSmartStartProvision(
    private val requestSender: RequestSender,
    entry: SmartStartProvisionEntry
) : RemoveSmartStartProvision(entry) {

    override fun execute(): Completable {
        return requestSender.removeSmartStartProvisioning(entry.dsk)
            .flatMapCompletable {
                // Response code 0 is success. Any other code becomes an error whose message leaves
                // the code out.
                if (it.code == 0) {
                    Completable.complete()
                } else {
                    Completable.error(Exception("BtStarRemoveSmartStartProvision execute failed"))
                }
            }
    }
}
