/*
 * Fetches the router's current timezone by sending a timezone request tagged with the client UUID,
 * suspending on the reply and copying its timezone and name into a RouterTimeZone.
 */
package com.smarthome.routerutil.executors

import com.smarthome.routerutil.await
import com.smarthome.routerutil.model.RouterTimeZone
import com.smarthome.routerutil.requests.GetTimezoneRequest
import com.smarthome.routerutil.requests.RequestSender

class GetRouterTimezoneExecutor(private val requestSender: RequestSender, private val clientUUID: String) {
    suspend fun execute(): RouterTimeZone {
        requestSender.sendRequest(GetTimezoneRequest(clientUUID))
            .await()
            .params
            .let { timezone ->
                return RouterTimeZone(timezone.timezone, timezone.timezoneName)
            }
    }
}
