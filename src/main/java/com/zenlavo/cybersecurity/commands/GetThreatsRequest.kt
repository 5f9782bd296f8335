/*
 * Fetches the threats log without an id and groups its rows by deviceId into a map of Threat
 * lists.
 */
package com.zenlavo.cybersecurity.commands

import com.zenlavo.cybersecurity.api.CyberSecurityApi
import com.zenlavo.cybersecurity.model.mapToModel
import com.zenlavo.cybersecurity.model.threat.Threat

class GetThreatsRequest(
    private val api: CyberSecurityApi
) : Command<Unit, Map<Long, List<Threat>>> {

    override suspend fun execute(params: Unit): Map<Long, List<Threat>> {
        val response = mutableMapOf<Long, MutableList<Threat>>()
        // Each list keeps the rows' order, so rows for devices 1, 2, 1 yield {1: [a, c], 2: [b]};
        // no rows yields an empty map.
        api.getThreatsLog().rows.forEach {
            val list = response[it.deviceId]
            if (list == null) {
                response[it.deviceId] = mutableListOf(it.mapToModel())
            } else {
                list.add(it.mapToModel())
            }
        }
        return response
    }
}
