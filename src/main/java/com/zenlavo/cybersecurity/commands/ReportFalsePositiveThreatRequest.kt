package com.zenlavo.cybersecurity.commands

import com.zenlavo.cybersecurity.api.CyberSecurityApi
import com.zenlavo.cybersecurity.api.model.ReportWrongThreatDetectionRequest

/**
 * Reports a threat detection as wrong; returns the reply status.
 */
class ReportFalsePositiveThreatRequest(
    private val api: CyberSecurityApi
) : Command<ReportWrongThreatDetectionRequest, String> {

    override suspend fun execute(params: ReportWrongThreatDetectionRequest): String {
        // Only the reply's status string is returned; the rest of the reply is dropped.
        return api.reportFalsePositiveThreat(params).status
    }
}
