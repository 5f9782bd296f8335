/*
 * Serializable wrapper whose devices field holds a list of NetworkDeviceResponse entries.
 */
package com.zenlavo.cybersecurity.api.model

import kotlinx.serialization.Serializable

@Serializable
data class DevicesResponse(
    val devices: List<NetworkDeviceResponse>
)
