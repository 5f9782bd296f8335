/*
 * Opens its own CyberSecurityDb on a driver from CyberSecurityDbDriver, using
 * MapperSecurityStatusColor as the CyberDevice column adapter. Each put runs one transaction that
 * deletes this gateway's rows and then inserts the new ones, so a failing insert also rolls back
 * the delete. The get methods map rows back to models and drop the gateway column. The clear
 * methods delete either this gateway's rows or the rows of every gateway.
 */
package com.zenlavo.cybersecurity.storage.local

import com.zenlavo.cybersecurity.model.device.Device
import com.zenlavo.cybersecurity.model.security.StatsSecurity
import com.zenlavo.cybersecurity.model.security.scoreSuggestionsToString
import com.zenlavo.cybersecurity.model.security.stringToScoreSuggestions
import com.zenlavo.cybersecurity.model.threat.Threat
import com.zenlavo.cybersecurity.model.threat.ThreatSummary
import com.zenlavo.cybersecurity.storage.local.db.CyberSecurityDbDriver
import com.zenlavo.cybersecurity.storage.local.db.mappers.MapperSecurityStatusColor
import sqldelight.database.CyberDevice
import sqldelight.database.CyberSecurityDb

/**
 * SQLDelight cache of the cyber-security data; every entry is kept under the gateway uid.
 * An empty result is returned as null: nothing was saved for this gateway.
 */
internal class CyberSecurityLocalStorageImpl(
    private val gwUid: String,
    dbDriver: CyberSecurityDbDriver
) : CyberSecurityLocalStorage {

    /**
     * Each instance opens its own database object bound to one gwUid.
     */
    private val database = CyberSecurityDb(
        dbDriver.createDriver(),
        CyberDevice.Adapter(MapperSecurityStatusColor())
    )
    private val queries = database.cyberSecurityQueries

    /**
     * The mapper skips the first column (the gateway uid); its parameter order must match the
     * query's columns.
     */
    override suspend fun getDevices(): List<Device>? =
        queries.selectDevices(gwUid) { _, id, macAddress, name, deviceType, iconUrl, color, online ->
            Device(id, macAddress, name, deviceType, iconUrl, color, online)
        }.executeAsList().ifEmpty { null }

    /**
     * Passing null or an empty list only deletes, so the next getDevices returns null.
     */
    override suspend fun putDevices(devices: List<Device>?) = database.transaction {
        queries.deleteDevices(gwUid)
        devices?.forEach {
            queries.insertDevice(gwUid, it.id, it.macAddress, it.name, it.deviceType, it.iconUrl, it.securityHealthColor, it.online)
        }
    }

    /**
     * A single delete statement, run without a transaction.
     */
    override suspend fun clearDevices(onlyForCurrentGw: Boolean) =
        if (onlyForCurrentGw) queries.deleteDevices(gwUid) else queries.deleteAllDevices()

    /**
     * Returns null when no row is stored. SQLDelight's executeAsOneOrNull throws if more than one
     * row matches, and putSecurityStats deletes before inserting, so this class stores at most one
     * row per gateway.
     */
    override suspend fun getSecurityStats(): StatsSecurity? =
        queries.selectSecurityStats(gwUid) { _, status, blocked, updated, suggestions, scanned, score ->
            StatsSecurity(status, blocked, updated, stringToScoreSuggestions(suggestions), scanned, score)
        }.executeAsOneOrNull()

    /**
     * Suggestions are stored as a single string written by scoreSuggestionsToString and read back
     * by stringToScoreSuggestions.
     */
    override suspend fun putSecurityStats(stats: StatsSecurity?) = database.transaction {
        queries.deleteSecurityStats(gwUid)
        stats?.run {
            queries.insertSecurityStats(
                gwUid, status, totalThreatsBlocked, signaturesUpdated,
                scoreSuggestionsToString(scoreSuggestions), totalTrafficScanned, securityScore
            )
        }
    }

    override suspend fun clearSecurityStats(onlyForCurrentGw: Boolean) =
        if (onlyForCurrentGw) queries.deleteSecurityStats(gwUid) else queries.deleteAllSecurityStats()

    override suspend fun getThreats(): Map<Long, List<Threat>>? =
        queries.selectThreats(gwUid, ::toThreat).executeAsList().groupBy { it.deviceId }.ifEmpty { null }

    override suspend fun putThreats(threats: Map<Long, List<Threat>>?) = database.transaction {
        queries.deleteThreats(gwUid)
        // Map keys are ignored and each threat's own deviceId is stored. A threat passed under key
        // 7 whose deviceId is 3 reads back under 3.
        threats?.values?.flatten()?.forEach {
            queries.insertThreat(gwUid, it.deviceId, it.srcIp, it.routerMacid, it.intrusionUrl, it.attackDate, it.name, it.deviceMacid)
        }
    }

    override suspend fun clearThreats(onlyForCurrentGw: Boolean) =
        if (onlyForCurrentGw) queries.deleteThreats(gwUid) else queries.deleteAllThreats()

    override suspend fun getThreatsSummary(deviceId: Long?): List<ThreatSummary>? =
        queries.selectThreatsSummary(gwUid, deviceId) { _, _, name, lastAttackDate, intrusionUrl, count, attackDate ->
            ThreatSummary(name, lastAttackDate, intrusionUrl, count, attackDate)
        }.executeAsList().ifEmpty { null }

    override suspend fun putThreatsSummary(deviceId: Long?, threatsSummary: List<ThreatSummary>?) = database.transaction {
        // Replaces only the summaries stored for this deviceId under this gateway.
        queries.deleteThreatsSummary(gwUid, deviceId)
        threatsSummary?.forEach {
            queries.insertThreatSummary(gwUid, deviceId, it.name, it.lastAttackDate, it.intrusionUrl, it.count, it.attackDate)
        }
    }

    /**
     * With onlyForCurrentGw false, summaries for this deviceId are deleted under every gateway.
     */
    override suspend fun clearThreatsSummary(deviceId: Long?, onlyForCurrentGw: Boolean) =
        if (onlyForCurrentGw) queries.deleteThreatsSummary(gwUid, deviceId) else queries.deleteThreatsSummaryOfAllGws(deviceId)

    override suspend fun getThreatsById(deviceId: Long): List<Threat>? =
        queries.selectThreatsByDevice(gwUid, deviceId, ::toThreat).executeAsList().ifEmpty { null }

    /**
     * Devices, stats and threats are cleared in separate statements, so a failure partway leaves
     * the earlier deletes in place.
     */
    override suspend fun clearAll(onlyForCurrentGw: Boolean) {
        clearDevices(onlyForCurrentGw)
        clearSecurityStats(onlyForCurrentGw)
        clearThreats(onlyForCurrentGw)
        database.transaction {
            // Deletes the summaries of every device at once, which clearThreatsSummary cannot do
            // because it works per deviceId.
            if (onlyForCurrentGw) queries.deleteThreatsSummaryByGw(gwUid) else queries.deleteAllThreatsSummaries()
        }
    }

    /**
     * The parameter order matches the threat queries' columns, so ::toThreat can serve as their
     * row mapper.
     */
    private fun toThreat(
        gwUid: String, deviceId: Long, srcIp: String, routerMacid: String,
        intrusionUrl: String, attackDate: String, name: String, deviceMacid: String
    ) = Threat(deviceId, srcIp, routerMacid, intrusionUrl, attackDate, name, deviceMacid)
}
