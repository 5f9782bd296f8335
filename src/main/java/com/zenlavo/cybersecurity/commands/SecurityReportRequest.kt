package com.zenlavo.cybersecurity.commands

import com.zenlavo.cybersecurity.api.CyberSecurityApi

/**
 * Asks the server to send the security report of one device; returns the reply status.
 */
class SecurityReportRequest(
    private val api: CyberSecurityApi
) : Command<Long, String> {

    /**
     * params is the id of the device the report is for.
     */
    override suspend fun execute(params: Long): String {
        return api.requestSecurityReport(params).status
    }
}
