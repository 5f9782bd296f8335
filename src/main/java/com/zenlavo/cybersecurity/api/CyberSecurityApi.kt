/*
 * Declares the suspending operations of the cyber security API: listing connected devices,
 * fetching security stats and the threats log, reporting a wrongly detected threat, requesting a
 * device report and renaming a device.
 */
package com.zenlavo.cybersecurity.api

import com.zenlavo.cybersecurity.api.model.DeviceRenameResponse
import com.zenlavo.cybersecurity.api.model.DevicesResponse
import com.zenlavo.cybersecurity.api.model.ReportWrongThreatDetectionRequest
import com.zenlavo.cybersecurity.api.model.ReportWrongThreatDetectionResponse
import com.zenlavo.cybersecurity.api.model.SecurityStatsResponse
import com.zenlavo.cybersecurity.api.model.SendReportResponse
import com.zenlavo.cybersecurity.api.model.ThreatsLogResponse

interface CyberSecurityApi {
    suspend fun getConnectedDevices(): DevicesResponse

    /**
     * Takes a language code chosen by the caller.
     */
    suspend fun getSecurityStats(acceptLanguageCode: String): SecurityStatsResponse

    /**
     * deviceId is optional and defaults to null, so callers may omit it.
     */
    suspend fun getThreatsLog(deviceId: Long? = null): ThreatsLogResponse

    suspend fun reportFalsePositiveThreat(
        request: ReportWrongThreatDetectionRequest
    ): ReportWrongThreatDetectionResponse

    suspend fun requestSecurityReport(deviceId: Long): SendReportResponse

    suspend fun renameDevice(
        deviceId: Long,
        newName: String
    ): DeviceRenameResponse
}
