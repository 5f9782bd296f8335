/*
 * Asks the API for security statistics for the given string parameter and converts the whole
 * response into a StatsSecurity model.
 */
package com.zenlavo.cybersecurity.commands

import com.zenlavo.cybersecurity.api.CyberSecurityApi
import com.zenlavo.cybersecurity.model.mapToModel
import com.zenlavo.cybersecurity.model.security.StatsSecurity

class GetSecurityStatsRequest(
    private val api: CyberSecurityApi
) : Command<String, StatsSecurity> {

    override suspend fun execute(params: String): StatsSecurity {
        return api.getSecurityStats(params).mapToModel()
    }
}
