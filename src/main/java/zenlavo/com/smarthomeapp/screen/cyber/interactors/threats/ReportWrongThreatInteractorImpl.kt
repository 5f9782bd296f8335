/*
 * Reports a threat detection on a device as wrong through the cyber repository.
 */
package zenlavo.com.smarthomeapp.screen.cyber.interactors.threats

import com.zenlavo.cybersecurity.model.device.Device
import com.zenlavo.cybersecurity.model.threat.Threat
import com.zenlavo.cybersecurity.repository.CyberRepository

class ReportWrongThreatInteractorImpl(
    private val cyberRepository: CyberRepository
) : ReportWrongThreatInteractor {

    override suspend fun execute(device: Device, threat: Threat) {
        // Only the threat's name and attack date are sent along with the device; no other threat
        // field is passed on.
        cyberRepository.reportWrongThreatDetection(
            device = device,
            threatName = threat.name,
            attackDate = threat.attackDate
        )
    }
}
