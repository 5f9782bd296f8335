/*
 * Builds one HTTP client from the API url, auth handler, user agent, logger and debug flag, and
 * passes it to both the cyber-security and parental-control repositories, so they share one
 * connection and auth setup. Each repository gets its own local database driver. Only the
 * cyber-security repository also takes the router MAC address and the locale utilities.
 */
package com.zenlavo

import android.content.Context
import com.zenlavo.core.http.createClient
import com.zenlavo.core.http.auth.AuthTokenHandler
import com.zenlavo.core.http.useragent.AndroidHttpUserAgent
import com.zenlavo.core.log.MppLogger
import com.zenlavo.core.utils.PlatformLocaleUtils
import com.zenlavo.cybersecurity.repository.CyberRepository
import com.zenlavo.cybersecurity.repository.CyberRepositoryImpl
import com.zenlavo.cybersecurity.storage.local.db.CyberSecurityDbDriver
import com.zenlavo.parentalcontrol.repository.ParentalControlRepository
import com.zenlavo.parentalcontrol.repository.ParentalControlRepositoryImpl
import com.zenlavo.parentalcontrol.storage.local.db.ParentalControlDbDriver
import io.ktor.client.HttpClient
import sqldelight.database.CyberSecurityDb
import sqldelight.database.ParentalControlDb

class InternetSecurityManagement(
    context: Context,
    gwUid: String,
    routerMacAddress: String,
    apiUrl: String,
    authTokenHandler: AuthTokenHandler,
    userAgent: AndroidHttpUserAgent,
    logger: MppLogger,
    isDebug: Boolean,
) {

    /**
     * Created once, when the object is constructed, and reused by both repositories below.
     */
    private val httpClient: HttpClient = createClient(apiUrl, authTokenHandler, userAgent, logger, isDebug)

    private val localeUtils = PlatformLocaleUtils(context)
    val zenlavoCyberSecurity: CyberRepository = CyberRepositoryImpl(
        gwUid,
        routerMacAddress,
        CyberSecurityDbDriver(context, CyberSecurityDb.Schema),
        httpClient,
        localeUtils,
        logger
    )

    val zenlavoParentalControl: ParentalControlRepository = ParentalControlRepositoryImpl(
        gwUid = gwUid,
        ParentalControlDbDriver(context, ParentalControlDb.Schema),
        httpClient,
        logger
    )

    /**
     * Clears the cyber-security cache first, then the parental-control cache; if the first call
     * throws, the second never runs.
     */
    suspend fun invalidateCache() {
        zenlavoCyberSecurity.invalidateCache()
        zenlavoParentalControl.invalidateCache()
    }


}
