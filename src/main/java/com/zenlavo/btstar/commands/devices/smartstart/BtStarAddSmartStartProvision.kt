/*
 * Adds a SmartStart provisioning entry by sending the title and code through the request sender,
 * then turns the single response into a Completable.
 */
package com.zenlavo.btstar.commands.devices.smartstart

import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.gateway.commands.device.smartstart.AddSmartStartProvision

import io.reactivex.Completable

internal class BtStarAddSmartStartProvision(
    private val requestSender: RequestSender,
    title: String,
    code: String
) : AddSmartStartProvision(title, code) {

    override fun execute(): Completable {
        return requestSender.addSmartStartProvisioning(title, code)
            .flatMapCompletable {
                // Only response code 0 completes. Any other code becomes an error, and the message
                // does not include the code.
                if (it.code == 0) {
                    Completable.complete()
                } else {
                    Completable.error(Exception("BtStarAddSmartStartProvision execute failed"))
                }
            }
    }
}
