/*
 * Serializable model holding one status string, encoded and decoded through kotlinx.serialization.
 */
package com.zenlavo.cybersecurity.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ReportWrongThreatDetectionResponse(
    val status: String,
)
