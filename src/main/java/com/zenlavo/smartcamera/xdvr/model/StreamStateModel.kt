/*
 * Wraps a single status string in a kotlinx-serializable record.
 */
package com.zenlavo.smartcamera.xdvr.model

import kotlinx.serialization.Serializable

@Serializable
data class StreamStateModel(
    val status: String
)
