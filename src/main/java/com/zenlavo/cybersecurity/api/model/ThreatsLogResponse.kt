/*
 * Decodes a threat log response holding a count, record rows and summary entries, with JSON keys
 * matching the property names.
 */
package com.zenlavo.cybersecurity.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ThreatsLogResponse(
    val count: Int,
    val rows: List<ThreatRecordResponse>,
    val summary: List<ThreadSummaryResponse>
)
