package zenlavo.com.smarthomeapp.screen.cyber.screen.model

import com.zenlavo.cybersecurity.model.threat.Threat

/**
 * A row of the network devices: one device, or all devices together, with their threats.
 */
sealed class CyberDeviceType {
    /**
     * Each row kind supplies its own threats: those of one device, or those of all devices
     * together.
     */
    abstract val threats: List<Threat>
}
