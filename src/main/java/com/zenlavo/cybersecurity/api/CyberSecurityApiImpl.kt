/*
 * Every call builds its URL relative to the client's default base with endpoint, adds the router
 * MAC, and decodes the JSON reply into the response type through body(). The GET calls send only
 * query parameters. The POST calls send either a JSON body, a query parameter alone, or a form
 * body.
 */
package com.zenlavo.cybersecurity.api

import com.zenlavo.cybersecurity.api.model.DeviceRenameResponse
import com.zenlavo.cybersecurity.api.model.DevicesResponse
import com.zenlavo.cybersecurity.api.model.ReportWrongThreatDetectionRequest
import com.zenlavo.cybersecurity.api.model.ReportWrongThreatDetectionResponse
import com.zenlavo.cybersecurity.api.model.SecurityStatsResponse
import com.zenlavo.cybersecurity.api.model.SendReportResponse
import com.zenlavo.cybersecurity.api.model.ThreatsLogResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.contentType
import io.ktor.http.takeFrom

/**
 * The paths have no leading slash, so they resolve under the path of the client's default base URL
 * instead of replacing it.
 */
internal const val devicesUrl = "cyber/devices"
internal const val renameDeviceUrl = "cyber/devices/rename"
internal const val securityStatsUrl = "cyber/stats"
internal const val threatsLogUrl = "cyber/threats"
internal const val reportFalsePositiveUrl = "cyber/threats/false-positive"
internal const val securityReportUrl = "cyber/report"

/**
 * Cyber-security calls of one router: every request names the router by its MAC address.
 */
class CyberSecurityApiImpl(
    private val client: HttpClient,
    private val routerMacAddress: String,
) : CyberSecurityApi {

    /**
     * Every request goes through this helper, so each one carries router_macid.
     */
    private fun HttpRequestBuilder.endpoint(path: String) {
        url { takeFrom(path) }
        parameter("router_macid", routerMacAddress)
    }

    override suspend fun getConnectedDevices(): DevicesResponse =
        client.get { endpoint(devicesUrl) }.body()

    override suspend fun getSecurityStats(acceptLanguageCode: String): SecurityStatsResponse =
        client.get {
            endpoint(securityStatsUrl)
            // The language code travels only in the Accept-Language header, for example "de".
            header(HttpHeaders.AcceptLanguage, acceptLanguageCode)
        }.body()

    override suspend fun getThreatsLog(deviceId: Long?): ThreatsLogResponse =
        client.get {
            endpoint(threatsLogUrl)
            // Ktor's parameter skips null values, so a null deviceId sends no device_id at all and
            // the request covers the whole router.
            parameter("device_id", deviceId)
        }.body()

    override suspend fun reportFalsePositiveThreat(
        request: ReportWrongThreatDetectionRequest
    ): ReportWrongThreatDetectionResponse =
        client.post {
            endpoint(reportFalsePositiveUrl)
            // The JSON content type lets ContentNegotiation serialise the request object as the
            // body.
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()

    override suspend fun requestSecurityReport(deviceId: Long): SendReportResponse =
        client.post {
            endpoint(securityReportUrl)
            // The device id goes into the query string; no body is sent.
            parameter("device_id", deviceId)
        }.body()

    override suspend fun renameDevice(deviceId: Long, newName: String): DeviceRenameResponse =
        client.post {
            endpoint(renameDeviceUrl)
            parameter("device_id", deviceId)
            // The name is sent as a form-url-encoded body, so "Living room" goes out as
            // device_name=Living+room.
            setBody(FormDataContent(Parameters.build { append("device_name", newName) }))
        }.body()
}
