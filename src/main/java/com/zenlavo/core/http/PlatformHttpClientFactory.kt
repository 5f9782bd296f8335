/*
 * Creates a new Ktor HttpClient backed by the OkHttp engine on each call.
 */
package com.zenlavo.core.http

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

class PlatformHttpClientFactory {

    fun getHttpClient() = HttpClient(OkHttp)
}
