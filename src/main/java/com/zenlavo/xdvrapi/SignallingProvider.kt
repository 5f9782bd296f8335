/*
 * Declares suspending signalling steps: initSession returns the session id, handle id and SDP, and
 * the later calls take those ids as arguments.
 */
package com.zenlavo.xdvrapi

import com.zenlavo.xdvrapi.model.SessionDescription

interface SignallingProvider {
  suspend fun initSession(clientId: String, cameraUid: String): SessionDescription
  suspend fun sendLocalSdp(sessionId: String, handleId: String, base64Sdp: String)
  suspend fun sendIceCandidate(sessionId: String, handleId: String, sdpMid: String, sdpMLineIndex: Int, sdpCandidate: String)
  suspend fun sendOver(sessionId: String, handleId: String)
  suspend fun longPoll(sessionId: String)
}
