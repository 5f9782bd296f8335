/*
 * Wraps a camera and gateway service behind the CameraApi interface, turning each call into one
 * HTTP request on the injected Ktor client. Read calls send GET requests and decode the response
 * body into model lists. Write calls POST JSON request objects to rpc paths and do not read the
 * response. The class keeps no state other than the client.
 */
package com.zenlavo.iotcameraapi.api

import com.zenlavo.iotcameraapi.model.Camera
import com.zenlavo.iotcameraapi.model.Gateway
import com.zenlavo.iotcameraapi.model.IncludeCameraRequest
import com.zenlavo.iotcameraapi.model.WakeUpCamerasRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.path

class IotCameraApi(
    private val client: HttpClient
): CameraApi {
    override suspend fun getCameras(gwUid: String?): List<Camera> {
        // The response body is decoded into List<Camera> by body(), so the reply must match that
        // model's shape.
        return client.get {
            url {
                path("camera_list")
                // Only filter by gateway when one is given
                gwUid?.let {
                    // For gwUid "gw1" the query becomes and=(dev_gw_uid.eq.gw1); when gwUid is
                    // null the request has no query at all.
                    parameter("and", "(dev_gw_uid.eq.$it)")
                }
            }
        }.body()
    }

    override suspend fun addCamera(uid: String, gwUid: String) {
        client.post {
            // The JSON content type is set so that the request object passed to setBody is sent as
            // JSON.
            header(HttpHeaders.ContentType, ContentType.Application.Json)
            url {
                path("rpc/camera_account_link")
            }
            setBody(
                IncludeCameraRequest(
                    inputParams = IncludeCameraRequest.InputParams(
                        cameraUid = uid,
                        action = "set",
                        gwUid = gwUid
                    )
                )
            )
        }
    }

    /**
     * Uses the same endpoint and body as addCamera, differing only in action "unset" instead of
     * "set".
     */
    override suspend fun removeCamera(uid: String, gwUid: String) {
        client.post {
            header(HttpHeaders.ContentType, ContentType.Application.Json)
            url {
                path("rpc/camera_account_link")
            }
            setBody(
                IncludeCameraRequest(
                    inputParams = IncludeCameraRequest.InputParams(
                        cameraUid = uid,
                        action = "unset",
                        gwUid = gwUid
                    )
                )
            )
        }
    }

    override suspend fun getGateways(): List<Gateway> {
        return client.get {
            url {
                path("gateway_list_for_account")
            }
        }.body()
    }

    override suspend fun wakeUpCameras(gwUid: String, cameraUids: List<String>) {
        client.post {
            header(HttpHeaders.ContentType, ContentType.Application.Json)
            url {
                path("rpc/camera_wakeup")
            }
            // Takes the gateway uid and the whole list of camera uids in one request body.
            setBody(
                WakeUpCamerasRequest(
                    inputParams = WakeUpCamerasRequest.InputParams(
                        gw_uid = gwUid,
                        camera_uids = cameraUids
                    )
                )
            )
        }
    }
}
