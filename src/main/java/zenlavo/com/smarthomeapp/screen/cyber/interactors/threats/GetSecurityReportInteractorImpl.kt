/*
 * Fetches one device's security report as a string by passing its id to the cyber repository, with
 * no further processing.
 */
package zenlavo.com.smarthomeapp.screen.cyber.interactors.threats

import com.zenlavo.cybersecurity.repository.CyberRepository

class GetSecurityReportInteractorImpl(
    private val cyberRepository: CyberRepository
) : GetSecurityReportInteractor {

    override suspend fun execute(deviceId: Long): String = cyberRepository.getSecurityReport(deviceId = deviceId)
}
