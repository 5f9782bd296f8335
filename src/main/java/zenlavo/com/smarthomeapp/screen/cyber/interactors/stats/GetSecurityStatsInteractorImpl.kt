package zenlavo.com.smarthomeapp.screen.cyber.interactors.stats

import com.zenlavo.cybersecurity.model.security.StatsSecurity
import com.zenlavo.cybersecurity.repository.CyberRepository

import kotlinx.coroutines.flow.Flow

class GetSecurityStatsInteractorImpl(
    private val cyberRepository: CyberRepository
) : GetSecurityStatsInteractor {

    /**
     * useCache and refreshTime are passed on; with a refreshTime the repository refetches the stats
     * at that interval.
     */
    override suspend fun execute(useCache: Boolean, refreshTime: Long?): Flow<StatsSecurity> {
        return cyberRepository.getSecurityStatus(useCache = useCache, refreshTime = refreshTime)
    }
}
