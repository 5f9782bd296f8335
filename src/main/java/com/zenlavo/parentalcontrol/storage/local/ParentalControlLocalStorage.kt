/*
 * Declares a suspending cache contract for parental-control data: per-device, per-day supervision
 * reports (time, web, social and overview), the gateway device list, internet access, blocked
 * categories and blocked websites. Each kind of data has a matching put, get and clear, so a
 * caller stores a value after loading it, reads it back by the same keys, and drops it when
 * needed. Every clear takes an onlyForCurrentGw flag that defaults to true. All members are
 * suspend functions, so callers must invoke them from a coroutine.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.zenlavo.parentalcontrol.api.model.date_time.DateTime
import com.zenlavo.parentalcontrol.model.category.DeviceBlockedCategory
import com.zenlavo.parentalcontrol.model.device.Device
import com.zenlavo.parentalcontrol.model.internet_access.InternetAccess
import com.zenlavo.parentalcontrol.model.supervision.SocialSupervision
import com.zenlavo.parentalcontrol.model.supervision.SupervisionOverviewApiModel
import com.zenlavo.parentalcontrol.model.supervision.TimeSupervisionApiModel
import com.zenlavo.parentalcontrol.model.supervision.WebSupervision
import com.zenlavo.parentalcontrol.model.website.BlockedWebsite

interface ParentalControlLocalStorage {

    // -------------------------------------------------------------------------------------------
    // Time supervision per device per day
    // -------------------------------------------------------------------------------------------
    suspend fun putTimeSupervision(
        deviceId: Long?,
        fromDate: DateTime? = null,
        timeSupervision: TimeSupervisionApiModel
    )
    /**
     * Unlike the put, fromDate is required here, so every lookup names a day. The nullable result
     * means callers must handle the case where no value is returned.
     */
    suspend fun getTimeSupervision(
        deviceId: Long?,
        fromDate: DateTime
    ): TimeSupervisionApiModel?
    suspend fun clearTimeSupervision(onlyForCurrentGw: Boolean = true)


    // -------------------------------------------------------------------------------------------
    // Web supervision per device per day
    // -------------------------------------------------------------------------------------------
    suspend fun putWebSupervision(
        deviceId: Long?,
        fromDate: DateTime? = null,
        webSupervision: WebSupervision
    )
    /**
     * Uses the same key shape as time supervision: a nullable deviceId plus a required day.
     */
    suspend fun getWebSupervision(
        deviceId: Long?,
        fromDate: DateTime
    ): WebSupervision?
    suspend fun clearWebSupervision(onlyForCurrentGw: Boolean = true)


    // -------------------------------------------------------------------------------------------
    // Social supervision per device per day
    // -------------------------------------------------------------------------------------------
    suspend fun putSocialSupervision(
        deviceId: Long?,
        fromDate: DateTime? = null,
        socialSupervision: SocialSupervision
    )
    /**
     * The social report is read back by device and day, matching the put above.
     */
    suspend fun getSocialSupervision(
        deviceId: Long?,
        fromDate: DateTime
    ): SocialSupervision?
    suspend fun clearSocialSupervision(onlyForCurrentGw: Boolean = true)

    // -------------------------------------------------------------------------------------------
    // Supervision overview per device per day
    // -------------------------------------------------------------------------------------------
    suspend fun putSupervisionOverview(
        deviceId: Long?,
        fromDate: DateTime? = null,
        overview: SupervisionOverviewApiModel
    )
    /**
     * The overview is also kept per device and per day, apart from the three detailed reports.
     */
    suspend fun getSupervisionOverview(
        deviceId: Long?,
        fromDate: DateTime
    ): SupervisionOverviewApiModel?
    suspend fun clearSupervisionOverview(onlyForCurrentGw: Boolean = true)

    // -------------------------------------------------------------------------------------------
    // List of gateway devices
    // -------------------------------------------------------------------------------------------
    suspend fun putDevices(devices: List<Device>)
    /**
     * Returns a non-null list, so callers need no null check. An empty list is a valid result.
     */
    suspend fun getDevices(): List<Device>
    /**
     * The device list is cleared as a whole, with no device key.
     */
    suspend fun clearDevices(onlyForCurrentGw: Boolean = true)


    // -------------------------------------------------------------------------------------------
    // Some other data to cache
    // -------------------------------------------------------------------------------------------
    suspend fun putInternetAccess(deviceId: Long, internetAccess: InternetAccess)
    /**
     * Internet access is keyed by a non-null deviceId only, with no day.
     */
    suspend fun getInternetAccess(deviceId: Long): InternetAccess?
    suspend fun clearInternetAccess(onlyForCurrentGw: Boolean = true)


    /**
     * Blocked categories are kept per device and are not split by day.
     */
    suspend fun putBlockedCategoriesForDevice(deviceId: Long, categories: DeviceBlockedCategory)
    /**
     * The nullable result means callers must handle the case where no categories are returned.
     */
    suspend fun getBlockedCategoriesForDevice(deviceId: Long): DeviceBlockedCategory?
    suspend fun clearBlockedCategoriesForDevice(onlyForCurrentGw: Boolean = true)

    /**
     * Both deviceId and blockList are nullable, so a null list may be passed in. What a null means
     * is left to the implementation.
     */
    suspend fun putBlockedWebsitesList(deviceId: Long?, blockList: List<BlockedWebsite>?)
    /**
     * This getter may return null, so callers must check the result before using it as a list.
     */
    suspend fun getBlockedWebsitesList(deviceId: Long?): List<BlockedWebsite>?
    suspend fun clearBlockedWebsitesList(deviceId: Long? = null, onlyForCurrentGw: Boolean = true)

    /**
     * Takes the same onlyForCurrentGw flag with the same default of true as the per-kind clears.
     */
    suspend fun clearAllCaches(onlyForCurrentGw: Boolean = true)
}
