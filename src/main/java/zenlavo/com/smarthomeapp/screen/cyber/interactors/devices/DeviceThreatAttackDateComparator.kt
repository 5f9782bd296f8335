/*
 * Orders a device's threats newest attack first. The arguments to compareValues are swapped, so
 * attack times 100 and 200 give a positive result and the 200 threat sorts first.
 */
package zenlavo.com.smarthomeapp.screen.cyber.interactors.devices

import com.zenlavo.cybersecurity.model.threat.Threat
import kotlin.comparisons.compareValues
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.getDate

class DeviceThreatAttackDateComparator : Comparator<Threat> {
    override fun compare(first: Threat, second: Threat): Int {
        return compareValues(
            getDate(second.attackDate).time,
            getDate(first.attackDate).time
        )
    }
}
