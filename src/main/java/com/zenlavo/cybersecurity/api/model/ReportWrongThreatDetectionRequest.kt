/*
 * Serializable request body carrying a device id, a signature name and an attack date kept as
 * plain text.
 */
package com.zenlavo.cybersecurity.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ReportWrongThreatDetectionRequest(
    val deviceId: Long,
    val sigName: String,
    val attackDate: String,
)
