package com.zenlavo.xdvrapi.model

import kotlinx.serialization.Serializable

/**
 * Reply to mp/get: the camera's session description ({"jsep":{"type":"offer","sdp":".."}}).
 */
@Serializable
data class SDPResponse(
    val jsep: Jsep,
) {
    /**
     * type may be absent and defaults to null. sdp is required, so a reply without it fails to
     * decode.
     */
    @Serializable
    data class Jsep(
        val type: String? = null,
        val sdp: String,
    )
}
