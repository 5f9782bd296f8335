/*
 * Serializable pair of message and code strings describing a device rename result.
 */
package com.zenlavo.cybersecurity.api.model

import kotlinx.serialization.Serializable

@Serializable
data class DeviceRenameResponse(
    val message: String,
    val code: String
)
