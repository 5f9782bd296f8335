/*
 * Declares a use case that reports a device's threat detection as wrong.
 */
package zenlavo.com.smarthomeapp.screen.cyber.interactors.threats

import com.zenlavo.cybersecurity.model.device.Device
import com.zenlavo.cybersecurity.model.threat.Threat

interface ReportWrongThreatInteractor {
    suspend fun execute(device: Device, threat: Threat)
}
