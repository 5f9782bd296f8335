/*
 * Describes the cache kept beside remote storage. For each kind of data there is a suspending get
 * that returns null when nothing is stored, a put that accepts a nullable value, and a clear that
 * takes an onlyForCurrentGw flag defaulting to true. Threat summaries are addressed by an optional
 * deviceId. clearAll takes the same flag as the clears for each kind.
 */
package com.zenlavo.cybersecurity.storage.local

import com.zenlavo.cybersecurity.model.device.Device
import com.zenlavo.cybersecurity.model.security.StatsSecurity
import com.zenlavo.cybersecurity.model.threat.Threat
import com.zenlavo.cybersecurity.model.threat.ThreatSummary

/**
 * Local storage for security data.
 *
 * Not null results contains the last fresh saved data
 */
interface CyberSecurityLocalStorage {


    // Devices
    suspend fun getDevices(): List<Device>?

    suspend fun putDevices(devices: List<Device>?)

    suspend fun clearDevices(onlyForCurrentGw: Boolean = true)

    // Security stats
    suspend fun getSecurityStats(): StatsSecurity?

    suspend fun putSecurityStats(stats: StatsSecurity?)

    suspend fun clearSecurityStats(onlyForCurrentGw: Boolean = true)

    // all threats

    suspend fun getThreats(): Map<Long, List<Threat>>?

    suspend fun putThreats(threats: Map<Long, List<Threat>>?)

    suspend fun clearThreats(onlyForCurrentGw: Boolean = true)

    // threats summary
    suspend fun getThreatsSummary(deviceId: Long? = null): List<ThreatSummary>?

    suspend fun putThreatsSummary(deviceId: Long? = null, threatsSummary: List<ThreatSummary>?)

    /**
     * deviceId has the same null default here as in getThreatsSummary and putThreatsSummary.
     */
    suspend fun clearThreatsSummary(deviceId: Long? = null, onlyForCurrentGw: Boolean = true)

    // threats by device

    suspend fun getThreatsById(deviceId: Long): List<Threat>?

    suspend fun clearAll(onlyForCurrentGw: Boolean = true)
}
