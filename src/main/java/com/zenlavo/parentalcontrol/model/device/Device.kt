/*
 * Describes one device for kotlinx.serialization, which by default uses each property name as its
 * encoded field key.
 */
package com.zenlavo.parentalcontrol.model.device

import kotlinx.serialization.Serializable

@Serializable
data class Device(
    val deviceId: Long,
    val macId: String,
    val ip: String,
    val name: String,
    val deviceType: String,
    val iconUrl: String,
    val isBlockable: Boolean,
    val online: Boolean,
    val healthColor: String
)
