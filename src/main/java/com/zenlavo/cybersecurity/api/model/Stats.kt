/*
 * Holds a statistics payload read with kotlinx.serialization, where each SerialName maps a
 * snake_case JSON key onto a camelCase property.
 */
package com.zenlavo.cybersecurity.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any of the five keys is absent.
 */
@Serializable
data class Stats(
    @SerialName("total_threats_blocked")
    val totalThreatsBlocked: Int,

    @SerialName("signatures_updated")
    val signaturesUpdated: Boolean,

    @SerialName("score_suggestions")
    val scoreSuggestions: List<String>,

    @SerialName("total_traffic_scanned")
    val totalTrafficScanned: Long,

    @SerialName("security_score")
    val securityScore: Float,
)
