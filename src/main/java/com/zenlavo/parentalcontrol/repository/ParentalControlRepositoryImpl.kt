/*
 * Serves parental-control data for one gateway by pairing a remote HTTP storage with a local
 * database cache, both built from the constructor's arguments. Each read method passes
 * getDataFromStorages a local reader, a local writer and a remote fetcher. It returns the
 * resulting Flow with consecutive equal values dropped. Supervision overview and time reads also
 * map stored models into domain models using the call's date and device. Every write operation
 * here (rename, PIN, blocking, internet access) calls only the remote storage. invalidateCache
 * clears the local caches on the default dispatcher.
 */
package com.zenlavo.parentalcontrol.repository

import com.zenlavo.core.log.LogLevel
import com.zenlavo.core.log.MppLogger
import com.zenlavo.extensions.getDataFromStorages
import com.zenlavo.parentalcontrol.api.model.date_time.DateTime
import com.zenlavo.parentalcontrol.model.category.DeviceBlockedCategory
import com.zenlavo.parentalcontrol.model.device.Device
import com.zenlavo.parentalcontrol.model.internet_access.InternetAccess
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import com.zenlavo.parentalcontrol.model.internet_access.Period
import com.zenlavo.parentalcontrol.model.mapFromApiModel
import com.zenlavo.parentalcontrol.model.supervision.SocialSupervision
import com.zenlavo.parentalcontrol.model.supervision.SupervisionOverview
import com.zenlavo.parentalcontrol.model.supervision.TimeSupervision
import com.zenlavo.parentalcontrol.model.supervision.WebSupervision
import com.zenlavo.parentalcontrol.model.website.BlockedWebsite
import com.zenlavo.parentalcontrol.storage.local.ParentalControlLocalStorage
import com.zenlavo.parentalcontrol.storage.local.ParentalControlLocalStorageImpl
import com.zenlavo.parentalcontrol.storage.local.db.ParentalControlDbDriver
import com.zenlavo.parentalcontrol.storage.remote.ParentalControlRemoteStorage
import com.zenlavo.parentalcontrol.storage.remote.ParentalControlRemoteStorageImpl
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The instance creates and owns both storages, so callers supply only the gateway id, database
 * driver, HTTP client and logger.
 */
class ParentalControlRepositoryImpl(
    gwUid: String,
    driver: ParentalControlDbDriver,
    httpClient: HttpClient,
    private val logger: MppLogger,
) : ParentalControlRepository {

    /**
     * Shared by every onException handler, which logs at ERROR level with this tag and a bracketed
     * method name.
     */
    private val tag = "ParentalControlRepository"
    private val remoteStorage: ParentalControlRemoteStorage = ParentalControlRemoteStorageImpl(httpClient)
    /**
     * Receives gwUid alongside the driver. Internal visibility lets code in the same module reach
     * the cache directly, bypassing the remote path.
     */
    internal val localStorage: ParentalControlLocalStorage = ParentalControlLocalStorageImpl(gwUid, driver)

    /**
     * storeLocal returns a function that performs the put rather than doing the put itself, so the
     * write happens only when getDataFromStorages invokes that function. The set comparison
     * ignores both order and duplicates. [A, B] followed by [B, A] is suppressed, and so is [A, A]
     * followed by [A]. It depends on Device's equals and hashCode.
     */
    override suspend fun getDevices(useCache: Boolean, refreshTime: Long?): Flow<List<Device>> =
        getDataFromStorages(
            refreshTime = refreshTime,
            useCache = useCache,
            getFromLocal = localStorage::getDevices,
            storeLocal = { devices -> { localStorage.putDevices(devices) } },
            getFromRemote = remoteStorage::getDevices,
            onException = { logger.log(LogLevel.ERROR, tag, "[getDevices] error", it) }
        ).distinctUntilChanged { old, new ->
            // Lists holding the same devices count as unchanged regardless of order
            old.toSet() == new.toSet()
        }

    /**
     * Goes only to remote storage, like the PIN, blocking and internet-access calls below. Nothing
     * here updates the cached device list.
     */
    override suspend fun renameDevice(deviceId: Long, newDeviceName: String) =
        remoteStorage.renameDevice(deviceId = deviceId, newDeviceName = newDeviceName)

    override suspend fun verifyPin(pinCode: String) =
        remoteStorage.verifyPin(pinCode = pinCode)

    override suspend fun updatePin(currentPinCode: String, newPinCode: String) =
        remoteStorage.updatePin(currentPinCode = currentPinCode, newPinCode = newPinCode)

    override suspend fun resetPin(newPinCode: String) =
        remoteStorage.resetPin(newPinCode = newPinCode)

    /**
     * Duplicates are filtered on the stored value before mapping, the reverse of
     * getTimeSupervision. Two equal stored values therefore yield a single mapped emission even if
     * mapping would differ.
     */
    override suspend fun getSupervisionOverview(
        deviceId: Long?,
        fromDate: DateTime,
        useCache: Boolean,
        refreshTime: Long?,
    ): Flow<SupervisionOverview> {
        // Local reads and writes are keyed by the nullable deviceId and the DateTime itself, while
        // the remote call gets fromDate as its UTC string, so a null deviceId still goes through
        // to both storages.
        val flow = getDataFromStorages(
            refreshTime = refreshTime,
            useCache = useCache,
            getFromLocal = { localStorage.getSupervisionOverview(deviceId, fromDate) },
            storeLocal = { overview -> { localStorage.putSupervisionOverview(deviceId, fromDate, overview) } },
            getFromRemote = { remoteStorage.getSupervisionOverview(deviceId, fromDate.utcString) },
            onException = { logger.log(LogLevel.ERROR, tag, "[getSupervisionOverview] error", it) }
        ).distinctUntilChanged()
        // Each value that survives the filter is mapped with the fromDate and deviceId captured
        // from this call. A null deviceId reaches mapFromApiModel unchanged.
        return flow.map { mapFromApiModel(it, fromDate, deviceId) }
    }

    override suspend fun getTimeSupervision(
        deviceId: Long?,
        fromDate: DateTime,
        useCache: Boolean,
        refreshTime: Long?,
    ): Flow<TimeSupervision> {
        // The local key is the nullable deviceId plus the DateTime, while the remote call receives
        // only fromDate's UTC string.
        val dataFromStorages = getDataFromStorages(
            refreshTime = refreshTime,
            useCache = useCache,
            getFromLocal = { localStorage.getTimeSupervision(deviceId, fromDate) },
            storeLocal = { timeSupervision -> { localStorage.putTimeSupervision(deviceId, fromDate, timeSupervision) } },
            getFromRemote = { remoteStorage.getTimeSupervision(deviceId, fromDate.utcString) },
            onException = { logger.log(LogLevel.ERROR, tag, "[getTimeSupervision] error", it) }
        )
        // Mapping runs first, so distinctUntilChanged compares mapped TimeSupervision values
        // rather than the stored form.
        return dataFromStorages.map { mapFromApiModel(it, fromDate, deviceId) }.distinctUntilChanged()
    }

    /**
     * Emits the stored type directly with no mapping step. Only consecutive equal values are
     * dropped, so a value can reappear after a different one.
     */
    override suspend fun getWebSupervision(
        deviceId: Long?,
        fromDate: DateTime,
        useCache: Boolean,
        refreshTime: Long?,
    ): Flow<WebSupervision> =
        getDataFromStorages(
            refreshTime = refreshTime,
            useCache = useCache,
            getFromLocal = { localStorage.getWebSupervision(deviceId, fromDate) },
            storeLocal = { webSupervision -> { localStorage.putWebSupervision(deviceId, fromDate, webSupervision) } },
            getFromRemote = { remoteStorage.getWebSupervision(deviceId, fromDate.utcString) },
            onException = { logger.log(LogLevel.ERROR, tag, "[getWebSupervision] error", it) }
        ).distinctUntilChanged()

    /**
     * Same caching pattern as getWebSupervision, keyed by the nullable deviceId and fromDate.
     */
    override suspend fun getSocialSupervision(
        deviceId: Long?,
        fromDate: DateTime,
        useCache: Boolean,
        refreshTime: Long?,
    ): Flow<SocialSupervision> =
        getDataFromStorages(
            refreshTime = refreshTime,
            useCache = useCache,
            getFromLocal = { localStorage.getSocialSupervision(deviceId, fromDate) },
            storeLocal = { socialSupervision -> { localStorage.putSocialSupervision(deviceId, fromDate, socialSupervision) } },
            getFromRemote = { remoteStorage.getSocialSupervision(deviceId, fromDate.utcString) },
            onException = { logger.log(LogLevel.ERROR, tag, "[getSocialSupervision] error", it) }
        ).distinctUntilChanged()

    /**
     * deviceId is nullable here, matching the nullable key of getBlockedWebsitesList. Unblocking
     * takes only the block's own id.
     */
    override suspend fun blockWebsite(deviceId: Long?, website: String) =
        remoteStorage.blockWebsite(deviceId = deviceId, website = website)

    override suspend fun unblockWebsite(blockId: Long) =
        remoteStorage.unblockWebsite(blockId = blockId)

    /**
     * The cache key is deviceId alone, and null is passed through as a key. The order-insensitive
     * comparison works as in getDevices and relies on BlockedWebsite's equality.
     */
    override suspend fun getBlockedWebsitesList(
        deviceId: Long?,
        useCache: Boolean,
        refreshTime: Long?,
    ): Flow<List<BlockedWebsite>> =
        getDataFromStorages(
            refreshTime = refreshTime,
            useCache = useCache,
            getFromLocal = { localStorage.getBlockedWebsitesList(deviceId) },
            storeLocal = { blockedWebsites -> { localStorage.putBlockedWebsitesList(deviceId, blockedWebsites) } },
            getFromRemote = { remoteStorage.getBlockedWebsitesList(deviceId) },
            onException = { logger.log(LogLevel.ERROR, tag, "[getBlockedWebsitesList] error", it) }
        ).distinctUntilChanged { old, new ->
            // Lists holding the same websites count as unchanged regardless of order
            old.toSet() == new.toSet()
        }

    /**
     * Requires a non-null deviceId, unlike blockWebsite.
     */
    override suspend fun blockCategory(deviceId: Long, categoryId: Long) =
        remoteStorage.blockCategory(deviceId = deviceId, categoryId = categoryId)

    override suspend fun unblockCategory(deviceId: Long, categoryId: Long) =
        remoteStorage.unblockCategory(deviceId = deviceId, categoryId = categoryId)

    /**
     * Takes a non-null deviceId, and each emission is a single DeviceBlockedCategory rather than a
     * list. Consecutive equal values are dropped using its equals.
     */
    override suspend fun getBlockedCategoriesForDevice(
        deviceId: Long,
        useCache: Boolean,
        refreshTime: Long?,
    ): Flow<DeviceBlockedCategory> =
        getDataFromStorages(
            refreshTime = refreshTime,
            useCache = useCache,
            getFromLocal = { localStorage.getBlockedCategoriesForDevice(deviceId) },
            storeLocal = { blockedCategories -> { localStorage.putBlockedCategoriesForDevice(deviceId, blockedCategories) } },
            getFromRemote = { remoteStorage.getBlockedCategoriesForDevice(deviceId) },
            onException = { logger.log(LogLevel.ERROR, tag, "[getBlockedCategoriesForDevice] error", it) }
        ).distinctUntilChanged()

    /**
     * internetRestrictions may be null and is forwarded unchanged to the remote parameter named
     * internetRestriction.
     */
    override suspend fun setInternetAccess(
        deviceId: Long,
        internetStatus: InternetStatus,
        internetRestrictions: Map<String, List<Period>>?,
    ) =
        remoteStorage.setInternetAccess(
            deviceId = deviceId,
            internetStatus = internetStatus,
            internetRestriction = internetRestrictions
        )

    /**
     * Keyed by deviceId only, with no date, so every call for a device shares one cached entry.
     */
    override suspend fun getInternetAccess(
        deviceId: Long,
        useCache: Boolean,
        refreshTime: Long?,
    ): Flow<InternetAccess> =
        getDataFromStorages(
            refreshTime = refreshTime,
            useCache = useCache,
            getFromLocal = { localStorage.getInternetAccess(deviceId) },
            storeLocal = { internetAccess -> { localStorage.putInternetAccess(deviceId, internetAccess) } },
            getFromRemote = { remoteStorage.getInternetAccess(deviceId) },
            onException = { logger.log(LogLevel.ERROR, tag, "[getInternetAccess] error", it) }
        ).distinctUntilChanged()

    /**
     * onlyForCurrentGw is passed straight to clearAllCaches, which chooses between clearing the
     * current gateway's caches and clearing all of them.
     */
    override suspend fun invalidateCache(onlyForCurrentGw: Boolean) {
        // withContext runs the clearing on Dispatchers.Default and suspends until clearAllCaches
        // returns. coroutineScope wraps it in a child scope, so a failure propagates to the
        // caller.
        coroutineScope { withContext(Dispatchers.Default) { localStorage.clearAllCaches(onlyForCurrentGw) } }
    }
}
