/*
 * Asks the router to reset and turns the reply into a Completable that completes only when the
 * result is exactly OK.
 */
package com.smarthome.routerutil.executors

import com.smarthome.routerutil.requests.RequestSender
import com.smarthome.routerutil.requests.ResetRouterRequest
import io.reactivex.Completable

class ResetRouterExecutor (private val requestSender: RequestSender, private val clientUUID: String) : Executor<Completable> {
    override fun execute(): Completable =
        requestSender.sendRequest(ResetRouterRequest(clientUUID))
            .flatMapCompletable { reply ->
                if (reply.result == "OK") {
                    Completable.complete()
                } else {
                    // Any other result fails with the router's stderr text as the message.
                    Completable.error(Exception(reply.stderrText))
                }
            }
}
