/*
 * Orders threats newest attack first, in the same way as DeviceThreatAttackDateComparator.
 * GetDevicesInteractorImpl uses it to sort the combined AllDevices threat list.
 */
package zenlavo.com.smarthomeapp.screen.cyber.interactors.devices

import com.zenlavo.cybersecurity.model.threat.Threat
import kotlin.comparisons.compareValues
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.getDate

class ThreatAttackDateComparator : Comparator<Threat> {
    override fun compare(first: Threat, second: Threat): Int {
        return compareValues(
            getDate(second.attackDate).time,
            getDate(first.attackDate).time
        )
    }
}
