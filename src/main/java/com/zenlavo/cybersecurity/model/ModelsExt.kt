/*
 * Converts API response objects into app models, one mapToModel extension per response type. Every
 * mapper passes fields positionally, so their order must match the model constructor's parameter
 * order.
 */
package com.zenlavo.cybersecurity.model

import com.zenlavo.cybersecurity.api.model.NetworkDeviceResponse
import com.zenlavo.cybersecurity.api.model.SecurityStatsResponse
import com.zenlavo.cybersecurity.api.model.ThreadSummaryResponse
import com.zenlavo.cybersecurity.api.model.ThreatRecordResponse
import com.zenlavo.cybersecurity.model.device.Device
import com.zenlavo.cybersecurity.model.device.SecurityStatusColor
import com.zenlavo.cybersecurity.model.security.StatsSecurity
import com.zenlavo.cybersecurity.model.threat.Threat
import com.zenlavo.cybersecurity.model.threat.ThreatSummary

/** API -> Model **/
fun NetworkDeviceResponse.mapToModel(): Device {
    // Matching is exact and case-sensitive; any other value, such as "green", becomes WHITE.
    val status = when (healthColor) {
        "YELLOW" -> SecurityStatusColor.YELLOW
        "RED" -> SecurityStatusColor.RED
        "GREEN" -> SecurityStatusColor.GREEN
        else -> SecurityStatusColor.WHITE
    }

    // online is true only when it equals 1; 0 or 2 both give false.
    return Device(
        id,
        macId,
        name,
        deviceType,
        iconUrl,
        status,
        online == 1,
    )
}

/**
 * Flattens the nested stats object into StatsSecurity's constructor.
 */
fun SecurityStatsResponse.mapToModel() = StatsSecurity(
    status,
    stats.totalThreatsBlocked,
    stats.signaturesUpdated,
    stats.scoreSuggestions,
    stats.totalTrafficScanned,
    stats.securityScore)

fun ThreatRecordResponse.mapToModel() = Threat(
    deviceId,
    srcIp,
    routerMacid,
    intrusionUrl,
    attackDate,
    sigName,
    deviceMacid)

fun ThreadSummaryResponse.mapToModel() = ThreatSummary(
    signatureName,
    lastAttackTimestamp,
    lastAttackUrl,
    count,
    attackDate
)
