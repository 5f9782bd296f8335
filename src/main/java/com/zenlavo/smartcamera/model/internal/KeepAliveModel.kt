/*
 * Serializable payload whose defaults request a keepalive stream state with duration 60.
 */
package com.zenlavo.smartcamera.model.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class KeepAliveModel(val cmd:String = "set_stream_state", val stream_state:String = "keepalive", val duration:String = "60")
