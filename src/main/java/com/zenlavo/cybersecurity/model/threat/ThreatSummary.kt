package com.zenlavo.cybersecurity.model.threat

/**
 * Holds one summary row per threat name, with its count and dates.
 */
data class ThreatSummary(
    val name: String, // Nome della minaccia
    val lastAttackDate: String, // Data dell'ultimo attacco
    val intrusionUrl: String, // URL dell'intrusione
    val count: Int, // Conteggio delle minacce
    val attackDate: String // Data dell'attacco
)
