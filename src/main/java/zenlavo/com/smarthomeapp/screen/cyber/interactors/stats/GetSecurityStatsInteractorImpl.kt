package zenlavo.com.smarthomeapp.screen.cyber.interactors.stats

import com.zenlavo.cybersecurity.model.security.StatsSecurity
import com.zenlavo.cybersecurity.repository.CyberRepository

import kotlinx.coroutines.flow.Flow

class GetSecurityStatsInteractorImpl(
    private val cyberRepository: CyberRepository
) : GetSecurityStatsInteractor {

    /**
     * refreshTime is accepted but not passed on; only useCache reaches the repository, so
     * staleness is decided there.
     */
    override suspend fun execute(useCache: Boolean, refreshTime: Long?): Flow<StatsSecurity> {
        return cyberRepository.getSecurityStatus(useCache = useCache)
    }
}
