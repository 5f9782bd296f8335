/*
 * Declares a use case streaming threat lists grouped in a map keyed by Long, cached by default
 * without refresh.
 */
package zenlavo.com.smarthomeapp.screen.cyber.interactors.threats

import com.zenlavo.cybersecurity.model.threat.Threat

import kotlinx.coroutines.flow.Flow

interface GetThreatsInteractor {
    suspend fun execute(
        useCache: Boolean = true,
        refreshTime: Long? = null
    ): Flow<Map<Long, List<Threat>>>
}
