package com.zenlavo.xdvrapi.model

import kotlinx.serialization.Serializable

/**
 * Reply to mp/speak: the new session and its handle.
 */
@Serializable
data class InitialRequestResponse(
    val sessionId: String,
    val handleId: String,
)
