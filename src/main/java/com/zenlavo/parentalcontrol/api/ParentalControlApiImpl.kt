/*
 * Wraps the parental-control HTTP endpoints in suspend functions that share one injected Ktor
 * HttpClient. Each method copies a fixed URL into the request with takeFrom, puts identifiers in
 * the query string, and may attach either a URL-encoded form body or a JSON body. It then decodes
 * the reply with body() into the response model for that endpoint. The class keeps no state beyond
 * the client, so the calls do not depend on each other and can run in any order.
 */
package com.zenlavo.parentalcontrol.api

import com.zenlavo.parentalcontrol.api.model.category.BlockCategoryRequest
import com.zenlavo.parentalcontrol.api.model.category.CategoryResponse
import com.zenlavo.parentalcontrol.api.model.category.DeviceBlockedCategoryResponse
import com.zenlavo.parentalcontrol.api.model.device.DevicesResponse
import com.zenlavo.parentalcontrol.api.model.device.RenameDeviceResponse
import com.zenlavo.parentalcontrol.api.model.internet_access.InternetAccessResponse
import com.zenlavo.parentalcontrol.api.model.internet_access.InternetAccessSetRequest
import com.zenlavo.parentalcontrol.api.model.internet_access.SetInternetAccessResponse
import com.zenlavo.parentalcontrol.api.model.pin.PinResponse
import com.zenlavo.parentalcontrol.api.model.supervision.SocialSupervisionResponse
import com.zenlavo.parentalcontrol.api.model.supervision.SupervisionOverviewResponse
import com.zenlavo.parentalcontrol.api.model.supervision.TimeSupervisionResponse
import com.zenlavo.parentalcontrol.api.model.supervision.WebSupervisionResponse
import com.zenlavo.parentalcontrol.api.model.website.BlockedWebsitesListResponse
import com.zenlavo.parentalcontrol.api.model.website.WebsiteResponse

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.contentType
import io.ktor.http.takeFrom

/**
 * The client must be able to turn response payloads into the model types, because each method
 * decodes its reply with body() and that call fails when no conversion is available.
 */
class ParentalControlApiImpl(
    private val client: HttpClient,
) : ParentalControlApi {

    override suspend fun getDevices(): DevicesResponse =
        client.get { url { takeFrom(getDevicesUrl) } }.body()

    override suspend fun renameDevice(deviceId: Long, newDeviceName: String) =
        client.post {
            url { takeFrom(renameDeviceUrl) }
            // The device id goes in the query string and the new name goes in the body, so
            // deviceId 42 with name "Tablet" becomes ?device_id=42 plus the form field
            // device_name=Tablet.
            parameter("device_id", deviceId)
            // FormDataContent sends the fields as application/x-www-form-urlencoded, so spaces and
            // symbols in the name are percent-encoded.
            setBody(
                FormDataContent(Parameters.build {
                    append("device_name", newDeviceName)
                })
            )
        }.body<RenameDeviceResponse>()

    override suspend fun verifyPin(pinCode: String) =
        client.post {
            url { takeFrom(verifyPinUrl) }
            setBody(
                FormDataContent(Parameters.build {
                    // The PIN string is sent exactly as given, and this method does not check its
                    // length or its characters.
                    append("pincode", pinCode)
                })
            )
        }.body<PinResponse>()

    override suspend fun updatePin(currentPinCode: String, newPinCode: String) =
        client.post {
            url { takeFrom(updatePinUrl) }
            setBody(
                FormDataContent(Parameters.build {
                    // The current and new PINs are sent as two separate form fields in one
                    // request, and the reply uses the same PinResponse type as verifyPin and
                    // resetPin.
                    append("current_pincode", currentPinCode)
                    append("new_pincode", newPinCode)
                })
            )
        }.body<PinResponse>()

    override suspend fun resetPin(newPinCode: String) =
        client.post {
            url { takeFrom(resetPinUrl) }
            setBody(
                FormDataContent(Parameters.build {
                    append("new_pincode", newPinCode)
                })
            )
        }.body<PinResponse>()

    override suspend fun getSupervisionOverview(fromDate: String, deviceId: Long?) =
        client.get {
            url { takeFrom(getSupervisionOverviewUrl) }
            // Ktor's parameter() skips null values, so a null deviceId leaves out device_id and
            // only from_date is sent, for example ?from_date=2024-01-01.
            parameter("device_id", deviceId)
            parameter("from_date", fromDate)
        }.body<SupervisionOverviewResponse>()

    override suspend fun getTimeSupervision(fromDate: String, deviceId: Long?) =
        client.get {
            // The time, web and social calls build the same query as the overview call; only the
            // URL and the response type differ.
            url { takeFrom(getTimeSupervisionUrl) }
            parameter("device_id", deviceId)
            parameter("from_date", fromDate)
        }.body<TimeSupervisionResponse>()

    override suspend fun getWebSupervision(fromDate: String, deviceId: Long?) =
        client.get {
            url { takeFrom(getWebSupervisionUrl) }
            parameter("device_id", deviceId)
            parameter("from_date", fromDate)
        }.body<WebSupervisionResponse>()

    override suspend fun getSocialSupervision(fromDate: String, deviceId: Long?) =
        client.get {
            url { takeFrom(getSocialSupervisionUrl) }
            parameter("device_id", deviceId)
            parameter("from_date", fromDate)
        }.body<SocialSupervisionResponse>()

    override suspend fun blockWebsite(deviceId: Long?, website: String) =
        client.put {
            url { takeFrom(blockWebsiteUrl) }
            // A null deviceId leaves out device_id here too, while the website always goes in the
            // form body.
            parameter("device_id", deviceId)
            setBody(
                FormDataContent(Parameters.build {
                    append("website", website)
                })
            )
        }.body<WebsiteResponse>()

    override suspend fun unblockWebsite(blockId: Long) =
        client.delete {
            url { takeFrom(unblockWebsiteUrl) }
            // The caller's blockId is sent under the parameter name entry_id.
            parameter("entry_id", blockId)
        }.body<WebsiteResponse>()

    override suspend fun getBlockedWebsitesList(deviceId: Long?) =
        client.get {
            url { takeFrom(getBlockedWebsitesListUrl) }
            parameter("device_id", deviceId)
        }.body<BlockedWebsitesListResponse>()

    override suspend fun blockCategory(deviceId: Long, request: BlockCategoryRequest?) =
        client.put {
            url { takeFrom(blockCategoryUrl) }
            parameter("device_id", deviceId)
            // A null request sends EmptyContent, which means no body bytes. The JSON Content-Type
            // is still set by the following line.
            if (request == null) setBody(EmptyContent)
            else setBody(request)
            // The Content-Type is JSON, so a non-null request object is sent as a JSON body rather
            // than as a form.
            contentType(ContentType.Application.Json)
        }.body<CategoryResponse>()

    override suspend fun unblockCategory(deviceId: Long, categoryId: Long) =
        client.delete {
            url { takeFrom(unblockCategoryUrl) }
            parameter("device_id", deviceId)
            // Both ids go in the query string because this DELETE request sends no body.
            parameter("category_id", categoryId)
        }.body<CategoryResponse>()

    override suspend fun getBlockedCategoriesForDevice(deviceId: Long) =
        client.get {
            url { takeFrom(getBlockedCategoriesForDeviceUrl) }
            parameter("device_id", deviceId)
        }.body<DeviceBlockedCategoryResponse>()

    override suspend fun setInternetAccess(deviceId: Long, request: InternetAccessSetRequest?) =
        client.put {
            url { takeFrom(setInternetAccessUrl) }
            parameter("device_id", deviceId)
            // This is the same null handling as blockCategory: an absent request becomes an empty
            // body instead of a serialized object.
            if (request == null) setBody(EmptyContent)
            else setBody(request)
            contentType(ContentType.Application.Json)
        }.body<SetInternetAccessResponse>()

    override suspend fun getInternetAccess(deviceId: Long) =
        client.get {
            url { takeFrom(getInternetAccessUrl) }
            // This is a read-only lookup that only needs the device id, and the reply is decoded
            // into InternetAccessResponse.
            parameter("device_id", deviceId)
        }.body<InternetAccessResponse>()
}
