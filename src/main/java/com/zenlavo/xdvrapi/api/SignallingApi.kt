/*
 * Declares the suspending signalling contract that DVRSignallingApi fulfils over HTTP.
 * initSession, sendLocalSDP and getSDP return response models, while sendIceCandidate, sendOver
 * and longPoll return nothing to the caller.
 */
package com.zenlavo.xdvrapi.api

import com.zenlavo.xdvrapi.model.InitialRequestResponse
import com.zenlavo.xdvrapi.model.SDPResponse
import com.zenlavo.xdvrapi.model.SdpSendResponse

interface SignallingApi {
    suspend fun initSession(clientId: String, cameraUid: String): InitialRequestResponse
    suspend fun sendLocalSDP(
        sessionId: String,
        handleId: String,
        base64Sdp: String
    ): SdpSendResponse

    suspend fun getSDP(sessionId: String): SDPResponse
    suspend fun sendIceCandidate(
        sessionId: String,
        handleId: String,
        sdpMid: String,
        sdpMLineIndex: Int,
        sdpCandidate: String
    )
    suspend fun sendOver(sessionId: String, handleId: String)
    suspend fun longPoll(sessionId: String)
}
