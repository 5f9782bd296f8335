/*
 * Serializable device-type case that carries threats for all devices together rather than one.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.model

import com.zenlavo.cybersecurity.model.threat.Threat

import kotlinx.serialization.Serializable

@Serializable
data class AllDevices(
    override val threats: List<Threat>
) : CyberDeviceType()
