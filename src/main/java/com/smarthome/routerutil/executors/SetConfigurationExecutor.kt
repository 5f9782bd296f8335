/*
 * Pushes a system configuration change to the router as one request carrying the client UUID plus
 * wireless, mode, WAN, timezone and admin settings, then suspends for the reply.
 */
package com.smarthome.routerutil.executors

import com.smarthome.routerutil.await
import com.smarthome.routerutil.model.RouterMode
import com.smarthome.routerutil.requests.RequestSender
import com.smarthome.routerutil.requests.SetSysConfigRequest

class SetConfigurationExecutor(private val requestSender: RequestSender, private val clientUUID: String) {
    suspend fun execute(
        wlanSSID: String?,
        wlanPassword: String?,
        routerMode: RouterMode?,
        wanSSID: String?,
        wanPassword: String?,
        timeZone: String?,
        timeZoneName: String?,
        adminPassword: String?
    ) {
        val request =
            requestSender.sendRequest(
                SetSysConfigRequest(
                    clientUUID,
                    wlanSSID,
                    wlanPassword,
                    routerMode,
                    wanSSID,
                    wanPassword,
                    timeZone,
                    timeZoneName,
                    adminPassword
                )
            ).await()

        // Any result other than exactly OK is thrown as a plain Exception holding the stderr text,
        // so a normal return means the router reported OK.
        if (request.result != "OK") {
            throw Exception(request.stderrText)
        }
    }
}
