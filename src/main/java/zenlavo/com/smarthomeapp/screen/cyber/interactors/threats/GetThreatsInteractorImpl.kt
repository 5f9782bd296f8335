/*
 * Streams threat lists grouped by a Long key by delegating to the cyber repository.
 */
package zenlavo.com.smarthomeapp.screen.cyber.interactors.threats

import com.zenlavo.cybersecurity.model.threat.Threat
import com.zenlavo.cybersecurity.repository.CyberRepository

import kotlinx.coroutines.flow.Flow

class GetThreatsInteractorImpl(
    private val cyberRepository: CyberRepository
) : GetThreatsInteractor {

    /**
     * Both arguments pass through unchanged, so a bare call uses the interface defaults: cache on
     * and no refresh interval.
     */
    override suspend fun execute(useCache: Boolean, refreshTime: Long?): Flow<Map<Long, List<Threat>>> {
        return cyberRepository.getThreats(useCache = useCache, refreshTime = refreshTime)
    }
}
