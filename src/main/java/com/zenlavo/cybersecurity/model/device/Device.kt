/*
 * Serializable model of a network device, holding its health color as a typed enum and online
 * state as a boolean.
 */
package com.zenlavo.cybersecurity.model.device

import kotlinx.serialization.Serializable

@Serializable
data class Device(
    val id: Long,
    val macAddress: String,
    val name: String,
    val deviceType: String,
    val iconUrl: String,
    val securityHealthColor: SecurityStatusColor,
    val online: Boolean
)
