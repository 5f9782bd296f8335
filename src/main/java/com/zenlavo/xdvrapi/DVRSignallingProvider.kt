/*
 * Implements SignallingProvider by forwarding each call to a DVRSignallingApi built over an HTTP
 * client from HttpClientFactory. Only initSession does more than pass its arguments through. It
 * makes two requests in order, then joins the session id, handle id and remote SDP into one
 * SessionDescription.
 */
package com.zenlavo.xdvrapi

import com.zenlavo.networkintefaces.NetworkDetailsProvider
import com.zenlavo.xdvrapi.api.DVRSignallingApi
import com.zenlavo.xdvrapi.api.SignallingApi
import com.zenlavo.xdvrapi.model.SessionDescription

class DVRSignallingProvider(
  networkDetailsProvider: NetworkDetailsProvider
) : SignallingProvider {
  /**
   * Built once per provider, so every call shares one client set up from the network details.
   */
  private val api: SignallingApi = DVRSignallingApi(
    HttpClientFactory(
      networkDetailsProvider
    ).create()
  )

  override suspend fun initSession(clientId: String, cameraUid: String): SessionDescription {
    val sessionResponse = api.initSession(clientId, cameraUid)
    val sessionId = sessionResponse.sessionId
    // The SDP request needs the session id from the first response, so it must come second; a
    // failure in either call propagates to the caller.
    val jsepResponse = api.getSDP(sessionId)

    val sdp = jsepResponse.jsep.sdp

    return SessionDescription(
      sessionId = sessionResponse.sessionId,
      handleId = sessionResponse.handleId,
      sdp = sdp
    )
  }

  override suspend fun sendLocalSdp(sessionId: String, handleId: String, base64Sdp: String) {
    api.sendLocalSDP(sessionId, handleId, base64Sdp)
  }

  override suspend fun sendIceCandidate(sessionId: String, handleId: String, sdpMid: String, sdpMLineIndex: Int, sdpCandidate: String) {
    api.sendIceCandidate(sessionId, handleId, sdpMid, sdpMLineIndex, sdpCandidate)
  }

  override suspend fun sendOver(sessionId: String, handleId: String) {
    api.sendOver(sessionId, handleId)
  }

  override suspend fun longPoll(sessionId: String) {
    api.longPoll(sessionId)
  }
}
