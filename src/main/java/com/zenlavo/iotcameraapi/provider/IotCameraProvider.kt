/*
 * Builds a private Ktor client once per provider, wraps it in IotCameraApi, and has wakeUpCameras
 * forward to that API.
 */
package com.zenlavo.iotcameraapi.provider

import com.zenlavo.iotcameraapi.api.CameraApi
import com.zenlavo.iotcameraapi.api.IotCameraApi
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
 * IoT cloud camera API on the account's IoT base URL, with its bearer token. Defaults are
 * encoded, so an empty camera_uids list is still sent.
 */
class IotCameraProvider(private val networkDetailsProvider: NetworkDetailsProvider) : CameraProvider {

    private val client = HttpClient(OkHttp) {
        // Non-2xx responses throw, so wakeUpCameras fails with an exception instead of returning.
        expectSuccess = true
        install(ContentNegotiation) {
            json(Json {
                ignoreUnknownKeys = true
                encodeDefaults = true
            })
        }
        defaultRequest {
            // The trailing slash is normalised to exactly one, so relative API paths extend the
            // IoT base path.
            url(networkDetailsProvider.getBaseIoTUrl().trimEnd('/') + "/")
        }
    }.apply {
        // Runs before every send and reads getToken each time, so a token changed by refreshToken
        // applies to the next request. Any existing Authorization header is replaced.
        plugin(HttpSend).intercept { request ->
            request.headers[HttpHeaders.Authorization] = "Bearer ${networkDetailsProvider.getToken()}"
            execute(request)
        }
    }

    private val api: CameraApi = IotCameraApi(client)

    override suspend fun wakeUpCameras(gwUid: String, cameraUids: List<String>) {
        api.wakeUpCameras(gwUid, cameraUids)
    }
}
