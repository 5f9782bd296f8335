/*
 * Loads the threats log for one numeric id and maps each of its rows to a Threat, using only the
 * rows part of the reply.
 */
package com.zenlavo.cybersecurity.commands

import com.zenlavo.cybersecurity.api.CyberSecurityApi
import com.zenlavo.cybersecurity.model.mapToModel
import com.zenlavo.cybersecurity.model.threat.Threat

class GetThreatsByIdRequest(
    private val api: CyberSecurityApi
) : Command<Long, List<Threat>> {

    override suspend fun execute(params: Long): List<Threat> {
        return api.getThreatsLog(params).rows.map { it.mapToModel() }
    }
}
