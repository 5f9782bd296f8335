/*
 * Gives the router client a refreshable token, MQTT and IoT HTTP base URLs, and OkHttp
 * authentication hooks.
 */
package com.smarthome.routerutil

import okhttp3.Authenticator
import okhttp3.Interceptor

interface NetworkContextStorage {
    suspend fun refreshToken()

    val token: String

    val baseMqttUrl: String

    val baseIoTHttpUrl: String

    val authenticator: Authenticator

    val identitiyInterceptor: Interceptor
}
