/*
 * Sends a satellite request for the client UUID and maps the reply to a Completable that completes
 * for an exactly OK result and errors otherwise.
 */
package com.smarthome.routerutil.executors

import com.smarthome.routerutil.requests.RequestSender
import com.smarthome.routerutil.requests.SatelliteRequest
import io.reactivex.Completable

class SendSatelliteRequestExecutor(private val requestSender: RequestSender, private val clientUUID: String) : Executor<Completable> {
    override fun execute(): Completable {
        return requestSender
            .sendRequest(SatelliteRequest(clientUUID))
            .flatMapCompletable { reply ->
                if (reply.result == "OK") {
                    Completable.complete()
                } else {
                    // Unlike the reset executor, this prefixes the stderr text with Request fault.
                    Completable.error(Exception("Request fault: ${reply.stderrText}"))
                }
            }
    }
}
