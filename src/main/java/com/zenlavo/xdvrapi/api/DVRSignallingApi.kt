/*
 * Carries out signalling with a DVR service over a Ktor HttpClient, placing every argument in the
 * request path under mp/ rather than in a body. initSession and sendLocalSDP post and getSDP gets,
 * each decoding the reply into its model type; the other three calls ignore the reply. The caller
 * supplies session and handle identifiers on each call, so the class keeps no state.
 */
package com.zenlavo.xdvrapi.api

import com.zenlavo.xdvrapi.model.InitialRequestResponse
import com.zenlavo.xdvrapi.model.SDPResponse
import com.zenlavo.xdvrapi.model.SdpSendResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.http.path
import io.ktor.util.encodeBase64

class DVRSignallingApi(private val client: HttpClient) : SignallingApi {
    override suspend fun initSession(clientId: String, cameraUid: String): InitialRequestResponse {
        return client.post {
            url {
                path("mp/speak/${clientId}/${cameraUid}")
            }
        }.body()
    }

    override suspend fun sendLocalSDP(
        sessionId: String,
        handleId: String,
        base64Sdp: String
    ): SdpSendResponse {
        return client.post {
            url {
                // The incoming SDP text is Base64-encoded here before it becomes the last path
                // segment.
                path("mp/start/${sessionId}/${handleId}/${base64Sdp.encodeBase64()}")
            }
        }.body()
    }

    override suspend fun getSDP(sessionId: String): SDPResponse {
        return client.get {
            url {
                path("mp/get/${sessionId}")
            }
        }.body()
    }

    override suspend fun sendIceCandidate(
        sessionId: String,
        handleId: String,
        sdpMid: String,
        sdpMLineIndex: Int,
        sdpCandidate: String
    ) {
        client.post {
            val encodedSdp = sdpCandidate.encodeBase64()
            url {
                // The candidate text is Base64-encoded before it becomes the last path segment.
                path("mp/candidate/${sessionId}/${handleId}/${sdpMid}/${sdpMLineIndex}/${encodedSdp}")
            }
        }
    }

    override suspend fun sendOver(sessionId: String, handleId: String) {
        client.post {
            url {
                // Reuses the candidate route, with the fixed segment over in place of mid, line
                // index and candidate.
                path("mp/candidate/${sessionId}/${handleId}/over")
            }
        }
    }

    override suspend fun longPoll(sessionId: String) {
        client.get {
            url {
                // Requests the same path as getSDP, but the response is never read.
                path("mp/get/${sessionId}")
            }
        }
    }
}
