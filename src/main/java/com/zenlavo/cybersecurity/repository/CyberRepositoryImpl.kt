/*
 * Provides a repository that serves device, security-status, threat and threat-summary data as
 * flows by handing a cache flag, refresh time, local reads, remote fetches and an error logger to
 * getDataFromStorages. Each flow then drops emissions judged equal to the previous one. Security
 * reports, wrong-detection reports and renames go straight to the remote storage. invalidateCache
 * clears the local storage on the Default dispatcher.
 */
package com.zenlavo.cybersecurity.repository

import com.zenlavo.core.log.LogLevel
import com.zenlavo.core.log.MppLogger
import com.zenlavo.core.utils.PlatformLocaleUtils
import com.zenlavo.cybersecurity.model.device.Device
import com.zenlavo.cybersecurity.model.security.StatsSecurity
import com.zenlavo.cybersecurity.model.threat.Threat
import com.zenlavo.cybersecurity.model.threat.ThreatSummary
import com.zenlavo.cybersecurity.storage.local.CyberSecurityLocalStorage
import com.zenlavo.cybersecurity.storage.local.CyberSecurityLocalStorageImpl
import com.zenlavo.cybersecurity.storage.local.db.CyberSecurityDbDriver
import com.zenlavo.cybersecurity.storage.remote.CyberSecurityRemoteStorage
import com.zenlavo.cybersecurity.storage.remote.CyberSecurityRemoteStorageImpl
import com.zenlavo.extensions.getDataFromStorages
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * gwUid is given only to the local storage, and routerMacAddress only to the remote storage, so
 * one instance reads and writes cached data for a single gateway.
 */
class CyberRepositoryImpl(
    gwUid: String,
    routerMacAddress: String,
    dbDriver: CyberSecurityDbDriver,
    httpClient: HttpClient,
    localeUtils: PlatformLocaleUtils,
    private val logger: MppLogger
) : CyberRepository {

    private val tag: String = "CyberRepository"

    private val remoteStorage: CyberSecurityRemoteStorage = CyberSecurityRemoteStorageImpl(
        routerMacAddress = routerMacAddress,
        httpClient = httpClient,
        localeUtils = localeUtils
    )

    /**
     * Internal rather than private, so other code in the same module can reach the local storage
     * directly.
     */
    internal val localStorage: CyberSecurityLocalStorage = CyberSecurityLocalStorageImpl(
        gwUid = gwUid,
        dbDriver = dbDriver
    )

    override fun getDevices(useCache: Boolean, refreshTime: Long?): Flow<List<Device>> = getDataFromStorages(
        refreshTime = refreshTime,
        useCache = useCache,
        getFromLocal = {
            localStorage.getDevices()
        },
        storeLocal = { devices -> {
            localStorage.putDevices(devices)
        } },
        getFromRemote = {
            remoteStorage.getDevices()
        },
        onException = {
            logger.log(LogLevel.ERROR, tag, "[getDevices] error", it)
        }
    ).distinctUntilChanged { old, new ->
        old.containsAll(new) && new.containsAll(old)
    }

    override fun getSecurityStatus(
        useCache: Boolean,
        refreshTime: Long?
    ): Flow<StatsSecurity> = getDataFromStorages(
        refreshTime = refreshTime,
        useCache = useCache,
        getFromLocal = {
            localStorage.getSecurityStats()
        },
        storeLocal = { securityStats -> {
            localStorage.putSecurityStats(securityStats)
        } },
        getFromRemote = {
            remoteStorage.getSecurityStatus()
        },
        onException = {
            logger.log(LogLevel.ERROR, tag, "[getSecurityStatus] error", it)
        }
    ).distinctUntilChanged()

    override fun getThreatsById(
        deviceId: Long,
        useCache: Boolean,
        refreshTime: Long?
    ): Flow<List<Threat>> = getDataFromStorages(
        refreshTime = refreshTime,
        useCache = useCache,
        getFromLocal = {
            localStorage.getThreatsById(deviceId)
        },
        storeLocal = { threats -> {
            // Regroups the flat list by each threat's deviceId into the Map<Long, List<Threat>>
            // shape that putThreats also receives in getThreats.
            localStorage.putThreats(
                threats.groupBy { threat ->
                    threat.deviceId
                }
            )
        } },
        getFromRemote = {
            remoteStorage.getThreatsById(deviceId)
        },
        onException = {
            logger.log(LogLevel.ERROR, tag, "[getThreatsById] error", it)
        }
    ).distinctUntilChanged { old, new ->
        old.containsAll(new) && new.containsAll(old)
    }

    override fun getThreats(useCache: Boolean, refreshTime: Long?): Flow<Map<Long, List<Threat>>> =
        getDataFromStorages(
            refreshTime = refreshTime,
            useCache = useCache,
            getFromLocal = {
                localStorage.getThreats()
            },
            storeLocal = { threats -> {
                localStorage.putThreats(threats)
            } },
            getFromRemote = {
                remoteStorage.getThreats()
            },
            onException = {
                logger.log(LogLevel.ERROR, tag, "[getThreats] error", it)
            }
        ).distinctUntilChanged { old, new ->
            old.keys.containsAll(new.keys) &&
                    old.values.containsAll(new.values) &&
                    new.keys.containsAll(old.keys) &&
                    new.values.containsAll(old.values)
        }

    /**
     * A nullable deviceId is passed unchanged to the local read, the remote fetch and the local
     * put. The same id is therefore the key for both reading and writing summaries.
     */
    override fun getThreatsSummary(
        deviceId: Long?,
        useCache: Boolean,
        refreshTime: Long?
    ): Flow<List<ThreatSummary>> = getDataFromStorages(
        refreshTime = refreshTime,
        useCache = useCache,
        getFromLocal = {
            localStorage.getThreatsSummary(deviceId)
        },
        storeLocal = { threatsSummary -> {
            localStorage.putThreatsSummary(deviceId, threatsSummary)
        } },
        getFromRemote = {
            remoteStorage.getThreatsSummary(deviceId)
        },
        onException = {
            logger.log(LogLevel.ERROR, tag, "[getThreatsSummary] error", it)
        }
    ).distinctUntilChanged { old, new ->
        old.containsAll(new) && new.containsAll(old)
    }

    /**
     * Never touches the cache, so every call is a remote request.
     */
    override suspend fun getSecurityReport(deviceId: Long): String {
        return remoteStorage.getSecurityReport(deviceId)
    }

    override suspend fun reportWrongThreatDetection(
        device: Device,
        threatName: String,
        attackDate: String
    ): String {
        return remoteStorage.reportWrongThreatDetection(device, threatName, attackDate)
    }

    /**
     * Only the remote side is updated. Cached devices keep the old name until a later fetch
     * replaces them.
     */
    override suspend fun renameDevice(deviceId: Long, newName: String) {
        remoteStorage.renameDevice(deviceId, newName)
    }

    /**
     * withContext moves clearAll off the caller's dispatcher. The call suspends until it finishes,
     * and its result is returned. onlyForCurrentGw is passed straight to the local storage, which
     * was built with this instance's gwUid.
     */
    override suspend fun invalidateCache(onlyForCurrentGw: Boolean) = coroutineScope {
        withContext(Dispatchers.Default) {
            localStorage.clearAll(onlyForCurrentGw)
        }
    }
}
