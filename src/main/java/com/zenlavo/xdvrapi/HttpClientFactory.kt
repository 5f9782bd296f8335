package com.zenlavo.xdvrapi

import com.zenlavo.networkintefaces.NetworkDetailsProvider
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.plugin
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Client for the XDVR signalling server: requests set only their path, so the base URL comes from
 * here, with the account's bearer token on each request and JSON bodies.
 */
class HttpClientFactory(private val networkDetailsProvider: NetworkDetailsProvider) {

    fun create(): HttpClient = HttpClient(OkHttp) {
        // Non-2xx responses throw instead of being returned to the caller.
        expectSuccess = true
        install(ContentNegotiation) {
            json(Json { ignoreUnknownKeys = true })
        }
        defaultRequest {
            // The trailing slash makes relative paths append to the base. Without it, a base
            // ending in /api would lose that segment.
            url(networkDetailsProvider.getBaseHdvrUrl().trimEnd('/') + "/")
        }
    }.apply {
        // The token is read on every send, so a changed token applies without rebuilding the
        // client.
        plugin(HttpSend).intercept { request ->
            request.headers[HttpHeaders.Authorization] = "Bearer ${networkDetailsProvider.getToken()}"
            execute(request)
        }
    }
}
