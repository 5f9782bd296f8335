/*
 * Fetches the threats log for an optional id, passing null to the API unchanged, and maps only its
 * summary entries to ThreatSummary models.
 */
package com.zenlavo.cybersecurity.commands

import com.zenlavo.cybersecurity.api.CyberSecurityApi
import com.zenlavo.cybersecurity.model.mapToModel
import com.zenlavo.cybersecurity.model.threat.ThreatSummary

class GetThreatsSummaryRequest(
    private val api: CyberSecurityApi
) : Command<Long?, List<ThreatSummary>> {

    override suspend fun execute(params: Long?): List<ThreatSummary> {
        return api.getThreatsLog(params).summary.map { it.mapToModel() }
    }
}
