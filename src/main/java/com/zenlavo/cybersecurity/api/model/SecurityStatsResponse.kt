/*
 * Serializable model pairing a status string with a nested Stats value, whose type must also be
 * serializable.
 */
package com.zenlavo.cybersecurity.api.model

import kotlinx.serialization.Serializable

@Serializable
data class SecurityStatsResponse(
    val status: String,
    val stats: Stats,
)
