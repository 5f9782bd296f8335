/*
 * Sends the security requests to the remote API for one router. One API client is built from the
 * HTTP client and the router MAC address, and each operation gets its own command object around
 * that client. Every override passes its input to the matching command's execute and returns the
 * result. Apart from the fields set at construction, instances keep no state between calls.
 */
package com.zenlavo.cybersecurity.storage.remote

import com.zenlavo.core.utils.PlatformLocaleUtils
import com.zenlavo.cybersecurity.api.CyberSecurityApi
import com.zenlavo.cybersecurity.api.CyberSecurityApiImpl
import com.zenlavo.cybersecurity.api.model.RenameRequestModel
import com.zenlavo.cybersecurity.api.model.ReportWrongThreatDetectionRequest
import com.zenlavo.cybersecurity.commands.GetDevicesRequest
import com.zenlavo.cybersecurity.commands.GetSecurityStatsRequest
import com.zenlavo.cybersecurity.commands.GetThreatsByIdRequest
import com.zenlavo.cybersecurity.commands.GetThreatsRequest
import com.zenlavo.cybersecurity.commands.GetThreatsSummaryRequest
import com.zenlavo.cybersecurity.commands.RenameDeviceRequest
import com.zenlavo.cybersecurity.commands.ReportFalsePositiveThreatRequest
import com.zenlavo.cybersecurity.commands.SecurityReportRequest
import com.zenlavo.cybersecurity.model.device.Device
import com.zenlavo.cybersecurity.model.security.StatsSecurity
import com.zenlavo.cybersecurity.model.threat.Threat
import com.zenlavo.cybersecurity.model.threat.ThreatSummary
import io.ktor.client.HttpClient

internal class CyberSecurityRemoteStorageImpl(
    routerMacAddress: String,
    httpClient: HttpClient,
    private val localeUtils: PlatformLocaleUtils
) : CyberSecurityRemoteStorage {

    /**
     * Bound to routerMacAddress at construction, so this instance only ever talks to that router;
     * another router needs another instance.
     */
    private val api: CyberSecurityApi = CyberSecurityApiImpl(httpClient, routerMacAddress)

    // Requests
    private val getDevicesRequest = GetDevicesRequest(api)
    private val getSecurityStatsRequest = GetSecurityStatsRequest(api)
    private val getTreatsRequest = GetThreatsRequest(api)
    private val getThreatsSummaryRequest = GetThreatsSummaryRequest(api)
    private val getTreatsByIdRequest = GetThreatsByIdRequest(api)
    private val securityReportRequest = SecurityReportRequest(api)
    private val reportFalsePositiveThreatRequest = ReportFalsePositiveThreatRequest(api)
    private val renameRequest = RenameDeviceRequest(api)


    override suspend fun getDevices(): List<Device> {
        // The command takes no input, so Unit is passed as its argument.
        return getDevicesRequest.execute(Unit)
    }

    override suspend fun getSecurityStatus(): StatsSecurity {
        // The locale code is read on every call, so a locale change applies to the next request
        // without rebuilding this object.
        return getSecurityStatsRequest.execute(localeUtils.localeCode)
    }

    override suspend fun getThreats(): Map<Long, List<Threat>> {
        return getTreatsRequest.execute(Unit)
    }

    override suspend fun getThreatsSummary(deviceId: Long?): List<ThreatSummary> {
        // A null deviceId is forwarded unchanged.
        return getThreatsSummaryRequest.execute(deviceId)
    }

    override suspend fun getThreatsById(deviceId: Long): List<Threat> {
        return getTreatsByIdRequest.execute(deviceId)
    }

    override suspend fun getSecurityReport(deviceId: Long): String {
        return securityReportRequest.execute(deviceId)
    }

    override suspend fun reportWrongThreatDetection(
        device: Device,
        threatName: String,
        attackDate: String
    ): String {
        // Only the Device's id is sent, and threatName is sent as sigName.
        return reportFalsePositiveThreatRequest.execute(
            ReportWrongThreatDetectionRequest(
                deviceId = device.id,
                sigName = threatName,
                attackDate = attackDate
            )
        )
    }

    override suspend fun renameDevice(deviceId: Long, newName: String) {
        // Blank names such as "   " throw IllegalArgumentException before any request is made.
        // Other names are sent exactly as given, with any surrounding spaces kept.
        require(newName.isNotBlank()) { "New name must be not blank" }

        renameRequest.execute(
            RenameRequestModel(
                deviceId = deviceId,
                newName = newName
            )
        )
    }
}
