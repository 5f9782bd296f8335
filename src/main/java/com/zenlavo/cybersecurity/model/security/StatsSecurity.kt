package com.zenlavo.cybersecurity.model.security

/**
 * Statistiche generali di sicurezza.
 */

data class StatsSecurity(
    val status: String,
    val totalThreatsBlocked: Int,
    val signaturesUpdated: Boolean,
    val scoreSuggestions: List<String>,
    val totalTrafficScanned: Long,
    val securityScore: Float
) {
    // Lo stato non è considerato; i suggerimenti sono confrontati con containsAll
    override fun equals(other: Any?): Boolean {
        // The status is left out, and the suggestion check goes both ways: every suggestion of
        // each object must appear in the other, in any order.
        if (other is StatsSecurity) {
            return totalThreatsBlocked == other.totalThreatsBlocked &&
                signaturesUpdated == other.signaturesUpdated &&
                scoreSuggestions.containsAll(other.scoreSuggestions) &&
                other.scoreSuggestions.containsAll(scoreSuggestions) &&
                totalTrafficScanned == other.totalTrafficScanned &&
                securityScore == other.securityScore
        }
        return false
    }

    /**
     * Combines the same fields as equals, leaving out the status, with the usual 31-multiplier
     * scheme.
     */
    override fun hashCode(): Int {
        var result = totalThreatsBlocked
        result = 31 * result + signaturesUpdated.hashCode()
        result = 31 * result + scoreSuggestions.hashCode()
        result = 31 * result + totalTrafficScanned.hashCode()
        result = 31 * result + securityScore.hashCode()
        return result
    }
}
