package com.zenlavo.xdvrapi.model

/**
 * A signalling session with the camera's offer: the ids of the session and of its handle, and the
 * offer's SDP text.
 */
data class SessionDescription(
    val sessionId: String,
    val handleId: String,
    val sdp: String,
)
