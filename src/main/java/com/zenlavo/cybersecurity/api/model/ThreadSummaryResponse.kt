/*
 * Describes one threat-log summary entry, mapped by kotlinx.serialization from snake_case JSON
 * keys onto these camelCase properties.
 */
package com.zenlavo.cybersecurity.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dates and timestamps stay as raw strings, and nothing here parses or checks them.
 */
@Serializable
data class ThreadSummaryResponse(
    @SerialName("last_attack_url")
    val lastAttackUrl: String,
    @SerialName("sig_name")
    val signatureName: String,
    @SerialName("attack_date")
    val attackDate: String,
    @SerialName("last_attack_timestamp")
    val lastAttackTimestamp: String,
    val count: Int
)
