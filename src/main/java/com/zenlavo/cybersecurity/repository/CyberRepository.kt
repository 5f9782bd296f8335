/*
 * Declares the data API for security information. Five reads return Flows of devices, security
 * status, threats grouped by a Long key, threat summaries and a single device's threats, and each
 * takes a useCache flag (default true) and an optional refreshTime. Four suspending calls fetch a
 * report, report a false detection, rename a device and invalidate the cache.
 */
package com.zenlavo.cybersecurity.repository

import com.zenlavo.cybersecurity.model.device.Device
import com.zenlavo.cybersecurity.model.security.StatsSecurity
import com.zenlavo.cybersecurity.model.threat.Threat
import com.zenlavo.cybersecurity.model.threat.ThreatSummary
import kotlinx.coroutines.flow.Flow

interface CyberRepository {

    fun getDevices(
        useCache : Boolean = true,
        refreshTime: Long? = null
    ): Flow<List<Device>>

    fun getSecurityStatus(
        useCache : Boolean = true,
        refreshTime: Long? = null
    ): Flow<StatsSecurity>

    fun getThreats(
        useCache : Boolean = true,
        refreshTime: Long? = null
    ): Flow<Map<Long, List<Threat>>>

    fun getThreatsSummary(
        deviceId: Long? = null,
        useCache : Boolean = true,
        refreshTime: Long? = null
    ): Flow<List<ThreatSummary>>

    fun getThreatsById(
        deviceId: Long,
        useCache : Boolean = true,
        refreshTime:Long ? = null
    ): Flow<List<Threat>>

    suspend fun getSecurityReport(deviceId: Long): String

    suspend fun reportWrongThreatDetection(
        device: Device,
        threatName: String,
        attackDate: String
    ): String

    suspend fun renameDevice(deviceId: Long, newName: String)

    /**
     * onlyForCurrentGw defaults to true, which is also the default of the local storage clear
     * methods.
     */
    suspend fun invalidateCache(onlyForCurrentGw: Boolean = true)

}
