/*
 * Serializable wrapper that holds the list of device entries as one object.
 */
package com.zenlavo.parentalcontrol.api.model.device

import kotlinx.serialization.Serializable

@Serializable
data class DevicesResponse(
    val devices: List<DeviceResponse>
)
