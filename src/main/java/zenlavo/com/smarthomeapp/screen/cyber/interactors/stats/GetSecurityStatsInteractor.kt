/*
 * Declares the use case for streaming security stats; by default it uses the cache and sets no
 * refresh interval.
 */
package zenlavo.com.smarthomeapp.screen.cyber.interactors.stats

import com.zenlavo.cybersecurity.model.security.StatsSecurity

import kotlinx.coroutines.flow.Flow

interface GetSecurityStatsInteractor {
    suspend fun execute(
        useCache: Boolean = true,
        refreshTime: Long? = null
    ): Flow<StatsSecurity>
}
