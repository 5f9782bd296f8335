/*
 * Declares suspend operations for PIN handling, devices, internet access, supervision reports, and
 * category and website blocking. Each read returns a Flow and takes useCache, true by default,
 * plus an optional refreshTime that defaults to null. Each write returns Unit, so a caller sees no
 * result beyond normal completion or a thrown exception. invalidateCache sits beside the cached
 * reads.
 */
package com.zenlavo.parentalcontrol.repository

import com.zenlavo.parentalcontrol.api.model.date_time.DateTime
import com.zenlavo.parentalcontrol.model.category.DeviceBlockedCategory
import com.zenlavo.parentalcontrol.model.device.Device
import com.zenlavo.parentalcontrol.model.internet_access.InternetAccess
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import com.zenlavo.parentalcontrol.model.internet_access.Period
import com.zenlavo.parentalcontrol.model.supervision.SocialSupervision
import com.zenlavo.parentalcontrol.model.supervision.SupervisionOverview
import com.zenlavo.parentalcontrol.model.supervision.TimeSupervision
import com.zenlavo.parentalcontrol.model.supervision.WebSupervision
import com.zenlavo.parentalcontrol.model.website.BlockedWebsite

import kotlinx.coroutines.flow.Flow

interface ParentalControlRepository {
    suspend fun verifyPin(pinCode: String)
    suspend fun updatePin(currentPinCode: String, newPinCode: String)
    /**
     * Unlike updatePin, this takes no current PIN.
     */
    suspend fun resetPin(newPinCode: String)
    suspend fun getDevices(
        useCache: Boolean = true,
        refreshTime: Long? = null
    ): Flow<List<Device>>

    suspend fun renameDevice(deviceId: Long, newDeviceName: String)
    suspend fun getInternetAccess(
        deviceId: Long,
        useCache: Boolean = true,
        refreshTime: Long? = null
    ): Flow<InternetAccess>

    /**
     * The restrictions map may be null; otherwise each String key maps to a list of Period values.
     */
    suspend fun setInternetAccess(
        deviceId: Long,
        internetStatus: InternetStatus,
        internetRestrictions: Map<String, List<Period>>?
    )

    /**
     * The four supervision reads accept a null deviceId, while getInternetAccess and
     * getBlockedCategoriesForDevice require one.
     */
    suspend fun getWebSupervision(
        deviceId: Long?,
        fromDate: DateTime,
        useCache: Boolean = true,
        refreshTime: Long? = null
    ): Flow<WebSupervision>

    suspend fun getSocialSupervision(
        deviceId: Long?,
        fromDate: DateTime,
        useCache: Boolean = true,
        refreshTime: Long? = null
    ): Flow<SocialSupervision>

    suspend fun getTimeSupervision(
        deviceId: Long?,
        fromDate: DateTime,
        useCache: Boolean = true,
        refreshTime: Long? = null
    ): Flow<TimeSupervision>

    suspend fun getSupervisionOverview(
        deviceId: Long?,
        fromDate: DateTime,
        useCache: Boolean = true,
        refreshTime: Long? = null
    ): Flow<SupervisionOverview>

    /**
     * Blocking and unblocking a category both need a device id and a category id.
     */
    suspend fun blockCategory(deviceId: Long, categoryId: Long)
    suspend fun unblockCategory(deviceId: Long, categoryId: Long)
    /**
     * Returns one DeviceBlockedCategory value per emission, not a list.
     */
    suspend fun getBlockedCategoriesForDevice(
        deviceId: Long,
        useCache: Boolean = true,
        refreshTime: Long? = null
    ): Flow<DeviceBlockedCategory>

    /**
     * Blocking takes a nullable device id and a site string, but unblocking takes only a block id;
     * BlockedWebsite carries an id field.
     */
    suspend fun blockWebsite(deviceId: Long?, website: String)
    suspend fun unblockWebsite(blockId: Long)
    /**
     * As with the supervision reads, deviceId may be null here.
     */
    suspend fun getBlockedWebsitesList(
        deviceId: Long?,
        useCache: Boolean = true,
        refreshTime: Long? = null
    ): Flow<List<BlockedWebsite>>


    /**
     * onlyForCurrentGw is true by default; pass false to call it without that flag.
     */
    suspend fun invalidateCache(onlyForCurrentGw: Boolean = true)
}
