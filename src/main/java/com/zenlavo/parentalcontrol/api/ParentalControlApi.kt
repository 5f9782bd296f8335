/*
 * Describes the parental-control backend as suspending calls for devices, the PIN, supervision
 * reports, website and category blocking, and internet access. Each call returns a typed response
 * model. The path constants above the interface are named to match the calls and are relative to
 * the client's base URL. Supervision reports take a from_date string and an optional device.
 * Website calls also accept an optional device, while category and internet-access calls require
 * one.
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

/**
 * Paths of the parental-control API, relative to the client's base URL.
 */
internal const val getDevicesUrl = "parental/devices"
internal const val renameDeviceUrl = "parental/devices/rename"
internal const val verifyPinUrl = "parental/pin/verify"
internal const val updatePinUrl = "parental/pin/update"
internal const val resetPinUrl = "parental/pin/reset"
internal const val getSupervisionOverviewUrl = "parental/supervision/overview"
internal const val getTimeSupervisionUrl = "parental/supervision/time"
internal const val getWebSupervisionUrl = "parental/supervision/web"
internal const val getSocialSupervisionUrl = "parental/supervision/social"
internal const val blockWebsiteUrl = "parental/websites/block"
internal const val unblockWebsiteUrl = "parental/websites/unblock"
internal const val getBlockedWebsitesListUrl = "parental/websites"
internal const val blockCategoryUrl = "parental/categories/block"
internal const val unblockCategoryUrl = "parental/categories/unblock"
internal const val getBlockedCategoriesForDeviceUrl = "parental/categories"
internal const val setInternetAccessUrl = "parental/internet-access/set"
internal const val getInternetAccessUrl = "parental/internet-access"

/**
 * All members suspend, so callers invoke them from a coroutine. The interface fixes only argument
 * and response types, not the HTTP method or body encoding.
 */
interface ParentalControlApi {
    suspend fun getDevices(): DevicesResponse

    suspend fun renameDevice(deviceId: Long, newDeviceName: String): RenameDeviceResponse

    suspend fun verifyPin(pinCode: String): PinResponse

    /**
     * Changing the PIN also takes the current PIN, while resetPin takes only the new one.
     */
    suspend fun updatePin(currentPinCode: String, newPinCode: String): PinResponse

    suspend fun resetPin(newPinCode: String): PinResponse

    /**
     * fromDate is the period's start as a string, in the form DateTime.utcString produces; for
     * Last7Days that is local midnight six days back, in UTC. deviceId is nullable, so a report
     * can be asked for without a device.
     */
    suspend fun getSupervisionOverview(fromDate: String, deviceId: Long?): SupervisionOverviewResponse

    suspend fun getTimeSupervision(fromDate: String, deviceId: Long?): TimeSupervisionResponse

    suspend fun getWebSupervision(fromDate: String, deviceId: Long?): WebSupervisionResponse

    suspend fun getSocialSupervision(fromDate: String, deviceId: Long?): SocialSupervisionResponse

    suspend fun blockWebsite(deviceId: Long?, website: String): WebsiteResponse

    /**
     * Unblocking names the block by its own id rather than by device and site, so the caller needs
     * the id of a blocked-website entry.
     */
    suspend fun unblockWebsite(blockId: Long): WebsiteResponse

    suspend fun getBlockedWebsitesList(deviceId: Long?): BlockedWebsitesListResponse

    /**
     * The device id is passed apart from the body, which carries only category_id; the body itself
     * is nullable.
     */
    suspend fun blockCategory(deviceId: Long, request: BlockCategoryRequest?): CategoryResponse

    suspend fun unblockCategory(deviceId: Long, categoryId: Long): CategoryResponse

    suspend fun getBlockedCategoriesForDevice(deviceId: Long): DeviceBlockedCategoryResponse

    /**
     * SetInternetAccessModel.mapToRequest builds this request from the app's model.
     */
    suspend fun setInternetAccess(deviceId: Long, request: InternetAccessSetRequest?): SetInternetAccessResponse

    suspend fun getInternetAccess(deviceId: Long): InternetAccessResponse
}
