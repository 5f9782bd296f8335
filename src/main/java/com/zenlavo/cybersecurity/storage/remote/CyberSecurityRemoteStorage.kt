package com.zenlavo.cybersecurity.storage.remote

import com.zenlavo.cybersecurity.model.device.Device
import com.zenlavo.cybersecurity.model.security.StatsSecurity
import com.zenlavo.cybersecurity.model.threat.Threat
import com.zenlavo.cybersecurity.model.threat.ThreatSummary

/**
 * Reads straight from the remote API each call, with no caching at this layer.
 */
interface CyberSecurityRemoteStorage {

    /**
     * Returns the list of devices.
     */
    suspend fun getDevices(): List<Device>

    /**
     * Returns the security stats, localized for the current locale.
     */
    suspend fun getSecurityStatus(): StatsSecurity

    /**
     * Returns the list of threats for each device.
     *
     * @return Returns a map with the device id as key and the list of threats as values.
     */
    suspend fun getThreats(): Map<Long, List<Threat>>

    /**
     * @return Returns the threats summary, optionally for a single device.
     */
    suspend fun getThreatsSummary(deviceId: Long? = null): List<ThreatSummary>

    /**
     * @return Returns a list of threats detected for the given device.
     */
    suspend fun getThreatsById(deviceId: Long) : List<Threat>

    /**
     * @return Returns the security report for the given device.
     */
    suspend fun getSecurityReport(deviceId: Long): String

    /**
     * Returns the server's response text.
     */
    suspend fun reportWrongThreatDetection(
        device: Device,
        threatName: String,
        attackDate: String
    ): String

    suspend fun renameDevice(deviceId: Long, newName: String)
}
