package com.zenlavo.xdvrapi.model

import kotlinx.serialization.Serializable

/**
 * Reply to mp/start; its content is not used.
 */
@Serializable
class SdpSendResponse
