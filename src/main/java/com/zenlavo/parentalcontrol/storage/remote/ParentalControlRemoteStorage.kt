/*
 * Declares the suspend operations the app performs against the remote parental-control service:
 * listing and renaming devices, checking and changing the PIN, fetching supervision reports from a
 * start date, blocking websites and categories, and reading or setting a device's internet access.
 * Every member is a suspend function, so callers must run inside a coroutine.
 */
package com.zenlavo.parentalcontrol.storage.remote

import com.zenlavo.parentalcontrol.model.category.DeviceBlockedCategory
import com.zenlavo.parentalcontrol.model.device.Device
import com.zenlavo.parentalcontrol.model.internet_access.InternetAccess
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import com.zenlavo.parentalcontrol.model.internet_access.Period
import com.zenlavo.parentalcontrol.model.supervision.SocialSupervision
import com.zenlavo.parentalcontrol.model.supervision.SupervisionOverviewApiModel
import com.zenlavo.parentalcontrol.model.supervision.TimeSupervisionApiModel
import com.zenlavo.parentalcontrol.model.supervision.WebSupervision
import com.zenlavo.parentalcontrol.model.website.BlockedWebsite

interface ParentalControlRemoteStorage {

    suspend fun getDevices(): List<Device>

    suspend fun renameDevice(deviceId: Long, newDeviceName: String)

    suspend fun verifyPin(pinCode: String)

    suspend fun updatePin(currentPinCode: String, newPinCode: String)

    suspend fun resetPin(newPinCode: String)

    /**
     * Here and in the website methods deviceId is nullable, while the category and internet-access
     * methods require one; fromDate is a plain String whose format this contract doesn't fix.
     */
    suspend fun getSupervisionOverview(deviceId: Long?, fromDate: String): SupervisionOverviewApiModel

    suspend fun getTimeSupervision(deviceId: Long?, fromDate: String): TimeSupervisionApiModel

    suspend fun getWebSupervision(deviceId: Long?, fromDate: String): WebSupervision

    suspend fun getSocialSupervision(deviceId: Long?, fromDate: String): SocialSupervision

    suspend fun blockWebsite(deviceId: Long?, website: String)

    /**
     * Unblocking is addressed by a block id, not by device and site.
     */
    suspend fun unblockWebsite(blockId: Long)

    suspend fun getBlockedWebsitesList(deviceId: Long?): List<BlockedWebsite>

    suspend fun blockCategory(deviceId: Long, categoryId: Long)

    suspend fun unblockCategory(deviceId: Long, categoryId: Long)

    suspend fun getBlockedCategoriesForDevice(deviceId: Long): DeviceBlockedCategory

    /**
     * internetRestriction may be null; when present it maps a String key to a list of Periods.
     */
    suspend fun setInternetAccess(
        deviceId: Long,
        internetStatus: InternetStatus,
        internetRestriction: Map<String, List<Period>>?
    )

    suspend fun getInternetAccess(deviceId: Long): InternetAccess

}
