/*
 * Serializable device-type case that pairs one cybersecurity library device, imported as XDevice,
 * with a list of threats.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.model

import com.zenlavo.cybersecurity.model.device.Device as XDevice
import com.zenlavo.cybersecurity.model.threat.Threat

import kotlinx.serialization.Serializable

@Serializable
data class Device(
    val device: XDevice,
    override val threats: List<Threat>
) : CyberDeviceType()
